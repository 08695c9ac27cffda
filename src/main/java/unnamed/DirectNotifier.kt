/*
 * Keeps a single notifier per process, reached through lazyInstance, with two maps from a model
 * class to a set of listeners. register looks only at the class map. dispatch checks the model map
 * first; on a non-empty set it handles the first entry and returns. It falls through to the class
 * map only when that set is absent or empty.
 */
package unnamed

import kotlin.TypeCastException

class DirectNotifier : DatabaseConnection {

    companion object {
        /**
         * Counts constructions: init raises once this is above zero, so a direct DirectNotifier()
         * call after lazyInstance has built one fails.
         */
        var instanceCount = 0
        val lazyInstance by lazy {
            DirectNotifier()
        }
    }

    init {
        if (instanceCount > 0) {
            Logger3.throwIllegalState("Cannot instantiate more than one DirectNotifier. Use DirectNotifier.get()")
            throw NullPointerException()
        } else {
            instanceCount++
        }
    }

    val listenersByModel = LinkedHashMap<Any?, MutableSet<Any?>>()
    val listenersByClass = LinkedHashMap<Any?, MutableSet<Any?>>()

    override fun <T : Any> register(table: Class<T>, action: Int) {
        val listeners = listenersByClass[table]
        if (listeners != null) {
            val iterator = listeners.iterator()
            if (iterator.hasNext()) {
                throw CollectionHelpers.exceptionForNext(iterator)
            }
        }
    }

    override fun <T : Any> dispatch(model: T, adapter: AiAvatarBgReplacementProjectAdapter<T>, action: Int) {
        val modelListeners = listenersByModel[adapter.getModelClass()]
        if (modelListeners != null) {
            val iterator = modelListeners.iterator()
            if (iterator.hasNext()) {
                // A null first entry cannot serve as a typed listener, so it raises
                // TypeCastException instead of notifying.
                if (iterator.next() == null) {
                    throw TypeCastException("null cannot be cast to non-null type com.cybenia.runtime.DirectModelNotifier.OnModelStateChangedListener<T>")
                }
                ModelListenerSupport.notifyListener()
                return
            }
        }
        val classListeners = listenersByClass[adapter.getModelClass()]
        if (classListeners != null) {
            val iterator = classListeners.iterator()
            if (iterator.hasNext()) {
                throw CollectionHelpers.exceptionForNext(iterator)
            }
        }
    }
}
