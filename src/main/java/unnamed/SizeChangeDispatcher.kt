/*
 * A process-wide registry of size-change listeners.
 */
package unnamed

import java.util.concurrent.CopyOnWriteArrayList

/** Keeps the listeners that follow size changes (DiagnosticsUploader registers one at class load). */
object SizeChangeDispatcher {
    /**
     * Copy-on-write, so adds from any thread need no lock; a listener added twice is kept twice.
     */
    private val listeners = CopyOnWriteArrayList<SizeChangeListener>()

    fun register(listener: SizeChangeListener) {
        listeners.add(listener)
    }
}
