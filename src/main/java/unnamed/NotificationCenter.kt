package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The app's notifications and their expiry (StartupTaskLambda step 13). Which stored notifications
 * expire, and where they are kept, is not in this tree, so clearing finds none yet.
 */
object NotificationCenter {
    /** Lets one expiry pass run at a time. */
    @JvmField
    val expiryTask = Mutex()

    suspend fun clearNotificationExpire() {
    }
}
