/*
 * Describes one image load request as a set of read-only properties with value semantics. equals
 * compares every constructor property, and hashCode folds the same properties into one number in a
 * fixed order, so equal requests hash alike as long as each property's own equality agrees with
 * how it is hashed. newBuilder seeds an ImageRequestBuilder from an existing request and its
 * context.
 */
package unnamed

import android.content.Context
import android.graphics.Bitmap

class ImageRequest2(
    val context: Context,
    val model: Any,
    val target: DrawableCallback?,
    val listener: ViewBinder?,
    val bitmapConfig: Bitmap.Config,
    val precision: Int,
    val memoryCacheKey: RendererFactory?,
    val transformations: List<Any?>,
    val sizeResolver: ProviderFactory3,
    val headers: Headers2,
    val scale: Scale,
    val allowHardware: Boolean,
    val allowRgb565: Boolean,
    val priority: Int,
    val repeatCount: Int,
    val tag: Int,
    val placeholder: Dispatcher2,
    val error: Dispatcher2,
    val fallback: Dispatcher2,
    val fallbackOnEmpty: Dispatcher2,
    val diskCachePolicy: LifecycleHost,
    val networkCachePolicy: SizeResolver,
    val memoryCachePolicy: Int,
    val parameters: Parameters,
    val overrideWidth: Int?,
    val overrideHeight: Int?,
    val transitionFactory: ConfigKey,
    val extras: ImageLoadOptions
) {

    companion object {
        /**
         * JvmStatic also exposes newBuilder to Java callers as a static method on ImageRequest2,
         * next to the Companion access that Kotlin uses.
         */
        @JvmStatic
        fun newBuilder(original: ImageRequest2): ImageRequestBuilder {
            val context = original.context
            return ImageRequestBuilder(original, context)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // The chain stops at the first unequal property; any other type, including null, falls
        // through to false.
        if (other is ImageRequest2) {
            return context == other.context &&
                model == other.model &&
                target == other.target &&
                listener == other.listener &&
                bitmapConfig == other.bitmapConfig &&
                precision == other.precision &&
                memoryCacheKey == other.memoryCacheKey &&
                transformations == other.transformations &&
                sizeResolver == other.sizeResolver &&
                headers == other.headers &&
                scale == other.scale &&
                allowHardware == other.allowHardware &&
                allowRgb565 == other.allowRgb565 &&
                priority == other.priority &&
                repeatCount == other.repeatCount &&
                tag == other.tag &&
                placeholder == other.placeholder &&
                error == other.error &&
                fallback == other.fallback &&
                fallbackOnEmpty == other.fallbackOnEmpty &&
                overrideWidth == other.overrideWidth &&
                overrideHeight == other.overrideHeight &&
                diskCachePolicy == other.diskCachePolicy &&
                networkCachePolicy == other.networkCachePolicy &&
                memoryCachePolicy == other.memoryCachePolicy &&
                parameters == other.parameters &&
                transitionFactory == other.transitionFactory &&
                extras == other.extras
        }
        return false
    }

    override fun hashCode(): Int {
        // the larger factors (961, 29791, 923521) also account for properties that are always null
        var result = context.hashCode() * 31
        // Each step adds one property's hash to the running total and then multiplies, so the
        // order of steps is part of the result; nullable properties such as target add 0 when
        // null.
        result = (model.hashCode() + result) * 31
        result = (result + (target?.hashCode() ?: 0)) * 31
        result = (result + (listener?.hashCode() ?: 0)) * 29791
        result = (bitmapConfig.hashCode() + result) * 961
        result = (ErrorUtils.hashInt(precision) + result) * 961
        result = (result + (memoryCacheKey?.hashCode() ?: 0)) * 31
        result = ObfuscationHelpers.hashList(transformations, result, 31)
        // Headers hash by the contents of namesAndValues, so two Headers2 objects holding equal
        // arrays give the same value even when the arrays are distinct instances.
        result = ((sizeResolver.hashCode() + result) * 31 + headers.namesAndValues.contentHashCode()) * 31
        // Two literal true values are mixed in, one before allowHardware and one after
        // allowRgb565; they add the same amount for every request, so at this step only scale and
        // the two flags make requests differ.
        result = ObfuscationHelpers.hashBoolean(
            ObfuscationHelpers.hashBoolean(
                ObfuscationHelpers.hashBoolean(
                    ObfuscationHelpers.hashBoolean(HashUtils.hashWith(scale.value, result, 31), 31, true),
                    31,
                    allowHardware
                ),
                31,
                allowRgb565
            ),
            31,
            true
        )
        result = (ErrorUtils.hashInt(priority) + result) * 31
        result = (ErrorUtils.hashInt(repeatCount) + result) * 31
        result = (ErrorUtils.hashInt(tag) + result) * 31
        result = (placeholder.hashCode() + result) * 31
        result = (error.hashCode() + result) * 31
        result = (fallback.hashCode() + result) * 31
        result = (fallbackOnEmpty.hashCode() + result) * 31
        result = (diskCachePolicy.hashCode() + result) * 31
        result = (networkCachePolicy.hashCode() + result) * 31
        result = (ErrorUtils.hashInt(memoryCachePolicy) + result) * 31
        // Parameters contribute through their entries rather than through the Parameters object
        // itself.
        result = HashUtils.hashWith(parameters.entries, result, 961)
        result = (result + (overrideWidth?.hashCode() ?: 0)) * 961
        result = (result + (overrideHeight?.hashCode() ?: 0)) * 923521
        result = (transitionFactory.hashCode() + result) * 31
        // extras is added last with no further multiply, which ends the chain.
        return extras.hashCode() + result
    }
}
