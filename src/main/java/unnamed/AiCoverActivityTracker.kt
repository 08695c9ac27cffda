/*
 * Holds strong references to the open activities in one process-wide ArrayList with no locking
 * around it.
 */
package unnamed

import android.app.Activity

/**
 * The AI cover activities that are open: AiCoverLoadingActivity and AiCoverSelectCoverActivity add
 * themselves when created and remove themselves when destroyed.
 */
object AiCoverActivityTracker {
    val activities: MutableList<Activity> = ArrayList()
}
