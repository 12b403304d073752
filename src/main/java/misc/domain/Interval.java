package misc.domain;

import java.util.StringTokenizer;

/**
 * Repr&aelig;sentere et interval
 */
@SuppressWarnings({"rawtypes", "unchecked"})
public class Interval implements Comparable {

    
    private float min;
    private float max;

    /** returnere min */
    public float getMin () {
        return min;
    }

    /** returnere max */
    public float getMax () {
        return max;
    }

    /**
     * A string, "a-b", a and b numbers surrounded by optional spaces. The "-" can be one of the following;
     * " \t\n\r\f-". No other separation between a and b are allowed.
     * @return an interval from an input string.
     * @throws InvalidIntervalStringException is thrown when the string does not consist of exactly
     *         two tokens.
     */
    public static Interval parse (String string) throws InvalidIntervalStringException {
        // Define the delimiter pattern; the - sign is a delimiter too, so numbers with a negative exponent split
        String delimiters = " \t\n\r\f-";
        StringTokenizer tokenizer = new StringTokenizer (string, delimiters);

        // "20-40" and "20 - 40" both give two tokens; "20" or "1-2-3" throw here.
        if (tokenizer.countTokens() != 2)
            throw new InvalidIntervalStringException ();

        // A non-numeric token throws the unchecked NumberFormatException. There is no order check:
        // "40-20" gives min 40, max 20.
        float min = Float.parseFloat (tokenizer.nextToken ());
        float max = Float.parseFloat (tokenizer.nextToken ());

        return new Interval (min, max);
    }

    
    public boolean contains (Float f) {
      // Unboxing a null Float throws NullPointerException. Both ends are inclusive: 20-40 contains
      // 20 and 40.
      float val = f;
      
      return (val >= min && val <= max);
    }


    /** Sammenligner denne interval med o. Returnere -1, 0 eller 1 for f&oslash;lgende:
     *  this < o <BR>
     *  this = o <BR>
     *  this > o <BR>
     */
    public int compareTo (Object o) {
        if (!(o instanceof Interval))
            throw new ClassCastException ();

        Interval interval = (Interval) o;

        // Orders by min only; (20,40) and (20,30) compare as 0 while equals returns false.
        float calc = min - interval.min;

        if (calc < 0)
            return -1;
        else if (calc > 0)
            return 1;
        else
            return 0;
    }


    public boolean equals (Object obj) {
        if (!(obj instanceof Interval))
            return false;

        Interval interval = (Interval) obj;

        // Float ==: 0.0 equals -0.0, and an interval holding NaN never equals anything.
        boolean minEquals = min == interval.min;
        boolean maxEquals = max == interval.max;

        return (minEquals && maxEquals);
    }


    /** returnerer format "min - max" */
    public String toString () {
        return min + " - " + max;
    }


    public int hashCode () {
        // Truncates min, e.g. 20.7 gives 20; equal intervals share min, so they share a hash.
        return (int) min;
    }


    /** Creates a new instance of Interval */
    public Interval (float min, float max) {
        this.min = min;
        this.max = max;
    }


    public Interval (String interval) throws InvalidIntervalStringException {
        Interval i = parse (interval);
        min = i.min;
        max = i.max;
    }

    
    public static void main (String[] args) {

        Interval i1 = new Interval (20, 40);
        Interval i2 = new Interval (50, 50.5f);
        Interval i3 = new Interval (20, 40);

        System.out.println (i1.compareTo (i2));
        System.out.println (i2.compareTo (i1));
        System.out.println (i1.compareTo (i3));

        Interval i4 = new Interval (3.0e-6f, 7.0e-6f);
        Interval i5 = new Interval (3.0001e-6f, 3.0006e-6f);
        Interval i6 = new Interval (3.0e-6f, 7.0e-6f);

        System.out.println (i4.compareTo (i5));
        System.out.println (i5.compareTo (i4));

        System.out.println (i1.compareTo (i3) + "-" + i1.equals (i3));
        System.out.println (i4.compareTo (i6) + "-" + i4.equals (i6));
        System.out.println (i1.compareTo (i2) + "-" + i1.equals (i2));
    }
    
}
