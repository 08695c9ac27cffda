/*
 * Serializable wrapper around one string. The two-argument constructor takes a presence mask and
 * requires bit 0 to be set.
 */
package unnamed;

@Serializable2
public final class TextPayload3 {
    public static final TextPayload3Companion Companion = new TextPayload3Companion();
    public final String value;

    public TextPayload3(String value) {
        this.value = value;
    }

    public TextPayload3(int presentFields, String value) {
        if (1 == (presentFields & 1)) {
            this.value = value;
        } else {
            BitUtils2.throwUnmatchedBits(presentFields, 1, TextPayload3Serializer.INSTANCE.getDescriptor());
            // If reached, throwing null raises NullPointerException; it also ends the branch, so
            // the final field need not be assigned.
            throw null;
        }
    }
}
