/*
 * Builds a one-time analytics profile for a user. It picks a media source, formats the last login
 * time, serializes a SensorsUserProfile to JSON and sends it through profileSetOnce, then reports
 * the media source when one was found. A serialization failure is logged and skips only the
 * profile upload, not the media source report. run can suspend for up to five seconds on the
 * lookup.
 */
package unnamed

import com.sensorsdata.analytics.android.sdk.SensorsDataAPI
import com.rennovel.vlogger.android.RecorderApp
import com.rennovel.vlogger.android.bi.AnalyticsLogger
import com.rennovel.vlogger.android.orm.model.User
import java.text.SimpleDateFormat
import java.util.Locale
import java.util.TimeZone
import kotlin.time.Duration.Companion.seconds
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.withTimeoutOrNull
import org.json.JSONObject

class UserProfileSync(
    val app: RecorderApp,
    val user: User
) {
    suspend fun run() {
        InstallChecks.lazyState
        // A known companion app decides the media source; otherwise it is looked up with a 5 s timeout.
        val mediaSource: String? = when {
            FutureUtils.isPackageInstalled(app.packageManager, "com.rennovel.shuode.android") -> "shuode_camera"
            FutureUtils.isPackageInstalled(app.packageManager, "cn.teleprompt.shuode.android") -> "teleprompt"
            else -> {
                // If the lookup exceeds 5 s, withTimeoutOrNull cancels it and mediaSource becomes
                // null, which also skips the media source report at the end.
                @Suppress("UNCHECKED_CAST")
                val lookup = SuspendDispatchLambda(2, null, 3.toByte()) as suspend CoroutineScope.() -> String?
                withTimeoutOrNull(5.seconds, lookup)
            }
        }
        val userId = user.userId
        val avatarUrl = user.avatarUrl
        val loginMethod = user.loginMethod
        val lastLoginDate = user.lastLoginTime
        // The last login time feeds registerDate. It is formatted with millisecond precision in
        // the device's default locale and time zone, and a null login time leaves it null.
        val registerDate = lastLoginDate?.let { millis ->
            val format = SimpleDateFormat("yyyy-MM-dd HH:mm:ss.SSS", Locale.getDefault())
            format.timeZone = TimeZone.getDefault()
            format.format(millis.toLong())
        }
        val sensorsUserProfile = SensorsUserProfile(
            userId,
            avatarUrl,
            registerDate,
            loginMethod,
            mediaSource
        )
        // Stays null when either serialization exception is caught, so no profile is sent in that
        // case.
        var serializedString: String? = null
        try {
            serializedString = JsonProvider.json.encode(SensorsUserProfile.serializer(), sensorsUserProfile)
        } catch (e: SerializationFailure) {
            SharedHelpers.logSerializationFailure(
                "Failed to serialize ",
                SensorsUserProfile::class.java,
                " object to JSON: ",
                e,
                LogCategory.Util
            )
        } catch (e: IllegalArgumentException) {
            SharedHelpers.logInvalidArgument(
                "Failed to serialize ",
                SensorsUserProfile::class.java,
                " object to JSON: ",
                e,
                LogCategory.Util
            )
        }
        // The JSON string is parsed back into a JSONObject because profileSetOnce takes a
        // JSONObject.
        serializedString?.let {
            SensorsDataAPI.sharedInstance().profileSetOnce(JSONObject(it))
        }
        mediaSource?.let {
            AnalyticsLogger.tracker.reportMediaSource(it)
        }
    }
}
