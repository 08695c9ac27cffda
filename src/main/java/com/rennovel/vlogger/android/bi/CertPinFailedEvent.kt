/*
 * Records a failed certificate-pin check as an analytics event on top of the shared BaseUserInfo
 * fields, carrying host, mode, actualSpki, actualIssuer and the app version. Events are built
 * either directly from the four check results or by the serializer through the seen0 constructor,
 * which tests presence bits before it accepts decoded values. Both paths set type to
 * "cert_pin_failed" and build a new id from host and the current time, so the id is never read
 * from input. equals, hashCode and toString use only the five event fields.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import unnamed.AppInfo
import unnamed.CertPinFailedEventSerializer
import unnamed.ObfuscationHelpers
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.Serializable

@Serializable(with = CertPinFailedEventSerializer::class)
class CertPinFailedEvent : BaseUserInfo {
    override var type: String
    override var id: String
    val host: String
    val mode: String
    val actualSpki: String
    val actualIssuer: String
    val appVersion: String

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
        host: String?,
        mode: String?,
        actualSpki: String?,
        actualIssuer: String?,
        appVersion: String?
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
        // host, mode, actualSpki and actualIssuer must all be present; appVersion falls back to the app's version
        if (0x3c000 == seen0 and 0x3c000) {
            // Reached only when all four bits of 0x3c000 are set in seen0; a set bit with a null
            // value still fails here with a NullPointerException from !!.
            this.host = host!!
            this.mode = mode!!
            this.actualSpki = actualSpki!!
            this.actualIssuer = actualIssuer!!
            // Bit 0x40000 marks a decoded appVersion: with seen0 = 0x7c000 the decoded value is
            // kept, with seen0 = 0x3c000 the running app's AppInfo.versionName is used.
            this.appVersion = if (0x40000 == 0x40000 and seen0) appVersion!! else AppInfo.versionName
            this.type = "cert_pin_failed"
            // Because the id embeds System.currentTimeMillis(), decoding the same data twice gives
            // different ids; equals ignores id and type, so such copies still compare equal.
            this.id = "CertPinFailed-$host-${System.currentTimeMillis()}"
        } else {
            // 245760 is 0x3c000 in decimal, the same four required bits, so the report names the
            // ones that are absent.
            throwMissingFieldException(seen0, 245760, CertPinFailedEventSerializer.descriptor)
            throw NullPointerException()
        }
    }

    /**
     * appVersion is read from AppInfo.versionName when the event is built.
     */
    constructor(host: String, mode: String, actualSpki: String, actualIssuer: String) : super() {
        val appVersion = AppInfo.versionName
        this.host = host
        this.mode = mode
        this.actualSpki = actualSpki
        this.actualIssuer = actualIssuer
        this.appVersion = appVersion
        this.type = "cert_pin_failed"
        this.id = "CertPinFailed-$host-${System.currentTimeMillis()}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is CertPinFailedEvent) {
            return false
        } else {
            // The inherited BaseUserInfo fields, including type and id, take no part in the
            // comparison.
            return this.host == other.host &&
                    this.mode == other.mode &&
                    this.actualSpki == other.actualSpki &&
                    this.actualIssuer == other.actualIssuer &&
                    this.appVersion == other.appVersion
        }
    }

    override fun hashCode(): Int {
        return appVersion.hashCode() +
                ObfuscationHelpers.hashString(
                    ObfuscationHelpers.hashString(
                        ObfuscationHelpers.hashString(
                            host.hashCode() * 31, 31, mode
                        ), 31, actualSpki
                    ), 31, actualIssuer
                )
    }

    override fun toString(): String {
        val builder = StringBuilder("CertPinFailedEvent(host=")
        builder.append(host)
        builder.append(", mode=")
        builder.append(mode)
        builder.append(", actualSpki=")
        builder.append(actualSpki)
        builder.append(", actualIssuer=")
        builder.append(actualIssuer)
        builder.append(", appVersion=")
        builder.append(appVersion)
        builder.append(")")
        return builder.toString()
    }

    /**
     * The array has 19 slots: the 14 inherited fields, with uuids at index 8, then the five event
     * fields at 14 to 18.
     */
    companion object {
        // Serializers of the fields, by field index; only the set field needs one created lazily
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null, null, null, null, null, null
        )
    }
}
