package unnamed

import com.rennovel.foundation.util.HardwareUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/** 进入后台事件。
 * @param eventType 事件类型
 * @param osName 当前手机系统
 * @param timestamp 日志发送的时间
 * @param sdkVersion 版本
 * @param deviceId 设备标识
 * @param uid 用户 ID
 */
@Serializable
@SerialName("com.rennovel.foundation.bi.EnterBackgroundEvent")
data class BackgroundEventLog(
    @SerialName("uid") val uid: String? = PolicyApiManager.userId,
    @SerialName("device_id") val deviceId: String = HardwareUtil.deviceId,
    @SerialName("version") val sdkVersion: String = SDKHelper.DATA_TYPE_SDK_VERSION,
    @SerialName("timestamp") val timestamp: String = DateUtils.nowUtcIso(),
    @SerialName("platform") val osName: String = "Android",
    @SerialName("type") val eventType: String = "EnterBackgroundEvent"
)
