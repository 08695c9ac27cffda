/*
 * Wraps a 16-bit SHD80 code whose foreground, background and id parts are read through three
 * static bit masks; equality and hashing use only the raw value.
 */
package unnamed;

import java.util.Objects;

public final class Shd80Code {
    public static final BitField backMask;
    public static final BitField foreMask;
    public static final BitField idMask;
    public short value;

    static {
        // Masks 31, 992 and 64512 cover bits 0–4, 5–9 and 10–15, so the three never overlap and
        // together span the whole short.
        BitField bitField = new BitField(31);
        foreMask = bitField;
        backMask = new BitField(992);
        idMask = new BitField(64512);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || getClass() != obj.getClass()) {
            return false;
        }
        return this.value == ((Shd80Code) obj).value;
    }

    @Override
    public final int hashCode() {
        return Objects.hash(Short.valueOf(this.value));
    }

    @Override
    public final String toString() {
        // A zero value prints as EMPTY instead of three zero parts.
        if (this.value == 0) {
            return "[SHD80] EMPTY";
        }
        return CameraHelpers.appendTextAndInt(new StringBuilder("[SHD80] (icoFore: ").append((byte) foreMask.extract(this.value)).append("; icoBack: ")
                .append((byte) backMask.extract(this.value)).append(""), ")", (byte) idMask.extract(this.value));
    }
}
