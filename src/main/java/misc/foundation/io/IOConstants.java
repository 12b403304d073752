package misc.foundation.io;

/**
 * Fields here are implicitly public static final, so implementing classes use them unqualified.
 */
public interface IOConstants {
  
  /**
   * The Latin 1 character encoding (one can also
   * write '8859_1' instead of '8859-1', they mean
   * the same thing).
   */
  String ISO_LATIN_1_CHARACTER_ENCODING = "ISO-8859-1"; 
}
