/*
 * Records a click that creates a project, with the page it came from, as an analytics event that
 * also implements UserBehaviorTrackable through a tracking id. Direct construction takes the id
 * from FileNameGenerator.generate(). Deserialization requires sourcePage and keeps a decoded id,
 * or generates one when the id's presence bit is clear. Equality and hashing use sourcePage and
 * the tracking id only.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import unnamed.CreateProjectClickSerializer
import unnamed.FileNameGenerator
import unnamed.UserBehaviorTrackable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable

@Serializable(with = CreateProjectClickSerializer::class)
class CreateProjectClick : BaseUserInfo, UserBehaviorTrackable {
    val sourcePage: String
    /**
     * Nullable because a decoded id whose bit is set is kept as it is, null included.
     */
    override val userBehaviorTrackingId: String?

    companion object {
        // Serializers of the fields, by field index; only the set field needs one created lazily
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null, null, null
        )
    }

    constructor(sourcePage: String) : super() {
        val trackingUuid = FileNameGenerator.generate()
        this.sourcePage = sourcePage
        this.userBehaviorTrackingId = trackingUuid
    }

    constructor(
        seen0: Int,
        id: String?,
        userType: UserType?,
        buildVersion: String?,
        timestamp: String?,
        platform: String?,
        type: String?,
        userName: String?,
        userToken: String?,
        uuids: Set<String?>?,
        createTime: Int?,
        netRegionCode: String?,
        channel: String?,
        netModel: String?,
        channelPackage: String?,
        sourcePage: String?,
        userBehaviorTrackingId: String?
    ) : super(
        seen0,
        id,
        userType,
        buildVersion,
        timestamp,
        platform,
        type,
        userName,
        userToken,
        uuids,
        createTime,
        netRegionCode,
        channel,
        netModel,
        channelPackage
    ) {
        // sourcePage must be present; a missing tracking id is generated anew
        if (0x4000 == seen0 and 0x4000) {
            // Runs only when bit 0x4000 is set; a set bit with a null sourcePage throws
            // NullPointerException from !!.
            this.sourcePage = sourcePage!!
            // Bit 0x8000 marks a decoded tracking id: seen0 = 0x4000 generates a new id, while
            // seen0 = 0xC000 keeps the decoded value, even a null one.
            this.userBehaviorTrackingId =
                if ((0x8000 and seen0) == 0) FileNameGenerator.generate() else userBehaviorTrackingId
        } else {
            // 16384 is 0x4000 in decimal, the sourcePage bit.
            throwMissingFieldException(seen0, 16384, CreateProjectClickSerializer.descriptor)
            throw NullPointerException()
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CreateProjectClick) {
            return false
        } else {
            // Because the tracking id is compared, two clicks from the same page are equal only
            // when their ids match as well.
            return this.sourcePage == other.sourcePage &&
                    this.userBehaviorTrackingId == other.userBehaviorTrackingId
        }
    }

    override fun hashCode(): Int {
        // A null tracking id hashes as 0 through Kotlin's nullable hashCode, so sourcePage "a"
        // with a null id gives 97 * 31 + 0 = 3007.
        return (sourcePage.hashCode() * 31) + userBehaviorTrackingId.hashCode()
    }

    override fun toString(): String {
        val builder = StringBuilder("CreateProjectClick(sourcePage=")
        builder.append(sourcePage)
        builder.append(", userBehaviorTrackingId=")
        builder.append(userBehaviorTrackingId)
        builder.append(")")
        return builder.toString()
    }
}
