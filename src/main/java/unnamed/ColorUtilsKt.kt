/*
 * Color and Compose-applier helpers: alpha scaling and blending through AndroidX ColorUtils, and
 * theme-attribute color lookup through MaterialAttributes. A lookup that yields a resource
 * reference is turned into a color with ContextCompat, and a literal value is used as is. The file
 * also has an sRGB luminance test, wrappers around Composer.apply that decide when a node setter
 * runs, and a suspend function that flushes a ByteChannel based on its buffered size. The only
 * shared state is the per-thread scratch array used by isLightColor.
 */
@file:JvmName("ColorUtilsKt")
@file:OptIn(io.ktor.utils.io.InternalAPI::class)

package unnamed

import android.content.Context
import androidx.compose.runtime.Composer
import android.graphics.Color
import android.view.View
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import com.google.android.material.resources.MaterialAttributes
import io.ktor.utils.io.ByteChannel
import io.ktor.utils.io.ByteWriteChannel
import io.ktor.utils.io.core.size
import kotlin.math.pow

fun withAlpha(color: Int, alpha: Int): Int {
    // Scales the color's existing alpha instead of replacing it. For example, alpha 128 on a color
    // whose alpha is 128 gives 128 * 128 / 255 = 64 with integer division.
    val alphaP = ColorUtils.setAlphaComponent(color, alpha * Color.alpha(color) / 255)
    return alphaP
}

// Rethrows the channel's stored failure; calls h() only when the channel's flag is set or at least 1 MiB is buffered.
suspend fun AwaitLoadJxl(channel: ByteWriteChannel) {
    (channel as ByteChannel).run {
        // A stored close cause is rethrown before any flush is attempted. The cast above throws
        // ClassCastException if the channel is not a ByteChannel.
        closedCause?.let { throw it }
        if (!channel.autoFlush) {
            if (writeBuffer.size < 1048576) return
        }
        flush()
    }
}

fun resolveColorOr(attr: Int, defValue: Int, context: Context): Int {
    // If resolution gives null, the result falls through to defValue. A nonzero resourceId means
    // the attribute points at a color resource; otherwise data holds the color value itself.
    return MaterialAttributes.resolve(context, attr)?.run { if (resourceId != 0) ContextCompat.getColor(context, resourceId) else data }
        ?: return defValue
}

fun resolveViewColor(attr: Int, view: View): Int {
    val context = view.context
    // Throws when the attribute cannot be resolved, using the view's canonical class name in the
    // message.
    val value = MaterialAttributes.resolveTypedValueOrThrow(view.context, attr, view.javaClass.canonicalName)
    val resourceId = value.resourceId
    return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
}

fun resolveColor(context: Context, attr: Int, errorMsg: String): Int {
    val value = MaterialAttributes.resolveTypedValueOrThrow(context, attr, errorMsg)
    val resourceId = value.resourceId
    return if (resourceId != 0) ContextCompat.getColor(context, resourceId) else value.data
}

fun <T, V> setIfEnabled(composer: Composer, value: V, set: T.(V) -> Unit) {
    // The setter runs only while the node is being inserted, so recompositions do not apply it
    // again.
    if (composer.inserting) composer.apply(value, set)
}

/** Per-thread scratch array for the XYZ conversion in [isLightColor]. */
private val TEMP_ARRAY = ThreadLocal<DoubleArray>()

fun isLightColor(i: Int): Boolean {
    // A color of 0 returns false before any conversion work.
    if (i == 0) return false

    val tempArray = TEMP_ARRAY
    // The array is reused per thread, so repeated calls do not allocate and threads do not share
    // it.
    var outXyz: DoubleArray? = tempArray.get()
    if (outXyz == null) {
        outXyz = DoubleArray(3)
        tempArray.set(outXyz)
    }

    val r = Color.red(i)
    val g = Color.green(i)
    val b = Color.blue(i)

    // RGB to XYZ conversion
    //
    // sR, sG and sB (standard RGB) input range = 0 ÷ 255

    if (outXyz.size != 3) {
        throw IllegalArgumentException("outXyz must have a length of 3.")
    }

    var sR: Double = r / 255.0

    // For example, channel 128 gives 0.502, which is above the 0.04045 threshold, so ((0.502 +
    // 0.055) / 1.055)^2.4 ≈ 0.216. The alpha channel is never read.
    sR = if (sR < 0.04045) sR / 12.92 else ((sR + 0.055) / 1.055).pow(2.4)

    var sG: Double = g / 255.0

    sG = if (sG < 0.04045) sG / 12.92 else ((sG + 0.055) / 1.055).pow(2.4)

    var sB: Double = b / 255.0

    sB = if (sB < 0.04045) sB / 12.92 else ((sB + 0.055) / 1.055).pow(2.4)

    outXyz[0] = 100 * (sR * 0.4124 + sG * 0.3576 + sB * 0.1805)
    outXyz[1] = 100 * (sR * 0.2126 + sG * 0.7152 + sB * 0.0722)
    outXyz[2] = 100 * (sR * 0.0193 + sG * 0.1192 + sB * 0.9505)

    // Y divided by 100 is relative luminance. White gives 1.0 and counts as light; grey 128 gives
    // about 0.216 and does not.
    val luminance = outXyz[1] / 100
    return if (luminance > 0.5) true else false
}

fun blendColor(alpha: Float, c2: Int, background: Int): Int {
    // For example, alpha 0.5 on an opaque background gives round(127.5) = 128, and that color is
    // then composited over c2.
    val newColor = ColorUtils.setAlphaComponent(background, Math.round(Color.alpha(background) * alpha))
    return ColorUtils.compositeColors(newColor, c2)
}

fun <T> postUpdate(composer: Composer, function: T.() -> Unit) {
    composer.apply(Unit, fun T.(unit: Unit) { function() })
}

fun <T, V> setIfChanged(composer: Composer, value: V, set: T.(V) -> Unit) {
    // The update is skipped only during recomposition when the remembered value equals value.
    // During insertion the value is always stored and applied.
    if (!composer.inserting && composer.rememberedValue() == value) return
    composer.updateRememberedValue(value)
    composer.apply(value, set)
}
