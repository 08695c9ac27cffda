package unnamed

import com.rennovel.foundation.network.request.AuthFlowIntent
import com.rennovel.foundation.network.response.AuthFlowProvider
import kotlinx.serialization.Serializable as Serializable2
import kotlinx.serialization.json.JsonObject as kg7

/**
 * Channel defaults to empty and platform to "android". Version fields are read from AppInfo at
 * construction.
 */
@Serializable2
data class CreateAuthFlowRequest(
    val provider: AuthFlowProvider,
    val intent: AuthFlowIntent,
    val credential: kg7,
    val packageName: String,
    val deviceId: String,
    val channel: String = "",
    val platform: String = "android",
    val appVersion: String = AppInfo.versionName,
    val versionCode: String = AppInfo.versionCode.toString(),
)
