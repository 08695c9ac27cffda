/*
 * Base for serializable events whose defaults capture device, app version, current UTC timestamp
 * and platform at construction; subclasses add their own fields.
 */
package com.rennovel.foundation.bi

import com.rennovel.foundation.util.HardwareUtil
import kotlinx.serialization.Serializable
import unnamed.AppInfo
import unnamed.DateUtils
import unnamed.Event
import java.util.UUID

/**
 * Base Event Info
 *
 * @param deviceModel 设备信息(共用)
 * @param appVersion app版本号
 * @param timestamp 事件触发的时间
 * @param platform Android
 */
@Serializable
abstract class BaseEventInfo(
    val deviceModel: String = HardwareUtil.deviceSerial,
    val appVersion: String = AppInfo.versionName,
    val timestamp: String = DateUtils.nowUtcIso(),
    val platform: String = "Android",
) : Event {
    /**
     * Runtime subclass name, so each event reports its concrete type.
     */
    override val type: String = this::class.java.simpleName

    /**
     * Generated on first read, then stays the same.
     */
    override val id: String by lazy { UUID.randomUUID().toString() }
    final override val customizedIndex: String?
        get() = null
    final override val parentId: String?
        get() = null
    /**
     * Takes the YYYY-MM prefix; a timestamp shorter than seven characters throws.
     */
    final override val yearAndMonth: String
        get() = timestamp.substring(0, 7)

}
