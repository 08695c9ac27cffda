/*
 * Defines a BI event that kotlinx.serialization handles through HomeBannerEventSerializer.
 * Decoding goes through the mask constructor, which sets the four own fields and then passes the
 * fourteen inherited BaseUserInfo elements to readBaseFields. The inherited fields are elements 0
 * to 13, so url, eventId, biType and source are elements 14 to 17. That order fixes their mask
 * bits (0x4000, 0x8000, 0x10000 and 0x20000) and the length of childSerializers.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.HomeBannerEventSerializer

// Home banner or popup event: the banner link, its event id, the BI type and where it was shown
@Serializable(with = HomeBannerEventSerializer::class)
data class HomeBannerEvent(
    val url: String = "None",
    val eventId: String = "None",
    val biType: String,
    val source: String? = null,
) : BaseUserInfo() {
    /**
     * Constructor of HomeBannerEventSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        uid: String?,
        userType: UserType?,
        deviceId: String?,
        groupName: String?,
        version: String?,
        timestamp: String?,
        platform: String?,
        countryName: String?,
        userTags: Set<String>?,
        docVersion: Int?,
        type: String?,
        currentPage: String?,
        channel: String?,
        id: String?,
        url: String?,
        eventId: String?,
        biType: String?,
        source: String?,
    ) : this(
        url = (if ((seen0 and 0x4000) != 0) url!! else "None").also { if ((seen0 and 0x10000) != 0x10000) throwMissingFieldException(seen0, 0x10000, HomeBannerEventSerializer.descriptor) },
        eventId = if ((seen0 and 0x8000) != 0) eventId!! else "None",
        biType = biType!!,
        source = if ((seen0 and 0x20000) != 0) source else null,
    ) {
        // Runs after the own fields are set. The check on the url argument tests bit 0x10000
        // (biType), and it is evaluated before biType!!, so a missing biType raises the
        // missing-field exception rather than a null error. For example, seen0 = 0x14000 keeps the
        // url that was read, sets eventId to "None" and leaves source null.
        readBaseFields(seen0, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id)
    }

    companion object {
        /**
         * Has one slot per element, 18 in all. Only slot 8, userTags, gets a serializer;
         * PUBLICATION lets racing threads build it, but all of them see one published value.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null, null, null, null,
            null,
        )
    }
}
