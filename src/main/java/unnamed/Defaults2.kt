/*
 * Groups the default settings for a request pipeline: a file system, the coroutine contexts for
 * interceptors, fetchers and decoders, three cache policies, the placeholder, error and fallback
 * factories, sizing, and extras. DEFAULT is the preset instance.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.EmptyCoroutineContext

import kotlinx.coroutines.Dispatchers

data class Defaults2(
    val fileSystem: CopyOptions,
    val interceptorCoroutineContext: CoroutineContext,
    val fetcherCoroutineContext: CoroutineContext,
    val decoderCoroutineContext: CoroutineContext,
    val memoryCachePolicy: CachePolicy,
    val diskCachePolicy: CachePolicy,
    val networkCachePolicy: CachePolicy,
    val placeholderFactory: (Any?) -> Any?,
    val errorFactory: (Any?) -> Any?,
    val fallbackFactory: (Any?) -> Any?,
    val sizeResolver: SuspendingAction,
    val scale: FitMode,
    val precision: ScaleMode,
    val extras: Extras
) {
    /**
     * Lists every property in declaration order under the label "Defaults" rather than the class
     * name, replacing the generated data-class form.
     */
    override fun toString(): String =
        "Defaults(fileSystem=" + fileSystem + ", interceptorCoroutineContext=" + interceptorCoroutineContext +
            ", fetcherCoroutineContext=" + fetcherCoroutineContext + ", decoderCoroutineContext=" +
            decoderCoroutineContext + ", memoryCachePolicy=" + memoryCachePolicy + ", diskCachePolicy=" +
            diskCachePolicy + ", networkCachePolicy=" + networkCachePolicy + ", placeholderFactory=" +
            placeholderFactory + ", errorFactory=" + errorFactory + ", fallbackFactory=" + fallbackFactory +
            ", sizeResolver=" + sizeResolver + ", scale=" + scale + ", precision=" + precision + ", extras=" +
            extras + ")"

    companion object {
        /**
         * Fetching and decoding run on Dispatchers.IO, while EmptyCoroutineContext adds nothing
         * for interceptors, so they keep the context they are called from. The memory, disk and
         * network caches are all ENABLED. Callers can adjust single fields with the data-class
         * copy.
         */
        val DEFAULT =
            Defaults2(
                fileSystem = CopyOptions.SYSTEM,
                interceptorCoroutineContext = EmptyCoroutineContext,
                fetcherCoroutineContext = Dispatchers.IO,
                decoderCoroutineContext = Dispatchers.IO,
                memoryCachePolicy = CachePolicy.ENABLED,
                diskCachePolicy = CachePolicy.ENABLED,
                networkCachePolicy = CachePolicy.ENABLED,
                placeholderFactory = Consumers.NULL_CONSUMER,
                errorFactory = Consumers.NULL_CONSUMER,
                fallbackFactory = Consumers.NULL_CONSUMER,
                sizeResolver = SuspendingAction.DEFAULT,
                scale = FitMode.FIT,
                precision = ScaleMode.EXACT,
                extras = Extras.EMPTY
            )
    }
}
