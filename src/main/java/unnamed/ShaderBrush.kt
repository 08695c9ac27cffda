/*
 * A Brush that paints through a subclass-made shader, keeping it in a holder until the draw size
 * changes. applyTo rebuilds the shader for a new specified size, or drops it for an unspecified
 * one, then sets color, shader and alpha on the paint only where they differ.
 */
package unnamed

import android.graphics.Paint
import android.graphics.Shader

abstract class ShaderBrush : Brush() {
    var shaderCache: MagnifierHolder? = null

    // Packed value of an unspecified size.
    var cachedSize: Long = 9205357640488583168L

    final override fun applyTo(alpha: Float, size: Long, paintHandle: PaintHandle) {
        val paint: Paint = paintHandle.paint
        var holder: MagnifierHolder? = shaderCache
        // The shader is rebuilt only when no holder exists or the size differs from cachedSize.
        if (holder == null || !PackedSize.areEqual(cachedSize, size)) {
            if (PackedSize.isUnspecified(size)) {
                shaderCache = null
                cachedSize = 9205357640488583168L
                holder = null
            } else {
                holder = shaderCache
                if (holder == null) {
                    holder = MagnifierHolder(22.toByte(), false)
                    shaderCache = holder
                }
                // The holder is reused across sizes, and only its shader is replaced by a new
                // createShader call.
                holder.shader = createShader(size)
                shaderCache = holder
                cachedSize = size
            }
        }
        val color = ColorConversions.fromArgb(paint.color)
        val black = ColorValue.black
        // The paint color is reset to ColorValue.black whenever it differs.
        if (color != black) {
            paintHandle.updateColor(black)
        }
        if (paintHandle.shader != holder?.shader as Shader?) {
            paintHandle.updateShader(holder?.shader as Shader?)
        }
        // Compares on a 0..1 scale: paint alpha 128 gives about 0.502, so a requested 0.5 triggers
        // updateAlpha.
        if (paint.alpha / 255.0f != alpha) {
            paintHandle.updateAlpha(alpha)
        }
    }

    abstract fun createShader(size: Long): Shader
}
