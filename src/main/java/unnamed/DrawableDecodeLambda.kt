/*
 * Decodes the request's source into a Drawable with ImageDecoder. A source that starts with a
 * GIF87a or GIF89a header is first rewrapped as a file-backed source in the app cache directory.
 * The decoder captured by the header listener and the source are both closed afterwards.
 */
package unnamed

import android.graphics.ImageDecoder
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DrawableDecodeLambda(
    private val request: ContinuationHost,
    private val cancelFlag: Ref.BooleanRef,
) : Lambda<Drawable>(0), () -> Drawable {
    override fun invoke(): Drawable {
        val decoderRef = Ref.ObjectRef<ImageDecoder>()
        val request = this@DrawableDecodeLambda.request
        var source = request.source
        val buffered = source.source()
        if (buffered.rangeEquals(0L, BitmapUtils.GIF87A_HEADER) || buffered.rangeEquals(0L, BitmapUtils.GIF89A_HEADER)) {
            val reader = PcmReader(source.source())
            val wrapped = SourceBuffer(reader)
            val context = request.options.context
            BitmapConfigs.ALL
            val cacheDir = context.cacheDir
            cacheDir.mkdirs()
            source = FileBackedSource(wrapped, cacheDir, null)
        }
        try {
            val imageSource = request.toImageSource(source)
            val onHeaderDecoded = HeaderDecodedListener(decoderRef, request, cancelFlag)
            return ImageDecoder.decodeDrawable(imageSource, onHeaderDecoded)
        } finally {
            val it = decoderRef.element
            it?.close()
            source.close()
        }
    }
}
