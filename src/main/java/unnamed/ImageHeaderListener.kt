/*
 * Configures an Android ImageDecoder once the image header is known, using the owner's options.
 * The mode byte picks how the owner is cast: 0 treats it as an AnimatedDrawableDecoder, and any
 * other value as a StillImageDecoder. Both branches compute a bounded target size and set the
 * decoder's target size, allocator, memory policy and color space. They also record in the shared
 * downscaled ref whether the decode shrinks the image.
 */
package unnamed

import android.graphics.ColorSpace
import android.graphics.ImageDecoder
import kotlin.jvm.internal.Ref
import kotlin.math.roundToInt

/**
 * The downscaled field is a Ref, so the value written inside the header callback reaches the code
 * that built this listener after decoding.
 */
class ImageHeaderListener(
        private val owner: SuspendCallback,
        private val downscaled: Ref.BooleanRef,
        private val mode: Byte
) : ImageDecoder.OnHeaderDecodedListener {

    override fun onHeaderDecoded(
            decoder: ImageDecoder,
            info: ImageDecoder.ImageInfo,
            source: ImageDecoder.Source
    ) {
        // Mode 0 selects the animated path, and every other byte takes the still-image path, not
        // only 1.
        when (mode) {
            0.toByte() -> {
                val size = info.size
                val imageWidth = size.width
                val imageHeight = size.height
                val options = (owner as AnimatedDrawableDecoder).options
                val resize = options.size
                val scale = options.scale
                val boundedSize =
                        TimestampWatermarkConfig.resolveBoundedSize(
                                imageWidth,
                                imageHeight,
                                resize,
                                scale,
                                CaptionStyleComposables.getExtra(options, CommonValues.emptyPair) as Size3
                        )
                // Width is packed in the high 32 bits, height in the low 32 bits
                val targetWidth = (boundedSize shr 32).toInt()
                val targetHeight = (boundedSize and 0xffffffffL).toInt()
                // Resizing is skipped when the header reports a non-positive dimension, so
                // computeScale never gets a zero source size. In that case downscaled keeps
                // whatever value the caller gave it.
                if (imageWidth > 0 && imageHeight > 0) {
                    // If the bounded size already equals the source size, no target size is set
                    // and the decoder keeps its native dimensions.
                    if (imageWidth != targetWidth || imageHeight != targetHeight) {
                        val scale2 =
                                TimestampWatermarkConfig.computeScale(
                                        imageWidth,
                                        imageHeight,
                                        targetWidth,
                                        targetHeight,
                                        scale
                                )
                        // A scale below 1.0 marks the decode as downscaled, and a scale of 1.0 or
                        // more sets it to false.
                        downscaled.element = scale2 < 1.0
                        // Upscaling is applied only in EXACT mode, so otherwise a small image
                        // decodes at its own size. For example, 800x600 with scale2 0.5 rounds to
                        // a target of 400x300.
                        if (downscaled.element || options.scaleMode == ScaleMode.EXACT) {
                            val w = (imageWidth * scale2).roundToInt()
                            val h = (imageHeight * scale2).roundToInt()
                            decoder.setTargetSize(w, h)
                        }
                    }
                }
                // Allocator 3 is chosen when the bitmap config from the options is a hardware
                // config, and 1 otherwise.
                decoder.setAllocator(
                        if (ListAndBitmapUtils.isHardwareConfig(ImageOptions.getBitmapConfig(options))
                        )
                                3
                        else 1
                )
                // The memory size policy is 1 unless the disallow-animated extra is true, in which
                // case it is 0. The extra must resolve to a Boolean for the cast to succeed.
                decoder.setMemorySizePolicy(
                        if (!(CaptionStyleComposables.getExtra(options, ImageOptions.disallowAnimatedOption)
                                        as Boolean)
                        )
                                1
                        else 0
                )
                // The color space is overridden only when the options carry one, and the extra is
                // read a second time for the call.
                if ((CaptionStyleComposables.getExtra(options, ImageOptions.colorSpaceOption) as ColorSpace?) !=
                                null
                ) {
                    decoder.setTargetColorSpace(
                            CaptionStyleComposables.getExtra(options, ImageOptions.colorSpaceOption) as ColorSpace
                    )
                }
                // When there is no post-processor extra, any post-processor is cleared.
                if (CaptionStyleComposables.getExtra(options, TextEscaper.postProcessorKey) == null) {
                    decoder.setPostProcessor(null)
                } else {
                    ErrorThrowers.throwClassCast()
                }
            }
            else -> {
                val size = info.size
                val imageWidth = size.width
                val imageHeight = size.height
                // This branch repeats the sizing above and then differs: it registers a
                // PartialImageListener, sets unpremultiplied output, and has no post-processor
                // check.
                val options = (owner as StillImageDecoder).options
                val resize = options.size
                val scale = options.scale
                val boundedSize =
                        TimestampWatermarkConfig.resolveBoundedSize(
                                imageWidth,
                                imageHeight,
                                resize,
                                scale,
                                CaptionStyleComposables.getExtra(options, CommonValues.emptyPair) as Size3
                        )
                // Width is packed in the high 32 bits, height in the low 32 bits
                val targetWidth = (boundedSize shr 32).toInt()
                val targetHeight = (boundedSize and 0xffffffffL).toInt()
                if (imageWidth > 0 && imageHeight > 0) {
                    if (imageWidth != targetWidth || imageHeight != targetHeight) {
                        val scale2 =
                                TimestampWatermarkConfig.computeScale(
                                        imageWidth,
                                        imageHeight,
                                        targetWidth,
                                        targetHeight,
                                        scale
                                )
                        downscaled.element = scale2 < 1.0
                        if (downscaled.element || options.scaleMode == ScaleMode.EXACT) {
                            val w = (imageWidth * scale2).roundToInt()
                            val h = (imageHeight * scale2).roundToInt()
                            decoder.setTargetSize(w, h)
                        }
                    }
                }
                decoder.setOnPartialImageListener(PartialImageListener())
                decoder.setAllocator(
                        if (ListAndBitmapUtils.isHardwareConfig(ImageOptions.getBitmapConfig(options))
                        )
                                3
                        else 1
                )
                decoder.setMemorySizePolicy(
                        if (!(CaptionStyleComposables.getExtra(options, ImageOptions.disallowAnimatedOption)
                                        as Boolean)
                        )
                                1
                        else 0
                )
                if ((CaptionStyleComposables.getExtra(options, ImageOptions.colorSpaceOption) as ColorSpace?) !=
                                null
                ) {
                    decoder.setTargetColorSpace(
                            CaptionStyleComposables.getExtra(options, ImageOptions.colorSpaceOption) as ColorSpace
                    )
                }
                // Unpremultiplied output is required exactly when the allow-animated extra is
                // false.
                val allowAnimated =
                        CaptionStyleComposables.getExtra(options, ImageOptions.allowAnimatedOption) as Boolean
                decoder.setUnpremultipliedRequired(!allowAnimated)
            }
        }
    }
}
