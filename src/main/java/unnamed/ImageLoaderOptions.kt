/*
 * Holds the settings an image loader is built from: the application context, defaults, three
 * lazily created resources and a component registry. equals, hashCode and toString are all based
 * on those values. Every field is a val, so two equal instances stay equal.
 */
package unnamed

import android.content.Context

class ImageLoaderOptions(
    val application: Context,
    val defaults: c27,
    val mainCoroutineContextLazy: Lazy<*>,
    val memoryCacheLazy: Lazy<*>,
    val diskCacheLazy: Lazy<*>,
    val componentRegistry: as3,
) {
    // The event listener factory is always hk5.b_3 and the logger is always null.
    override fun equals(other: Any?): Boolean {
        // Identity returns true at once; otherwise other must be an ImageLoaderOptions whose
        // fields compare equal one by one.
        if (this !== other) {
            if (other is ImageLoaderOptions) {
                if (application == other.application && defaults == other.defaults &&
                    mainCoroutineContextLazy == other.mainCoroutineContextLazy &&
                    memoryCacheLazy == other.memoryCacheLazy && diskCacheLazy == other.diskCacheLazy
                ) {
                    val eventListenerFactory = hk5.b_3
                    if (eventListenerFactory == eventListenerFactory && componentRegistry == other.componentRegistry &&
                        null == null
                    ) {
                        return true
                    }
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Each field's hash is added to the running sum and the total is multiplied by 31,
        // including after the last field, so field order changes the result.
        var result = application.hashCode() * 31
        result = (defaults.hashCode() + result) * 31
        result = (mainCoroutineContextLazy.hashCode() + result) * 31
        result = (memoryCacheLazy.hashCode() + result) * 31
        result = (diskCacheLazy.hashCode() + result) * 31
        result = (hk5.b_3.hashCode() + result) * 31
        return (componentRegistry.hashCode() + result) * 31
    }

    /**
     * Lists the fields in declaration order, with the fixed event listener factory and a logger of
     * null.
     */
    override fun toString(): String =
        "Options(application=" + application + ", defaults=" + defaults + ", mainCoroutineContextLazy=" +
            mainCoroutineContextLazy + ", memoryCacheLazy=" + memoryCacheLazy + ", diskCacheLazy=" + diskCacheLazy +
            ", eventListenerFactory=" + hk5.b_3 + ", componentRegistry=" + componentRegistry + ", logger=null)"
}
