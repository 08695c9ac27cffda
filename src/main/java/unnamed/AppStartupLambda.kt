/*
 * Runs one of several startup tasks, picked by the kind byte given at construction. Kind 0 points
 * TrueTimeClient at an NTP host and a local clock, then fetches network time. Kind 1 subscribes an
 * observer to ApiConfig.shared.source. Kind 2 reloads the stored user, posts an auth status and
 * schedules the next refresh. Any other kind only writes a debug log line. Only kind 0 returns a
 * real value; the rest return Unit.
 */
package unnamed

import android.util.Log
import com.rennovel.vlogger.android.orm.model.User
import java.util.Date

class AppStartupLambda(private val kind: Byte) {

    suspend operator fun invoke(): Any = when (kind.toInt()) {
        // runCatching turns a failure in any of these steps into a failed Result, so kind 0
        // returns that Result and does not throw.
        0 -> runCatching {
            synchronized(TrueTimeClient) {
                TrueTimeClient.ntpHost = "ntp.aliyun.com"
            }
            // The clock is built outside the lock and then stored under a second lock, so other
            // code may see the new host before the new clock.
            val localClock = ComponentFactory3(1)
            synchronized(TrueTimeClient) {
                TrueTimeClient.config.localClock = localClock
            }
            TrueTimeClient.fetchNtpTime()
        }
        1 -> {
            SerializerFactory2.of(ApiConfig.shared.source).subscribe(ObserverAdapter(ByteSpec(13), 12))
            Unit
        }
        2 -> {
            val manager = AuthManager
            val authStatus = manager.authStatus
            val tag = manager.logCategory
            Logger5.info(tag, "loadExistingUser")
            val existingUserId = PreferenceStore.getString("user.id")
            // With no stored id the query is skipped, so manager.currentUser keeps whatever it
            // already held when it is read below.
            if (TextChecks.isEmpty(existingUserId)) {
                Logger5.info(tag, "User ID not found")
                authStatus.postValue(AccountEvent.NotFound)
            } else {
                val value = manager.userCreationService.value
                // Yields the first User whose uid equals the stored id, or null when no row
                // matches.
                manager.currentUser = mergeProviders().table(User::class)
                    .where(UserEntityAdapter.uidKey.equalTo(existingUserId))
                    .findFirst(value.database.connection()) as User?
            }
            val currentUser = manager.currentUser
            if (currentUser != null) {
                Logger5.info(tag, "User data fetched")
                BiEventReporter.setUserId(currentUser.userId)
                authStatus.postValue(AccountEvent.Initialized)
                // Next refresh is due one hour after the last one
                val lastRefreshTime = (manager.lastRefreshTime + 3600000L) - Date().time
                // Example: a refresh 1,000,000 ms ago gives 3,600,000 − 1,000,000 = 2,600,000 ms.
                // A refresh more than an hour ago gives a negative delay, which is clamped to 0 so
                // the refresh is scheduled at once.
                manager.scheduleRefresh(lastRefreshTime.coerceAtLeast(0L))
            } else {
                Logger5.warn(tag, "User data not found")
                authStatus.postValue(AccountEvent.NotFound)
            }
            Unit
        }
        else -> {
            Log.d("packaging_template_flow", "[BUGFIX-DELIVERY:271] 保存模板达到上限，展示 Figma 800:45684 提示")
            Unit
        }
    }
}
