/*
 * Measures every rectangle as the same constant and ignores the bounds passed in; two providers
 * are equal when their constants match under ==, and the hash comes from the boxed constant.
 */
package unnamed;

import android.graphics.RectF;

import java.util.Arrays;

public final class FixedFloatProvider implements MeasureProvider {

    public final float value;

    public FixedFloatProvider(float f) {
        this.value = f;
    }

    @Override
    public final float measure(RectF rectF) {
        return this.value;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof FixedFloatProvider)) {
            return false;
        }
        return this.value == ((FixedFloatProvider) o).value;
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(new Object[]{Float.valueOf(this.value)});
    }
}
