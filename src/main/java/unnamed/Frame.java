/*
 * Serializable value holding an integer width and height, with equality, hashing and text output
 * over both fields, plus a constructor that checks a field-presence mask.
 */
package unnamed;

import kotlinx.serialization.Serializable;
import kotlinx.serialization.internal.PluginExceptionsKt;

@Serializable
public final class Frame {
    public static final FrameCompanion Companion = new FrameCompanion();
    public final int width;
    public final int height;

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        if (!(object instanceof Frame)) {
            return false;
        }
        Frame frame = (Frame)object;
        if (this.width != frame.width) {
            return false;
        }
        return this.height == frame.height;
    }

    @Override
    public final int hashCode() {
        int n = Integer.hashCode(this.width);
        // Example: width 2 and height 3 hash to 2*31+3 = 65.
        return n * 31 + Integer.hashCode(this.height);
    }

    @Override
    public final String toString() {
        // Produces text such as TemplateCanvasSpec(width=1080, height=1920).
        return ConversionUtils.concatWithInts(this.width, this.height, "TemplateCanvasSpec(width=", ", height=", ")");
    }

    public Frame(int n, int n2) {
        this.width = n;
        this.height = n2;
    }

    /**
     * Deserialization constructor. The first argument is a mask of the fields seen, with bit 0 for
     * width and bit 1 for height.
     */
    public Frame(int n, int n2, int n3) {
        // Both bits must be set; for example, mask 1 means height never arrived, and the
        // missing-field exception is thrown.
        if (3 != (n & 3)) {
            PluginExceptionsKt.throwMissingFieldException(n, 3, TemplateCanvasSpecSerializer.INSTANCE.getDescriptor());
            throw null;
        }
        this.width = n2;
        this.height = n3;
    }
}
