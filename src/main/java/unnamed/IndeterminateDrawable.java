/*
 * Draws an indeterminate circular progress indicator: a track plus each segment in the animator
 * delegate's indicator list, all rendered through the segment drawing delegate. When a
 * duration-scale provider is present and the system animator duration scale is 0, both visibility
 * changes and drawing go to the static drawable if one is set. Otherwise, setVisibleInternal
 * cancels or starts the animator delegate. With a nonzero trackGap, the track is drawn only
 * outside the segments, with a gap on each side.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.provider.Settings;

import java.util.ArrayList;

public final class IndeterminateDrawable extends CircularProgressIndicatorDrawable {
   /**
    * Draws each arc and supplies the intrinsic size.
    */
   public SegmentDrawingDelegate drawingDelegate;
   /**
    * Owns the indicators list that draw reads, in segment order.
    */
   public IndicatorAnimatorDelegate animatorDelegate;
   /**
    * Optional fallback used only when animations are disabled system-wide.
    */
   public StaticProgressDrawable indicatorDrawable;

   @Override
   public final boolean setVisibleInternal(boolean visible, boolean restart, boolean animate) {
      boolean changed = super.setVisibleInternal(visible, restart, animate);
      // with animations turned off system-wide, the static drawable is shown instead
      if (this.durationScaleProvider != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F) {
         StaticProgressDrawable staticDrawable = this.indicatorDrawable;
         if (staticDrawable != null) {
            // Returns early, so the animator delegate is neither cancelled nor started in this
            // case.
            return staticDrawable.setVisible(visible, restart);
         }
      }

      // Checked after the superclass call, so an indicator that is not running has its animator
      // cancelled at once.
      if (!this.isRunning()) {
         this.animatorDelegate.cancelAnimatorImmediately();
      }

      // The animator starts only when the indicator becomes visible with animation requested.
      if (visible && animate) {
         this.animatorDelegate.startAnimator();
      }

      return changed;
   }

   @Override
   public final void draw(Canvas canvas) {
      Rect clipBounds = new Rect();
      // Drawing is skipped for empty bounds, an invisible drawable, or an empty clip, since
      // getClipBounds returns false when the clip is empty.
      if (!this.getBounds().isEmpty() && this.isVisible() && canvas.getClipBounds(clipBounds)) {
         AnimatorDurationScaleProvider durationScaleProvider = this.durationScaleProvider;
         int index = 0;
         TimedStateBase spec = this.spec;
         if (durationScaleProvider != null && Settings.Global.getFloat(this.context.getContentResolver(), "animator_duration_scale", 1.0F) == 0.0F) {
            Drawable staticDrawable = this.indicatorDrawable;
            if (staticDrawable != null) {
               staticDrawable.setBounds(this.getBounds());
               // The static drawable is tinted with the first indicator color.
               this.indicatorDrawable.setTint(spec.indicatorColors[0]);
               this.indicatorDrawable.draw(canvas);
               return;
            }
         }

         // The save call is balanced by the restore call after the loop, so the changes made by
         // adjustCanvas do not leak to later drawing.
         canvas.save();
         IndicatorDrawingDelegate delegate = this.drawingDelegate;
         Rect bounds = this.getBounds();
         float growFraction = this.getGrowFraction();
         ValueAnimator showAnimator = this.showAnimator;
         boolean showing = showAnimator != null && showAnimator.isRunning();
         ValueAnimator hideAnimator = this.hideAnimator;
         delegate.adjustCanvas(canvas, bounds, growFraction, showing, hideAnimator != null && hideAnimator.isRunning());
         int trackGap = spec.trackGap;
         int trackAlpha = this.totalAlpha;
         Paint paint = this.paint;
         // With no gap, one full track from 0 to 1 is drawn at the drawable's total alpha.
         if (trackGap == 0) {
            SegmentDrawingDelegate drawing = this.drawingDelegate;
            int trackColor = spec.trackColor;
            drawing.getClass();
            drawing.fillIndicator(canvas, paint, 0.0F, 1.0F, ColorUtilsKt.withAlpha(trackColor, trackAlpha), 0, 0);
         } else {
            // The indicators list must be non-empty here, or get(0) throws
            // IndexOutOfBoundsException.
            Coordinates first = (Coordinates)((ArrayList)this.animatorDelegate.indicators).get(0);
            Coordinates last = (Coordinates)Strings.getFromEnd(1, (ArrayList)this.animatorDelegate.indicators);
            SegmentDrawingDelegate drawing = this.drawingDelegate;
            float start = last.y;
            // The track runs from the last segment's end to the first segment's start plus one
            // full turn; for example, an end at 0.7 and a start at 0.1 give a track from 0.7 to
            // 1.1.
            float end = first.x + 1.0F;
            int trackColor = spec.trackColor;
            drawing.getClass();
            drawing.fillIndicator(canvas, paint, start, end, ColorUtilsKt.withAlpha(trackColor, 0), trackGap, trackGap);
            // the gaps between indicators are drawn transparent from here on
            trackAlpha = 0;
         }

         for(; index < ((ArrayList)this.animatorDelegate.indicators).size(); ++index) {
            Coordinates indicator = (Coordinates)((ArrayList)this.animatorDelegate.indicators).get(index);
            SegmentDrawingDelegate drawing = this.drawingDelegate;
            int totalAlpha = this.totalAlpha;
            drawing.getClass();
            // Each segment takes its color from column at total alpha, and row is passed as both
            // gap sizes.
            int color = ColorUtilsKt.withAlpha(indicator.column, totalAlpha);
            drawing.fillIndicator(canvas, paint, indicator.x, indicator.y, color, indicator.row, indicator.row);
            // The piece between neighbouring segments runs from the previous end to the current
            // start, drawn with trackAlpha, which is 0 whenever trackGap is nonzero.
            if (index > 0 && trackGap > 0) {
               Coordinates previous = (Coordinates)((ArrayList)this.animatorDelegate.indicators).get(index - 1);
               SegmentDrawingDelegate gapDrawing = this.drawingDelegate;
               float start = previous.y;
               float end = indicator.x;
               int trackColor = spec.trackColor;
               gapDrawing.getClass();
               gapDrawing.fillIndicator(canvas, paint, start, end, ColorUtilsKt.withAlpha(trackColor, trackAlpha), trackGap, trackGap);
            }
         }

         canvas.restore();
      }

   }

   @Override
   public final int getIntrinsicHeight() {
      // Height and width both use the same preferred size, so the intrinsic size is square.
      return this.drawingDelegate.getPreferredSize();
   }

   @Override
   public final int getIntrinsicWidth() {
      return this.drawingDelegate.getPreferredSize();
   }

   public IndeterminateDrawable(Context context, TimedStateBase spec) {
      super(context, spec);
   }
}
