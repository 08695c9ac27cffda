/*
 * Wraps a LayoutDirectionAware so it can serve as a ContentLoader. Density, font-scale and
 * unit-conversion calls, and isRtl, are forwarded to the delegate, while getLayoutDirection
 * returns the direction given at construction. loadWithCallbacks validates a width and height and
 * builds a ContentConfig from them.
 */
package unnamed;

import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class DelegatingMeasureScope2 implements ContentLoader, LayoutDirectionAware {
    public final LayoutDirectionAware delegate;
    public final LayoutDirection layoutDirection;

    public DelegatingMeasureScope2(LayoutDirectionAware layoutDirectionAware, LayoutDirection layoutDirection) {
        this.delegate = layoutDirectionAware;
        this.layoutDirection = layoutDirection;
    }

    @Override
    public final long pxToSp(float f) {
        return this.delegate.pxToSp(f);
    }

    @Override
    public final long toPxSize(long j) {
        return this.delegate.toPxSize(j);
    }

    @Override
    public final boolean isRtl() {
        // Answers from the delegate, not from the stored layoutDirection, so the two can disagree.
        return this.delegate.isRtl();
    }

    @Override
    public final int dpToPxInt(float f) {
        return this.delegate.dpToPxInt(f);
    }

    @Override
    public final float spToPx(long j) {
        return this.delegate.spToPx(j);
    }

    @Override
    public final float getDensity() {
        return this.delegate.getDensity();
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.layoutDirection;
    }

    @Override
    public final float pxIntToDp(int i) {
        return this.delegate.pxIntToDp(i);
    }

    @Override
    public final float pxToDp(float f) {
        return this.delegate.pxToDp(f);
    }

    @Override
    public final float getFontScale() {
        return this.delegate.getFontScale();
    }

    @Override
    public final long dpToSp(float f) {
        return this.delegate.dpToSp(f);
    }

    @Override
    public final float dpToPx(float f) {
        return this.delegate.dpToPx(f);
    }

    @Override
    public final long pxSizeToDp(long j) {
        return this.delegate.pxSizeToDp(j);
    }

    @Override
    public final float spToDp(long j) {
        return this.delegate.spToDp(j);
    }

    @Override
    public final int spToPxInt(long j) {
        return this.delegate.spToPxInt(j);
    }

    @Override
    public final ConfigHolder2 loadWithCallbacks(int i, int i2, Map map, Function1 function1, Function1 function12) {
        // Negative sizes are clamped to zero before the range check, so -5 becomes 0 rather than
        // failing.
        if (i < 0) {
            i = 0;
        }
        if (i2 < 0) {
            i2 = 0;
        }
        // -16777216 masks the top eight bits, so any value of 16777216 or more has one set and is
        // reported through throwIllegalState, while 16777215 passes.
        if ((i & (-16777216)) != 0 || (i2 & (-16777216)) != 0) {
            ExceptionHelpers.throwIllegalState("Size(" + i + " x " + i2 + ") is out of range. Each dimension must be between 0 and 16777215.");
        }
        return new ContentConfig(i, i2, map, function1);
    }
}
