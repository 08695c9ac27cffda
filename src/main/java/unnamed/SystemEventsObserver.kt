/*
 * initialize registers the shared holder's network callbacks with the given context. The holder
 * itself exists from first use, whether or not initialize has run.
 */
package unnamed

import android.content.Context

/**
 * Watches the system events the app reacts to (network availability, screen off, shut-down,
 * battery) and passes them on to its listeners.
 */
object SystemEventsObserver {
    @JvmField
    val events = SharedStateHolder(9.toByte())

    @JvmStatic
    fun initialize(context: Context) {
        events.registerNetworkCallbacks(context)
    }
}
