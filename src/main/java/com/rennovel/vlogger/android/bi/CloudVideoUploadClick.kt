/*
 * Carries a click on cloud video upload as an analytics event, adding VIP status and the storage
 * used and total to the shared BaseUserInfo fields. Events are made either directly or by the
 * serializer through the seen0 constructor, which requires three presence bits but accepts null
 * for each of the three values. equals, hashCode and toString use only these three fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import unnamed.CloudVideoUploadClickSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable

@Serializable(with = CloudVideoUploadClickSerializer::class)
class CloudVideoUploadClick : BaseUserInfo {
    val vipStatus: String?
    val storageUsed: Long?
    val storageTotal: Long?

    companion object {
        // Serializers of the fields, by field index; only the set field needs one created lazily
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null, null, null, null
        )
    }

    /**
     * The parameters run storageUsed, storageTotal, vipStatus, which is not the field order, so
     * positional callers must follow this signature.
     */
    constructor(storageUsed: Long?, storageTotal: Long?, vipStatus: String?) : super() {
        this.vipStatus = vipStatus
        this.storageUsed = storageUsed
        this.storageTotal = storageTotal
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
        vipStatus: String?,
        storageUsed: Long?,
        storageTotal: Long?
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
        // vipStatus, storageUsed and storageTotal must all be present
        if (0x1c000 != seen0 and 0x1c000) {
            // 114688 is 0x1c000 in decimal, the same three bits; the call reports which of them
            // are missing.
            throwMissingFieldException(seen0, 114688, CloudVideoUploadClickSerializer.INSTANCE.descriptor)
            throw NullPointerException()
        } else {
            // The fields are nullable and assigned without !!, so a value whose bit is set but
            // which is null is kept as null.
            this.vipStatus = vipStatus
            this.storageUsed = storageUsed
            this.storageTotal = storageTotal
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CloudVideoUploadClick) {
            return false
        } else {
            // The inherited BaseUserInfo fields are not compared; two clicks with the same three
            // values are equal.
            return this.vipStatus == other.vipStatus &&
                    this.storageUsed == other.storageUsed &&
                    this.storageTotal == other.storageTotal
        }
    }

    override fun hashCode(): Int {
        // Each null counts as 0 in the 31-based combination: vipStatus null, storageUsed 0 and
        // storageTotal 5 give (0 * 31 + 0) * 31 + 5 = 5.
        return (((vipStatus?.hashCode() ?: 0) * 31) + (storageUsed?.hashCode()
            ?: 0)) * 31 + (storageTotal?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "CloudVideoUploadClick(vipStatus=${vipStatus}, storageUsed=${storageUsed}, storageTotal=${storageTotal})"
    }
}
