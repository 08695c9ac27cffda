/*
 * A singleton holding a coroutine Mutex; its suspend function returns immediately without locking
 * it.
 */
package unnamed

import kotlinx.coroutines.sync.Mutex

/**
 * The app's notifications and their expiry (StartupTaskLambda step 13). clearNotificationExpire
 * does nothing: no stored notification is looked at.
 */
object NotificationCenter {
    /** Lets one expiry pass run at a time. */
    @JvmField
    val expiryTask = Mutex()

    suspend fun clearNotificationExpire() {
    }
}
