/*
 * Holds five image-loading option values and gives them value-based equality. errorImage and
 * fallbackImage are both set from placeholder, so all three always hold the same instance. equals
 * compares the five fields. hashCode folds them in with multiply-by-31 steps, and between those
 * steps it mixes in constants: a class hash, enum hashes and two boolean hashes.
 */
package unnamed

import android.graphics.Bitmap

class ImageLoadOptions {
    val transition: Dispatcher2 = DispatcherProvider.instance.dispatcher
    val placeholder: Dispatcher2 = IoDispatcher2.instance
    val errorImage: Dispatcher2 = placeholder
    val fallbackImage: Dispatcher2 = errorImage
    val bitmapConfig: Bitmap.Config = BitmapUtils.defaultConfig

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ImageLoadOptions &&
            transition == other.transition &&
            placeholder == other.placeholder &&
            errorImage == other.errorImage &&
            fallbackImage == other.fallbackImage &&
            bitmapConfig == other.bitmapConfig
    }

    override fun hashCode(): Int {
        // options without a field contribute fixed hashes
        var result = transition.hashCode() * 31
        result = (placeholder.hashCode() + result) * 31
        result = (errorImage.hashCode() + result) * 31
        result = (fallbackImage.hashCode() + result) * 31
        // The class hash, enum hashes and boolean hashes here never change, so only the five field
        // hashes can make two instances hash differently.
        result = (DefaultTransition::class.java.hashCode() + result) * 31
        result = (EnumHashes.hash(3) + result) * 31
        result = ObfuscationHelpers.addBooleanHash(
            ObfuscationHelpers.addBooleanHash((bitmapConfig.hashCode() + result) * 31, 31, true),
            923521,
            false
        )
        result = (EnumHashes.hash(1) + result) * 31
        result = (EnumHashes.hash(1) + result) * 31
        return EnumHashes.hash(1) + result
    }
}
