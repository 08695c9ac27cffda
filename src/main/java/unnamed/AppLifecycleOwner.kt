/*
 * Exposes only the state: the counts are read-only here, while the two sent flags can be set by
 * whatever drives the events.
 */
package unnamed

import androidx.lifecycle.LifecycleRegistry

/**
 * Lifecycle of the whole process, driven by the counts of started and resumed activities: pause
 * and stop go out only after the last activity has paused or stopped.
 */
interface AppLifecycleOwner {
    val registry: LifecycleRegistry
    val resumedCount: Int
    val startedCount: Int
    var pauseSent: Boolean
    var stopSent: Boolean
}
