/*
 * Holds three strings, filled either from a serialization presence mask or from three non-null
 * arguments.
 */
package unnamed;

@SerializableModel
public final class StringTriple implements ContentDefaults {
    public static final StringTripleCompanion Companion = new StringTripleCompanion();
    public final String first;
    public final String second;
    public final String third;

    public StringTriple(int i, String str, String str2, String str3) {
        // All three fields are required; bits 0..2 mark which were present
        if (7 != (i & 7)) {
            SerializationChecks.throwUnmatchedBits(i, 7, PresetSingleArgSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.first = str;
        this.second = str2;
        this.third = str3;
    }

    public StringTriple(String first, String second, String third) {
        Registry.checkNotNulls(first, second, third);
        this.first = first;
        this.second = second;
        this.third = third;
    }
}
