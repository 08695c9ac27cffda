/*
 * Adapts an Android Drawable to the Painter drawing model. The constructor stores the drawable's
 * intrinsic size in a state holder and sizes the drawable's bounds to it. onStart attaches a
 * lazily made callback, makes the drawable visible and starts it if it is Animatable; onStop and
 * onReset undo those steps in reverse. drawContent sizes the drawable to the draw area, or for
 * AnimatedImageDrawable below API 31 passes the ratio to the intrinsic size to the canvas, then
 * draws onto the Android canvas.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.AnimatedImageDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;

public final class DrawablePainter extends Painter implements StateListener {
    public final Drawable drawable;
    public final MutableStateHandle counter;
    public final MutableStateHandle intrinsicSize;
    public final Lazy callback;

    public DrawablePainter(Drawable drawable) {
        super();
        this.drawable = drawable;
        // Counter state starts at 0, and drawContent reads it so that drawing depends on its
        // snapshot value.
        this.counter = androidx.compose.runtime.e.e(0);
        // the shared lazy is touched before the size is computed
        Lazy sharedLazy = DrawablePainterSupport.sharedLazy;
        // both halves NaN when the drawable has no intrinsic size
        long size = drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0
                ? AnalysisReporter.packSize(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight())
                : 9205357640488583168L;
        this.intrinsicSize = androidx.compose.runtime.e.e(new PackedSize(size));
        // Created on the first getValue, which happens in onStart.
        this.callback = LazyKt.lazy(new TaskLambda((byte) 10, this));
        // A negative intrinsic width or height means the drawable has no fixed size, so bounds are
        // left for drawContent to set.
        if (drawable.getIntrinsicWidth() >= 0 && drawable.getIntrinsicHeight() >= 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        }
    }

    @Override
    public final void onStart() {
        Drawable.Callback callback = (Drawable.Callback) this.callback.getValue();
        Drawable drawable = this.drawable;
        drawable.setCallback(callback);
        drawable.setVisible(true, true);
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).start();
        }
    }

    @Override
    public final void onStop() {
        onReset();
    }

    @Override
    public final void onReset() {
        Drawable drawable = this.drawable;
        if (drawable instanceof Animatable) {
            ((Animatable) drawable).stop();
        }
        // The drawable is stopped before it is hidden, and the callback is cleared last, so later
        // invalidations from the drawable find no callback.
        drawable.setVisible(false, false);
        drawable.setCallback(null);
    }

    @Override
    public final boolean applyAlpha(float alpha) {
        // Maps alpha from 0..1 to 0..255. For example, 0.5 gives 127.5, which rounds to 128, and
        // an out-of-range 1.2 gives 306, which is clamped to 255.
        this.drawable.setAlpha(RangesKt.coerceIn(MathKt.roundToInt(alpha * 255), 0, 255));
        return true;
    }

    @Override
    public final boolean applyColorFilter(ColorFilter2 colorFilter) {
        // A null filter clears any filter set earlier.
        this.drawable.setColorFilter(colorFilter != null ? colorFilter.nativeColorFilter : null);
        return true;
    }

    @Override
    public final void onLayoutDirectionChanged(LayoutDirection layoutDirection) {
        // Ordinal 0 maps to direction 0 and ordinal 1 to direction 1. Any other ordinal logs an
        // error and leaves the drawable unchanged.
        int ordinal = layoutDirection.ordinal();
        int direction;
        if (ordinal != 0) {
            direction = 1;
            if (ordinal != 1) {
                BranchErrors.logError();
                return;
            }
        } else {
            direction = 0;
        }

        this.drawable.setLayoutDirection(direction);
    }

    @Override
    public final long getIntrinsicSize() {
        return ((PackedSize) ((ParcelableSnapshotMutableState) this.intrinsicSize).getValue()).packedValue;
    }

    @Override
    public final void drawContent(DrawScope drawScope) {
        PathCanvas canvas = drawScope.getDrawContext().getCanvas();
        ((Number) ((ParcelableSnapshotMutableState) this.counter).getValue()).intValue();
        try {
            canvas.reset();
            // On API 31 and above, or for any other drawable type, bounds follow the draw size
            // rounded to whole pixels. Otherwise the canvas gets draw size divided by intrinsic
            // size; for example, 200x100 against 100x50 gives 2 and 2.
            if (Build.VERSION.SDK_INT >= 31 || !(drawable instanceof AnimatedImageDrawable)) {
                this.drawable.setBounds(0, 0, MathKt.roundToInt(PackedSize.widthOf(drawScope.getSize())), MathKt.roundToInt(PackedSize.heightOf(drawScope.getSize())));
            } else {
                canvas.moveTo(PackedSize.widthOf(drawScope.getSize()) / PackedSize.widthOf(getIntrinsicSize()), PackedSize.heightOf(drawScope.getSize()) / PackedSize.heightOf(getIntrinsicSize()));
            }
            Canvas placeholderCanvas = CanvasUtils.placeholderCanvas;
            this.drawable.draw(((CanvasWrapper) canvas).androidCanvas);
        } finally {
            // Runs whether or not draw throws, pairing with the reset call at the start of the try
            // block.
            canvas.save();
        }
    }
}
