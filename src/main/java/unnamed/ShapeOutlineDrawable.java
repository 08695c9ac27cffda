/*
 * Drawable that paints a rounded rectangle, optionally with a triangular arrow on one edge, as a
 * filled path with an optional stroke on top. buildPath traces the outline clockwise in screen
 * coordinates into a given Path, chosen by shape. It joins straight edges with quarter arcs from
 * the four corner helpers, which all reuse tempRect as scratch space. draw only paints fillPath
 * and strokePath, so both must already be built from their ShapeConfig before drawing. anchorX and
 * anchorY compute where along an edge an anchor lies.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PointF;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;

import com.cpiz.android.bubbleview.BubbleStyle;

public final class ShapeOutlineDrawable extends Drawable {
   public Paint strokePaint;
   public Paint fillPaint;
   public BubbleStyle.ArrowDirection shape;
   /**
    * Only strokeParams is read in draw, for its strokeWidth. buildPath takes its ShapeConfig from
    * the caller instead of these fields.
    */
   public ShapeConfig strokeParams;
   public ShapeConfig fillParams;
   public ShapeConfig arrowParams;
   public int strokeColor;
   public int fillColor;
   public Path strokePath;
   public Path fillPath;
   public PointF arrowPoint;
   public AnchorPoint anchorSide;
   public float tailOffset;
   /**
    * Shared scratch oval for the corner arcs. It is overwritten on each helper call, so the
    * helpers must not run at the same time for different paths.
    */
   public RectF tempRect;

   // Y coordinate of the anchor along a vertical edge of the bounds.
   public static float anchorY(AnchorPoint anchor, PointF offset, ShapeConfig params) {
      // Ordinal 0 adds offset.y to the center, ordinal 1 is the plain center, and ordinals 2 and 3
      // sit arrowMargin in from the top or bottom. For example, with top 0, bottom 100 and margin
      // 12, ordinals 2 and 3 give 12 and 88, and ordinal 0 with offset.y 5 gives 55. Any other
      // ordinal gives 0.
      switch (anchor.ordinal()) {
         case 0:
            return params.bounds.centerY() + offset.y;
         case 1:
            return params.bounds.centerY();
         case 2:
            return params.bounds.top + params.arrowMargin;
         case 3:
            return params.bounds.bottom - params.arrowMargin;
         default:
            return 0.0F;
      }
   }

   // X coordinate of the anchor along a horizontal edge of the bounds.
   public static float anchorX(AnchorPoint anchor, PointF offset, ShapeConfig params) {
      // Same scheme along the width: ordinal 0 adds offset.x, and ordinals 2 and 3 sit arrowMargin
      // in from left or right. For example, with left 0, right 200 and margin 12, they give 12 and
      // 188.
      switch (anchor.ordinal()) {
         case 0:
            return params.bounds.centerX() + offset.x;
         case 1:
            return params.bounds.centerX();
         case 2:
            return params.bounds.left + params.arrowMargin;
         case 3:
            return params.bounds.right - params.arrowMargin;
         default:
            return 0.0F;
      }
   }

   @Override
   public void draw(Canvas canvas) {
      Paint outlinePaint = this.strokePaint;
      Paint fillPaint = this.fillPaint;
      // Fill goes first so the stroke, if any, is painted over the edge of the fill.
      fillPaint.setStyle(Paint.Style.FILL);
      fillPaint.setColor(this.fillColor);
      canvas.drawPath(this.fillPath, fillPaint);
      ShapeConfig config = this.strokeParams;
      // A zero or negative width skips the stroke entirely; on Android a stroke width of 0 would
      // otherwise draw a one-pixel hairline.
      if (config.strokeWidth > 0.0F) {
         outlinePaint.setStyle(Paint.Style.STROKE);
         // Round caps and joins keep the arrow tip and the arc joins from showing sharp miter
         // spikes.
         outlinePaint.setStrokeCap(Paint.Cap.ROUND);
         outlinePaint.setStrokeJoin(Paint.Join.ROUND);
         outlinePaint.setStrokeWidth(config.strokeWidth);
         outlinePaint.setColor(this.strokeColor);
         canvas.drawPath(this.strokePath, outlinePaint);
      }
   }

   public final void buildPath(ShapeConfig params, Path path) {
      // Reset first so building into a Path that already has an outline replaces it rather than
      // appending a second contour.
      path.reset();
      RectF rect;
      // Ordinals 2 to 5 add an arrow; every other ordinal falls to default and gets the plain
      // outline. In each arrow case the path starts and ends at the tip (tipX, tipY), and the
      // arrow base is arrowWidth wide, centered on the tip along that edge.
      switch (this.shape.ordinal()) {
         default:
            // plain rounded rectangle
            rect = params.bounds;
            // Starts below the top-left corner arc, so the first arc begins exactly at the current
            // point and arcTo adds no extra line.
            path.moveTo(rect.left, rect.top + params.topLeftRadius);
            this.addTopLeftCorner(params, path);
            path.lineTo(rect.right - params.topRightRadius, rect.top);
            this.addTopRightCorner(params, path);
            path.lineTo(rect.right, rect.bottom - params.bottomRightRadius);
            this.addBottomRightCorner(params, path);
            path.lineTo(rect.left + params.bottomLeftRadius, rect.bottom);
            this.addBottomLeftCorner(params, path);
            path.lineTo(rect.left, rect.top + params.topLeftRadius);
            return;
         case 2:
            // arrow on the left edge
            rect = params.bounds;
            path.moveTo(params.tipX, params.tipY);
            // With tipY 50 and arrowWidth 20, the base runs from y 40 here to y 60 at the return
            // leg.
            path.lineTo(rect.left, params.tipY - params.arrowWidth / 2.0F);
            path.lineTo(rect.left, rect.top + params.topLeftRadius);
            this.addTopLeftCorner(params, path);
            path.lineTo(rect.right - params.topRightRadius, rect.top);
            this.addTopRightCorner(params, path);
            path.lineTo(rect.right, rect.bottom - params.bottomRightRadius);
            this.addBottomRightCorner(params, path);
            path.lineTo(rect.left + params.bottomLeftRadius, rect.bottom);
            this.addBottomLeftCorner(params, path);
            path.lineTo(rect.left, params.tipY + params.arrowWidth / 2.0F);
            path.lineTo(params.tipX, params.tipY);
            return;
         case 3:
            // arrow on the top edge
            rect = params.bounds;
            path.moveTo(params.tipX, params.tipY);
            // Leaves the tip toward the right, so the top edge is walked clockwise and the left
            // half of the base closes the outline.
            path.lineTo(params.tipX + params.arrowWidth / 2.0F, rect.top);
            path.lineTo(rect.right - params.topRightRadius, rect.top);
            this.addTopRightCorner(params, path);
            path.lineTo(rect.right, rect.bottom - params.bottomRightRadius);
            this.addBottomRightCorner(params, path);
            path.lineTo(rect.left + params.bottomLeftRadius, rect.bottom);
            this.addBottomLeftCorner(params, path);
            path.lineTo(rect.left, rect.top + params.topLeftRadius);
            this.addTopLeftCorner(params, path);
            path.lineTo(params.tipX - params.arrowWidth / 2.0F, rect.top);
            path.lineTo(params.tipX, params.tipY);
            return;
         case 4:
            // arrow on the right edge
            rect = params.bounds;
            path.moveTo(params.tipX, params.tipY);
            // The base starts below the tip, at tipY plus half the width, because the clockwise
            // walk heads down the right edge first.
            path.lineTo(rect.right, params.tipY + params.arrowWidth / 2.0F);
            path.lineTo(rect.right, rect.bottom - params.bottomRightRadius);
            this.addBottomRightCorner(params, path);
            path.lineTo(rect.left + params.bottomLeftRadius, rect.bottom);
            this.addBottomLeftCorner(params, path);
            path.lineTo(rect.left, rect.top + params.topLeftRadius);
            this.addTopLeftCorner(params, path);
            path.lineTo(rect.right - params.topRightRadius, rect.top);
            this.addTopRightCorner(params, path);
            path.lineTo(rect.right, params.tipY - params.arrowWidth / 2.0F);
            path.lineTo(params.tipX, params.tipY);
            return;
         case 5:
            // arrow on the bottom edge
            rect = params.bounds;
            path.moveTo(params.tipX, params.tipY);
            // The base starts left of the tip because the clockwise walk heads left along the
            // bottom.
            path.lineTo(params.tipX - params.arrowWidth / 2.0F, rect.bottom);
            path.lineTo(rect.left + params.bottomLeftRadius, rect.bottom);
            this.addBottomLeftCorner(params, path);
            path.lineTo(rect.left, rect.top + params.topLeftRadius);
            this.addTopLeftCorner(params, path);
            path.lineTo(rect.right - params.topRightRadius, rect.top);
            this.addTopRightCorner(params, path);
            path.lineTo(rect.right, rect.bottom - params.bottomRightRadius);
            this.addBottomRightCorner(params, path);
            path.lineTo(params.tipX + params.arrowWidth / 2.0F, rect.bottom);
            path.lineTo(params.tipX, params.tipY);
            return;
      }
   }

   public final void addTopLeftCorner(ShapeConfig params, Path path) {
      RectF rect = params.bounds;
      float left = rect.left;
      float top = rect.top;
      // The arc oval is a square of twice the radius in the corner. With radius 8 at (0, 0), the
      // oval spans 0 to 16, and the 180 to 270 degree sweep runs from (0, 8) to (8, 0).
      float diameter = 2.0F * params.topLeftRadius;
      this.tempRect.set(left, top, left + diameter, top + diameter);
      path.arcTo(this.tempRect, 180.0F, 90.0F);
   }

   public final void addTopRightCorner(ShapeConfig params, Path path) {
      RectF rect = params.bounds;
      float right = rect.right;
      float diameter = 2.0F * params.topRightRadius;
      float top = rect.top;
      this.tempRect.set(right - diameter, top, right, top + diameter);
      // Sweeps from 270 degrees, the top of the oval, to 360, its right side, joining the top edge
      // to the right edge.
      path.arcTo(this.tempRect, 270.0F, 90.0F);
   }

   public final void addBottomRightCorner(ShapeConfig params, Path path) {
      RectF rect = params.bounds;
      float right = rect.right;
      float diameter = 2.0F * params.bottomRightRadius;
      float bottom = rect.bottom;
      this.tempRect.set(right - diameter, bottom - diameter, right, bottom);
      // Sweeps from 0 to 90 degrees, the right side of the oval to its bottom, joining the right
      // edge to the bottom edge.
      path.arcTo(this.tempRect, 0.0F, 90.0F);
   }

   public final void addBottomLeftCorner(ShapeConfig params, Path path) {
      RectF rect = params.bounds;
      float left = rect.left;
      float bottom = rect.bottom;
      float diameter = 2.0F * params.bottomLeftRadius;
      this.tempRect.set(left, bottom - diameter, left + diameter, bottom);
      // Sweeps from 90 to 180 degrees, the bottom of the oval to its left side, joining the bottom
      // edge to the left edge.
      path.arcTo(this.tempRect, 90.0F, 90.0F);
   }

   @Override
   public void setAlpha(int alpha) {
   }

   @Override
   public void setColorFilter(ColorFilter colorFilter) {
   }

   @Override
   public int getOpacity() {
      // 0 is the value of PixelFormat.UNKNOWN.
      return 0;
   }
}
