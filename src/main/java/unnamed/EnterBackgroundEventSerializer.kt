package unnamed

import com.rennovel.foundation.util.HardwareUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.Transient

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
    @SerialName("uid") val uid: String? = BiEventReporter.userId,
    @SerialName("device_id") val deviceId: String = HardwareUtil.deviceSerial,
    @SerialName("version") val sdkVersion: String = AppInfo.sdkVersion,
    @SerialName("timestamp") val timestamp: String = DateUtils.nowUtcIso(),
    @SerialName("platform") val osName: String = "Android",
    @SerialName("type") val eventType: String = "EnterBackgroundEvent"
) : SensorsEvent {
    /** A new id for every event; it is not part of the payload. */
    @Transient
    override val id: String = FileNameGenerator.generate()

    override val type: String
        get() = eventType

    override val customizedIndex: String?
        get() = null

    override val parentId: String?
        get() = null

    /** "YYYY-MM" of the timestamp. */
    override val yearAndMonth: String
        get() = timestamp.substring(0, 7)
}
