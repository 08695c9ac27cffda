/*
 * Immutable pair of a result code, stored as a byte, and a Surface that must be given. Equality,
 * hash and text form use both.
 */
package unnamed;

import android.view.Surface;

public final class SurfaceResult {
    public final byte resultCode;
    public final Surface surface;

    public SurfaceResult(int resultCode, Surface surface) {
        // The cast keeps only the low 8 bits, so 300 becomes 44 and 200 becomes -56. That narrowed
        // value is what equals, hashCode and toString see.
        this.resultCode = (byte) resultCode;
        // The surface is checked here because equals and hashCode dereference it without a further
        // check.
        if (surface == null) {
            ErrorUtils.fail("Null surface");
            throw null;
        }
        this.surface = surface;
    }

    @Override
    public boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof SurfaceResult) {
            SurfaceResult that = (SurfaceResult) obj;
            return (this.resultCode == that.resultCode) && (this.surface.equals(that.surface));
        }
        return false;
    }

    @Override
    public int hashCode() {
        int h = 1;
        h *= 1000003;
        // The byte is sign-extended before the XOR, so a negative code sets the upper bits of h.
        h ^= resultCode;
        h *= 1000003;
        h ^= surface.hashCode();
        return h;
    }

    @Override
    public String toString() {
        return "Result{"
                + "resultCode=" + resultCode + ", "
                + "surface=" + surface
                + "}";
    }
}
