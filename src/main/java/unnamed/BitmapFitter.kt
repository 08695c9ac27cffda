/*
 * Resizes a bitmap to a pixel target size, either covering the target and cropping the centre or
 * fitting inside it. Without a positive pixel width and height, the source bitmap is returned
 * untouched.
 */
package unnamed

import android.graphics.Bitmap
import kotlin.math.max
import kotlin.math.min
import kotlin.math.roundToInt

class BitmapFitter(
    val size: Size2,
    val source: Bitmap,
    val mode: Byte,
) : suspend (Any?) -> Any? {

    override suspend fun invoke(scope: Any?): Any? = invokeSuspend()

    fun invokeSuspend(): Bitmap {
        // A dimension that is not a PixelSize becomes -1, which fails the positive check below and
        // skips all scaling.
        val width = (size.width as? PixelSize)?.pixels ?: -1
        val height = (size.height as? PixelSize)?.pixels ?: -1
        var bitmap = source
        val output = when {
            width > 0 && height > 0 -> {
                val originalWidth = bitmap.width
                val originalHeight = bitmap.height
                val scaleX = width.toFloat() / originalWidth
                val scaleY = height.toFloat() / originalHeight
                if (mode.toInt() == 0) {
                    // Mode 0 covers the target size and crops the centre; other modes fit inside it
                    val scale = max(scaleX, scaleY)
                    val scaledWidth = (originalWidth * scale).roundToInt()
                    val scaledHeight = (originalHeight * scale).roundToInt()
                    val scaled = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
                    bitmap = Bitmap.createBitmap(
                        scaled,
                        ((scaledWidth - width) / 2).coerceAtLeast(0),
                        ((scaledHeight - height) / 2).coerceAtLeast(0),
                        width,
                        height,
                        null,
                        true,
                    )
                    // Frees the intermediate only when it is neither the returned crop nor the
                    // caller's source, since createBitmap may hand back its input.
                    if (scaled != bitmap && scaled !== source) {
                        scaled.recycle()
                    }
                    bitmap
                } else {
                    // The smaller scale keeps the whole image inside the target, so 400x200 into
                    // 100x100 becomes 100x50 with no crop.
                    val scale = min(scaleX, scaleY)
                    val scaledWidth = (originalWidth * scale).roundToInt()
                    val scaledHeight = (originalHeight * scale).roundToInt()
                    bitmap = Bitmap.createScaledBitmap(bitmap, scaledWidth, scaledHeight, true)
                    bitmap
                }
            }

            else -> bitmap
        }
        return output
    }
}
