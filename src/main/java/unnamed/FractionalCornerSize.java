/*
 * Corner size taken as a fraction of a rectangle's shorter side, with value equality on that
 * fraction.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FractionalCornerSize implements MeasureProvider {
    public final float fraction;

    public FractionalCornerSize(float fraction) {
        this.fraction = fraction;
    }

    @Override
    public float getCornerSize(RectF rectF) {
        // Scales the shorter side: a 200 by 100 rect with fraction 0.5 gives 50.
        return Math.min(rectF.width(), rectF.height()) * this.fraction;
    }

    @Override
    public boolean equals(Object other) {
        return this == other || ((other instanceof FractionalCornerSize) && this.fraction == ((FractionalCornerSize) other).fraction);
    }

    @Override
    public int hashCode() {
        // The hash depends only on fraction, matching equals.
        return Arrays.hashCode(new Object[]{Float.valueOf(this.fraction)});
    }
}
