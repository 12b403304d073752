/*
 * Holds the property key names for five address lines and a logotype path of the surrounding
 * journal, all as compile-time string constants.
 */
package medview.common.print;

public interface MedViewPrintProperties {
    public static final String SURROUNDING_JOURNAL_ADDRESS_LINE_1_PROPERTY = "SurroundingJournalAddressLine1";
    public static final String SURROUNDING_JOURNAL_ADDRESS_LINE_2_PROPERTY = "SurroundingJournalAddressLine2";
    public static final String SURROUNDING_JOURNAL_ADDRESS_LINE_3_PROPERTY = "SurroundingJournalAddressLine3";
    public static final String SURROUNDING_JOURNAL_ADDRESS_LINE_4_PROPERTY = "SurroundingJournalAddressLine4";
    public static final String SURROUNDING_JOURNAL_ADDRESS_LINE_5_PROPERTY = "SurroundingJournalAddressLine5";
    /**
     * Unlike the five numbered address-line keys, this key names a file path value.
     */
    public static final String SURROUNDING_JOURNAL_LOGOTYPE_PATH_PROPERTY = "SurroundingJournalLogotypePath";
}
