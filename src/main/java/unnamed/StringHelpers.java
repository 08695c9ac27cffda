/*
 * Concatenates numbers and strings for toString-style labels. appendTwoFields starts a builder
 * with two labelled ints and leaves it open. appendLastField or appendAndClose then finish it, and
 * appendFlag writes the result of a BitField test in between.
 */
package unnamed;

/** String building shared by toString methods and labels. */
public final class StringHelpers {
    /**
     * No instances are made; every member is static.
     */
    private StringHelpers() {
    }

    /** The number followed by the suffix: (30, "pt") gives "30pt". */
    public static String concat(int value, String suffix) {
        return value + suffix;
    }

    public static String concat(String first, String second) {
        // A null argument prints as "null", so (null, "x") gives "nullx".
        return first + second;
    }

    public static String concat(String first, String second, String third) {
        return first + second + third;
    }

    /** Appends the flag and the closing character and returns the text. */
    public static String appendAndClose(StringBuilder builder, boolean flag, char close) {
        builder.append(flag);
        builder.append(close);
        return builder.toString();
    }

    /** A builder holding firstLabel, first, secondLabel, second and nextLabel, in that order. */
    public static StringBuilder appendTwoFields(int first, int second, String firstLabel, String secondLabel, String nextLabel) {
        // Seeding the builder with firstLabel puts that label before the first number: (1, 2,
        // "S(a=", ", b=", ", c=") holds "S(a=1, b=2, c=".
        StringBuilder builder = new StringBuilder(firstLabel);
        builder.append(first);
        builder.append(secondLabel);
        builder.append(second);
        builder.append(nextLabel);
        return builder;
    }

    /** Appends the last value and the closing text and returns the text. */
    public static String appendLastField(StringBuilder builder, String close, int last) {
        builder.append(last);
        builder.append(close);
        return builder.toString();
    }

    /** Appends whether the field's bits are set in the packed value, then the next label. */
    public static void appendFlag(BitField field, int packed, StringBuilder builder, String nextLabel) {
        // Writes true or false as text, from BitField.isSet applied to packed.
        builder.append(field.isSet(packed));
        builder.append(nextLabel);
    }
}
