/*
 * Decodes an image source into a drawable, applying sampling and, for animated results, playback
 * settings. decode runs the blocking sample-size calculation and drawable decoding under
 * runInterruptible, then passes the drawable through applyAnimationSettings before packing it with
 * the sampling flag into a DecodedImage.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable
import kotlin.jvm.internal.Ref

class AnimatedDrawableDecoder(
    val source: SourceResource,
    val options: DecodeOptions,
    val allowAnimation: Boolean,
) : Decoder {
    override suspend fun decode(): DecodedImage {
        // Set from inside the size callback; if that callback never runs, the image is reported as
        // not sampled.
        val isSampled = Ref.BooleanRef()
        val result = runInterruptible {
            DecoderUtils.calculateInSampleSize(
                source,
                options,
                { width: Int, height: Int -> isSampled.element = DecoderUtils.isSampledWithDownscaling(width, height, options) },
                { width: Int, height: Int, mimeType: String ->
                    decodeDrawable(source, options, AnimatedImageDrawableDecoder(width, null, height, mimeType, allowAnimation))
                },
            )
        }
        val res = applyAnimationSettings(result)
        return DecodedImage(
            imageOf(res),
            isSampled.element,
        )
    }

    suspend fun applyAnimationSettings(drawable: Drawable): Drawable {
        // Non-animated drawables come back as they are, without the DrawableResult wrapping
        // applied below.
        if (drawable !is AnimatedImageDrawable) return drawable
        // A stored value of -2 leaves the drawable's own repeat count untouched; any other value
        // overwrites it.
        if (readOption(options, repeatCountOption) != -2) {
            drawable.repeatCount = readOption(options, repeatCountOption)
        }
        val onStart: (() -> Unit?)? = readOption(options, animationStartOption)
        val onEnd: (() -> Unit?)? = readOption(options, animationEndOption)
        if (onStart != null || onEnd != null) {
            // Animation callbacks are registered on the app dispatcher.
            withContext(appDispatcher) {
                drawable.registerAnimationCallback(
                    AnimatedDrawablePlaceHolder.createCallback(
                        { onStart?.invoke() },
                        { onEnd?.invoke() },
                    ),
                )
            }
        }
        return DrawableResult(
            drawable,
            options.scaling,
        )
    }
}
