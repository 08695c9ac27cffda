/*
 * Loads an image file as a virtual background: it reads the bounds first, picks a power-of-two
 * sample size for large images, decodes, converts to ARGB_8888 and hands the raw pixels to the
 * host's renderer. Each normal return calls callback.onCompleted once, with false on decode
 * failure and otherwise the result of setVirtualBackground.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import java.nio.ByteBuffer
import kotlin.math.max

class VirtualBackgroundTask(
        val host: CompositionFilterRender,
        val imagePath: String,
        val mode: Int,
        val intensity: Double,
        val callback: PlayerListener) : Runnable
{
    override fun run() {
        val decodeOptions = BitmapFactory.Options()
        decodeOptions.inJustDecodeBounds = true
        BitmapFactory.decodeFile(imagePath, decodeOptions)
        Logger.log(LogCategory.OpenGL, "virtual background image width = ${decodeOptions.outWidth} height = ${decodeOptions.outHeight}")
        val MAX_DIMENSION = 1920
        // decodeFile leaves -1 in the out fields when the file cannot be decoded, so failure is
        // reported early.
        if (decodeOptions.outWidth == -1 || decodeOptions.outHeight == -1) {
            callback.onCompleted(false)
            return
        }
        if (max(decodeOptions.outWidth, decodeOptions.outHeight) > MAX_DIMENSION) {
            var inSampleSize = 1
            if (decodeOptions.outWidth > MAX_DIMENSION || decodeOptions.outHeight > MAX_DIMENSION) {
                val halfWidth = decodeOptions.outWidth / 2
                val halfHeight = decodeOptions.outHeight / 2
                // Doubles while both halves still reach 1920; e.g. 8000x6000 gives halves 4000 and
                // 3000, so the size becomes 2, then 2000 and 1500 stop the loop, decoding at
                // 4000x3000.
                while ((halfWidth / inSampleSize) >= MAX_DIMENSION && (halfHeight / inSampleSize) >= MAX_DIMENSION) {
                    inSampleSize *= 2
                }
            }
            decodeOptions.inSampleSize = inSampleSize
            Logger.log(LogCategory.OpenGL, "decodeOptions inSampleSize = $inSampleSize")
        }
        decodeOptions.inJustDecodeBounds = false
        val bitmap: Bitmap? = BitmapFactory.decodeFile(imagePath, decodeOptions)
        var result = false
        if (bitmap != null) {
            var argbBitmap: Bitmap? = bitmap
            // The pixel copy below expects ARGB_8888, so other configs are converted first and the
            // original is recycled.
            if (bitmap.config != Bitmap.Config.ARGB_8888) {
                val copied = bitmap.copy(Bitmap.Config.ARGB_8888, false)
                if (!bitmap.isRecycled) {
                    bitmap.recycle()
                }
                argbBitmap = copied
            }
            if (argbBitmap != null && argbBitmap.config == Bitmap.Config.ARGB_8888) {
                argbBitmap.run {
                    // Sized to byteCount so copyPixelsToBuffer fills it exactly.
                    val byteBuffer = ByteBuffer.allocateDirect(byteCount)
                    copyPixelsToBuffer(byteBuffer)
                    result = host.offScreenRenderer.renderer.setVirtualBackground(byteBuffer.array(), width, height, mode, intensity, true)
                    host.offScreenRenderer.renderer.setVirtualBackgroundEnabled(true)
                    if (!isRecycled) {
                        recycle()
                    }
                }
            }

        }

        callback.onCompleted(result)

    }
}
