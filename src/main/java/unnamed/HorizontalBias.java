/*
 * Holds a bias and turns it into a pixel offset for placing content of one width inside a wider
 * space, mirroring the bias under right-to-left layout. Equality and hashing depend only on the
 * float bias.
 */
package unnamed;

import androidx.compose.ui.unit.LayoutDirection;

public final class HorizontalBias {
    public final float bias;

    public HorizontalBias(float bias) {
        this.bias = bias;
    }

    /**
     * Maps a bias from -1 to 1 onto offsets 0 to (space - size). For space 100, size 40 and bias
     * 0.5: Ltr gives 1.5 * 30 = 45, and Rtl flips the bias to -0.5, giving 0.5 * 30 = 15.
     */
    public final int align(int size, int space, LayoutDirection layoutDirection) {
        float f = (float) 1;
        if (layoutDirection == LayoutDirection.Ltr) {
            f = this.bias;
        } else {
            f *= -1.0f * this.bias;
        }
        return Math.round((f + 1.0f) * (((float) (space - size)) / 2.0f));
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof HorizontalBias)) {
            return false;
        }
        HorizontalBias horizontalBias = (HorizontalBias) obj;
        // Float.compare treats NaN as equal to NaN and 0.0 as different from -0.0, which keeps
        // equals consistent with Float.hashCode.
        if (Float.compare(this.bias, horizontalBias.bias) != 0) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.bias);
    }

    @Override
    public final String toString() {
        return ExceptionFactory.appendClosing(new StringBuilder("Horizontal(bias="), this.bias, ')');
    }
}
