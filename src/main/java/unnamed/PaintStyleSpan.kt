/*
 * Applies a DrawStyle to text paint. The BitmapUtils3 style sets FILL, and a StrokeStyle sets
 * STROKE with its width, miter, join, cap and path effect. A null paint is left unchanged.
 */
package unnamed

import android.graphics.Paint
import android.text.TextPaint
import android.text.style.CharacterStyle
import android.text.style.UpdateAppearance

class PaintStyleSpan(
    private val style: DrawStyle,
) : CharacterStyle(), UpdateAppearance {
    override fun updateDrawState(paint: TextPaint?) {
        if (paint != null) {
            val style = this.style;
            if (style == BitmapUtils3) {
                paint.style = Paint.Style.FILL
                return
            }
            if (style !is StrokeStyle) {
                Logger3.noWhenBranchMatched();
                return
            }
            paint.style = Paint.Style.STROKE
            val stroke = style;
            paint.strokeWidth = stroke.width
            paint.strokeMiter = stroke.miter
            // Codes 0, 1 and 2 map to MITER, ROUND and BEVEL, and any other code, such as 5, falls
            // back to MITER; cap codes follow the same pattern with BUTT.
            paint.strokeJoin = when (stroke.join) {
                0 -> {  Paint.Join.MITER }
                1 -> {  Paint.Join.ROUND }
                2 -> {  Paint.Join.BEVEL }
                else -> {  Paint.Join.MITER }
            }
            paint.strokeCap = when (stroke.cap) {
                0 -> { Paint.Cap.BUTT }
                1 -> {  Paint.Cap.ROUND }
                2 -> {  Paint.Cap.SQUARE }
                else -> {  Paint.Cap.BUTT }
            }
            paint.pathEffect = stroke.pathEffect?.androidPathEffect
        }
    }
}
