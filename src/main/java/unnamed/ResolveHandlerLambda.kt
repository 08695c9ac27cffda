/*
 * Runs one of three behaviours chosen by kind. Kinds 0 and 1 resolve a transition handler by
 * walking the chain of destinations from the state payload; kind 0 reads getSource and the primary
 * or secondary callbacks, kind 1 reads getConfig and their Alt forms. Any other kind handles the
 * result of a cache lookup.
 */
package unnamed

class ResolveHandlerLambda(
    val context: Any?,
    val defaultHandler: Any?,
    val fallbackHandler: Any?,
    val enabledFlag: Any?,
    val kind: Byte
) : (Any?) -> Any? {
    override fun invoke(input: Any?): Any? {
        when (kind.toInt()) {
            0 -> {
                val holder = input as TransitionStateHolder
                val state = holder.getSource() as CollectionState
                val payload = state.payload as ItemPayload
                val destination = payload as RouteDestination

                // The primary callbacks and fallbackHandler are used only when both the context's
                // observable value and enabledFlag are false. Example: value false, flag true
                // gives the secondary path with defaultHandler.
                return if (!(((context as du3).c as ObservableValue).value as Boolean) && !(enabledFlag as MutableValue<Boolean>).value) {
                    // The chain ends when getEntryValue returns null. Links that are not
                    // RouteDestination are skipped, and the nearest link whose callback returns
                    // non-null wins.
                    val resolved = generateSequence(destination, ActionLambda7.getEntryValue)
                        .mapNotNull { (it as? RouteDestination)?.onPrimary?.invoke(holder) }
                        .firstOrNull()
                    resolved ?: (fallbackHandler as (TransitionStateHolder) -> ResolvedAction?).invoke(holder)
                } else {
                    val resolved = generateSequence(destination, ActionLambda7.getEntryValue)
                        .mapNotNull { (it as? RouteDestination)?.onSecondary?.invoke(holder) }
                        .firstOrNull()
                    resolved ?: (defaultHandler as (TransitionStateHolder) -> ResolvedAction?).invoke(holder)
                }
            }
            1 -> {
                val holder = input as TransitionStateHolder
                val state = holder.getConfig() as CollectionState
                val payload = state.payload as ItemPayload
                val destination = payload as RouteDestination

                return if (!(((context as du3).c as ObservableValue).value as Boolean) && !(enabledFlag as MutableValue<Boolean>).value) {
                    val resolved = generateSequence(destination, ActionLambda7.getEntryValue)
                        .mapNotNull { (it as? RouteDestination)?.onPrimaryAlt?.invoke(holder) }
                        .firstOrNull()
                    resolved ?: (fallbackHandler as (TransitionStateHolder) -> TransitionHolder?).invoke(holder)
                } else {
                    val resolved = generateSequence(destination, ActionLambda7.getEntryValue)
                        .mapNotNull { (it as? RouteDestination)?.onSecondaryAlt?.invoke(holder) }
                        .firstOrNull()
                    resolved ?: (defaultHandler as (TransitionStateHolder) -> TransitionHolder?).invoke(holder)
                }
            }
            else -> {
                // A null item skips all cache work, but enabledFlag still receives false, so the
                // callback runs in both cases.
                val item = input as CacheItem?
                val present = item != null
                if (present) {
                    val helper = context as DelegatingHelper
                    val key = defaultHandler as CacheKey2
                    val presenter = fallbackHandler as Presenter
                    // The shared entry is refreshed only when requestMode is 1.
                    if (key.requestMode == 1) {
                        val resId = key.resId
                        (helper.secondary as SharedComponentHub).refreshEntry(resId)
                    }
                    // remoteInfo is set before reportWithDefaults runs, and the completion is
                    // later posted to the main thread with the item and the default value.
                    key.remoteInfo = item
                    CacheKey2.reportWithDefaults(key, true, null, 6)
                    val defaults = Defaults15.defaultValue
                    if (AppHolder.isEnabled()) {
                        AppHolder.params
                    }
                    val completion = LogCompleteLambda(presenter, true, item, defaults, 0)
                    MainThreadUtils.runOnMainThread(TaggedRunnable(22, completion))
                }
                (enabledFlag as ActionLambda8).invoke(present)
                return Unit
            }
        }
    }
}
