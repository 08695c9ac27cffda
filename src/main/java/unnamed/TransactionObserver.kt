/*
 * Takes a FlowDatabase, success and failure callbacks and a loader from the slots of a
 * FlowWrapper; register then enrolls this observer in the registry behind the database's
 * transaction manager.
 */
package unnamed

class TransactionObserver(source: FlowWrapper) {

    val dispatcher: AsyncLoader
    val database: FlowDatabase
    val onSuccess: Function2<Any, Any, Any>
    val onFailure: Function2<Any, Any, Any>

    init {
        // These casts throw ClassCastException during construction if a wrapper slot holds a
        // different type.
        val db = source.quaternary as FlowDatabase
        val success = source.primary as Function2<Any, Any, Any>
        val failure = source.secondary as Function2<Any, Any, Any>
        val loader = source.tertiary as AsyncLoader
        this.dispatcher = loader
        this.database = db
        this.onSuccess = success
        this.onFailure = failure
    }

    fun register() {
        val manager = database.transactionManager
        val wrappedListeners = manager.target as ObserverRegistry
        // Locking the queue makes the contains check and the add one step for callers that share
        // the lock, so repeated register calls enroll this observer only once.
        synchronized(wrappedListeners.queue) {
            if (!wrappedListeners.queue.contains(this)) {
                wrappedListeners.queue.add(this)
            }
        }
    }

    companion object {
        @JvmField
        val handlerDelegate = TransactionHandlerDelegate()

        @JvmField
        val instanceLazy = lazy(LazyFactories.observerInitializer)
    }
}
