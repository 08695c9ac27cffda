/*
 * Serializable text model whose constructor uses a seen-field bit mask to fill defaults for fields
 * missing from the input.
 */
package unnamed;

import kotlinx.serialization.Serializable;

@Serializable
public final class TextPayload extends Model {
    public static final Serializers Companion = new Serializers();
    public final String text;
    public final String detail;

    public TextPayload(int seenMask, String text, String detail) {
        // Bit 0 marks text as present; without it text becomes an empty string.
        if ((seenMask & 1) == 0) {
            this.text = "";
        } else {
            this.text = text;
        }
        // Bit 1 marks detail as present; without it detail is null.
        if ((seenMask & 2) == 0) {
            this.detail = null;
        } else {
            this.detail = detail;
        }
    }

    @Override
    public final String getLabel() {
        // May return null when detail was absent.
        return detail;
    }
}
