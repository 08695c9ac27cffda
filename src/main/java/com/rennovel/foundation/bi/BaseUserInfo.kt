package com.rennovel.foundation.bi

import com.rennovel.foundation.network.response.UserType
import com.rennovel.foundation.util.HardwareUtil
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.AppInfo
import unnamed.BiEventReporter
import unnamed.DateUtils
import unnamed.Event
import unnamed.GeoLocation
import java.util.UUID

/**
 * Base User Info
 *
 * @property type 事件点名称
 * @property id uuid
 * @property userType usertype
 * @property uid 当前登录用户id
 * @property deviceId 设备信息
 * @property groupName tag
 * @property version app 版本号
 * @property timestamp 事件时间
 * @property platform android
 * @property countryName country
 * @property userTags userTags
 * @property docVersion docVersion
 * @property currentPage 当前页面
 */
@Serializable
abstract class BaseUserInfo(
    @SerialName("uid")
    open var uid: String? = BiEventReporter.getUserId() ?: "unknown",
    @SerialName("user_type")
    open var userType: UserType? = BiEventReporter.getUserType(),
    @SerialName("device_id")
    open var deviceId: String? = HardwareUtil.deviceSerial,
    @SerialName("group_name")
    var groupName: String? = BiEventReporter.getTag(),
    @SerialName("version")
    var version: String = AppInfo.versionName,
    @SerialName("timestamp")
    var timestamp: String = DateUtils.nowUtcIso(),
    @SerialName("platform")
    var platform: String = "android",
    @SerialName("country_name")
    open var countryName: String? = GeoLocation.getCache()?.country,
    @SerialName("user_tags")
    var userTags: Set<String>? = null,
    @SerialName("doc_version")
    open var docVersion: Int? = null,
) : Event {
    /**
     * This defaults to the runtime subclass simple name. Being a var, it can be overwritten before
     * the event is reported.
     */
    @SerialName("type")
    override var type: String = this::class.java.simpleName

    @SerialName("current_page")
    open var currentPage: String? = null

    @SerialName("channel")
    var channel: String? = null

    internal val uuid: String by lazy { UUID.randomUUID().toString() }

    /**
     * Reading uuid here forces it to be generated during construction. Assigning id later does not
     * change uuid.
     */
    override var id: String = uuid
    override val customizedIndex: String?
        get() = null
    override val parentId: String?
        get() = null
    /**
     * Keeps the "YYYY-MM" prefix of timestamp. Since timestamp is a var, a value shorter than
     * seven characters makes this throw.
     */
    override val yearAndMonth: String
        get() = timestamp.substring(0, 7)



}
