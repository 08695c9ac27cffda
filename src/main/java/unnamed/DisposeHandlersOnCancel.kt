/*
 * Error callback that disposes every handler's handle on any error, including a null cause, by
 * calling disposeAll.
 */
package unnamed

class DisposeHandlersOnCancel(
    private val handles: Array<AwaitAllHandler>
) : ErrorCallback {

    override fun onError(cause: Throwable?) {
        this.disposeAll()
    }

    fun disposeAll() {
        for (handler in this.handles) {
            handler.handle.dispose()
        }
    }

    override fun toString(): String {
        return "DisposeHandlersOnCancel[${this.handles}]"
    }
}
