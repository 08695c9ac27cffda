/*
 * Deletes the signed-in account through a lazily built service, then clears the login and forces
 * cached projects to count as expired. It returns true only when deleteAccount yields
 * ApiResult.Success.
 */
package unnamed

import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.bi.Event

class DeleteUserAction() : CloseableViewModel() {
    private val api by lazy(SwitchFactory(14))

    companion object {
        val logCategory = LogCategory.Auth
    }

    /**
     * 删除用户账号并清理登录态与项目缓存。
     */
    suspend fun deleteUser(): Boolean {
        val user = AuthManager.currentUser
        // Logging and the unregister event happen before the request, so they are recorded even
        // when deletion then fails.
        if (user?.userId != null) {
            Logger5.infoFormat(logCategory, "User %s deleted", user.userId)
            AnalyticsLogger.logEvent(Event.UnregisterEvent)
        }
        return when ((api as ServiceProvider).getService().deleteAccount()) {
            is ApiResult.Success -> {
                Logger5.info(logCategory, "User deleted")
                AuthManager.logout(null)
                // Sets the cutoff to minus refreshIntervalMs; with an interval of 60000 it becomes
                // -60000.
                ProjectViewModel3.expiredCutoffMs = -ProjectViewModel3.refreshIntervalMs.toLong()
                true
            }

            else -> {
                // Any non-Success result lands here and leaves the user logged in.
                Logger5.warn(logCategory, "User deleted failed")
                false
            }
        }
    }
}
