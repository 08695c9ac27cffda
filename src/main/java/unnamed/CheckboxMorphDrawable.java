/*
 * Draws a filled shape that morphs between a round shape at progress 1 and a drop with one square
 * corner at progress 0. setProgress derives progress, rebuilds the cached path with updatePath
 * against the current bounds, and invalidates. onBoundsChange also rebuilds the path. draw fills
 * that path with a color blended by the same progress, and applyMarkerState passes the checked
 * flag to an optional Marker.
 */
package unnamed;

import android.content.res.ColorStateList;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Animatable;
import android.view.animation.AccelerateDecelerateInterpolator;

import com.rennovel.vlogger.android.view.seekbar.internal.Marker;

public final class CheckboxMorphDrawable extends ColorStateDrawable implements Animatable {
    public long startTime;
    /**
     * The progress value the transition begins from; setProgress gives it to LerpUtils.lerp as the
     * other end from the checked target.
     */
    public float startProgress;
    /**
     * Pixels kept clear below the drop when updatePath shifts it down.
     */
    public int bottomInset;
    public Marker marker;
    /**
     * At 0 the shape is the drop at its lowest point in inactiveColor; at 1 it is round in
     * activeColor.
     */
    public float progress = 0.0F;
    public boolean checked = false;
    public boolean running = false;
    public int duration = 250;
    public final Path path = new Path();
    public final RectF bounds = new RectF();
    public final Matrix matrix = new Matrix();
    public final TaggedRunnable stopRunnable = new TaggedRunnable((byte) 17, this);
    public final AccelerateDecelerateInterpolator interpolator = new AccelerateDecelerateInterpolator();
    public final float closedSize;
    public final int activeColor;
    public final int inactiveColor;

    public CheckboxMorphDrawable(int i, ColorStateList cs) {
        super(cs);
        this.closedSize = i;
        // The color for the enabled-and-pressed state, or the list's default color when no state
        // matches.
        this.activeColor = cs.getColorForState(new int[]{android.R.attr.state_enabled, android.R.attr.state_pressed},
                cs.getDefaultColor());
        this.inactiveColor = cs.getDefaultColor();
    }

    @Override
    public final void draw(final Canvas canvas, final Paint paint) {
        // path stays empty until bounds have been set, so nothing is drawn before the first
        // layout.
        if (this.path.isEmpty()) {
            return;
        }
        paint.setStyle(Paint.Style.FILL);
        final int inactiveColor = this.inactiveColor;
        final float progress = this.progress;
        final float n = 1.0f - progress;
        // Blends each ARGB channel linearly; at progress 0.5 with alphas 255 and 0, alpha is (int)
        // 127.5 = 127.
        final int argb = Color.argb((int)(Color.alpha(this.activeColor) * progress + n * Color.alpha(inactiveColor)), (int)(Color.red(this.activeColor) * progress + n * Color.red(inactiveColor)), (int)(Color.green(this.activeColor) * progress + n * Color.green(inactiveColor)), (int)(progress * Color.blue(this.activeColor) + n * Color.blue(inactiveColor)));
        paint.setColor(argb);
        canvas.drawPath(this.path, paint);
    }

    // Builds a round shape that turns into a rotated drop as progress goes to 0
    public final void updatePath(final Rect rect) {
        final float progress = this.progress;
        this.path.reset();
        final int min = Math.min(rect.width(), rect.height());
        final float value = this.closedSize;
        final float b = LerpUtils.lerp(min, value, progress, value);
        final float n = b / 2.0F;
        final float n2 = 1.0f - progress;
        final float n3 = n * n2;
        // addRoundRect radii come in x/y pairs for top-left, top-right, bottom-right and
        // bottom-left. Only bottom-left shrinks, and it becomes a square corner at progress 0.
        final float[] array = { n, n, n, n, n, n, n3, n3 };
        final int left = rect.left;
        final int top = rect.top;
        this.bounds.set(left, top, left + b, top + b);
        this.path.addRoundRect(this.bounds, array, Path.Direction.CCW);
        this.matrix.reset();
        // Rotating by -45 degrees about the square's center puts the bottom-left corner straight
        // below the center, so the square corner becomes the drop's downward tip.
        this.matrix.postRotate(-45.0f, rect.left + n, rect.top + n);
        this.matrix.postTranslate((rect.width() - b) / 2.0f, 0.0f);
        // The vertical shift scales with 1 - progress: none at progress 1, and the full
        // rect.bottom - b - bottomInset at progress 0.
        this.matrix.postTranslate(0.0f, (rect.bottom - b - this.bottomInset) * n2);
        this.path.transform(this.matrix);
    }

    public final void applyMarkerState() {
        final Marker marker = this.marker;
        if (marker == null) {
            return;
        }
        if (this.checked) {
            marker.onChecked();
        }
        else {
            marker.onUnchecked();
        }
    }

    public final void setProgress(final float n) {
        final float value = this.startProgress;
        // The target is 0 when checked and 1 when unchecked, and n is the fraction passed to
        // LerpUtils.lerp.
        this.progress = LerpUtils.lerp(this.checked ? 0.0F : 1.0F, value, n, value);
        this.updatePath(this.getBounds());
        this.invalidateSelf();
    }

    @Override
    public final boolean isRunning() {
        return this.running;
    }

    @Override
    public final void onBoundsChange(final Rect rect) {
        super.onBoundsChange(rect);
        this.updatePath(rect);
    }

    @Override
    public final void start() {
    }

    @Override
    public final void stop() {
        // Removes a pending stopRunnable from this drawable's scheduled callbacks; running is left
        // unchanged.
        this.unscheduleSelf(this.stopRunnable);
    }
}
