/*
 * A runtime instance of the HexColor annotation. Every kind behaves the same way: it equals any
 * HexColor, its hash is 0, and it prints as the annotation's text form.
 */
package unnamed;

import com.rennovel.foundation.util.moshi.HexColor;

public final class HexColorAnnotation implements HexColor {
    public final byte kind;

    public HexColorAnnotation(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Class annotationType() {
        switch (this.kind) {
            case 0:
                return HexColor.class;
            case 1:
                return HexColor.class;
            default:
                return HexColor.class;
        }
    }

    @Override
    public final boolean equals(Object obj) {
        // Any HexColor compares equal, because the text form shows the annotation has no members
        // whose values could differ.
        switch (this.kind) {
            case 0:
                return obj instanceof HexColor;
            case 1:
                return obj instanceof HexColor;
            default:
                return obj instanceof HexColor;
        }
    }

    @Override
    public final int hashCode() {
        // Zero fits the Annotation hash rule for a member-less annotation, where the hash is a sum
        // over no members.
        switch (this.kind) {
            case 0:
                return 0;
            case 1:
                return 0;
            default:
                return 0;
        }
    }

    @Override
    public final String toString() {
        // Every kind prints the same fully qualified form with empty parentheses.
        switch (this.kind) {
            case 0:
                return "@com.rennovel.foundation.util.moshi.HexColor()";
            case 1:
                return "@com.rennovel.foundation.util.moshi.HexColor()";
            default:
                return "@com.rennovel.foundation.util.moshi.HexColor()";
        }
    }
}
