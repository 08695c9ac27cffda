/*
 * Hands out one view-model piece of the selector activity on demand. Id 0 gives the default
 * factory, 1 the store, and any other id the creation extras.
 */
package unnamed

import com.rennovel.vlogger.android.dashboard.dynamicsubtitle.DynamicSubtitleSelectorActivity

class SubtitleActivityViewModelLambda(
    private val activity: DynamicSubtitleSelectorActivity,
    private val id: Byte
) : Function0<Any?> {
    override fun invoke(): Any? = when (id.toInt()) {
        0 -> activity.defaultViewModelProviderFactory
        1 -> activity.viewModelStore
        else -> activity.defaultViewModelCreationExtras
    }
}
