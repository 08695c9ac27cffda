/*
 * Defines a BI event that kotlinx.serialization handles through HotScriptEditClickSerializer.
 * @JvmOverloads gives Java callers constructors that take only scriptId, or scriptId and
 * sourceType, with the rest null. The mask constructor sets the three own fields, which are
 * elements 14 to 16 (bits 0x4000, 0x8000, 0x10000), and then hands the fourteen inherited
 * BaseUserInfo elements to readBaseFields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.HotScriptEditClickSerializer

// Hot script edit button click
@Serializable(with = HotScriptEditClickSerializer::class)
data class HotScriptEditClick @JvmOverloads constructor(
    @JvmField
    val scriptId: String,
    @JvmField
    val sourceType: String? = null,
    @JvmField
    val userBehaviorTrackingId: String? = null,
) : BaseUserInfo() {
    /**
     * Constructor of HotScriptEditClickSerializer: bit i of the seen mask is set when element i was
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
        scriptId: String?,
        sourceType: String?,
        userBehaviorTrackingId: String?,
    ) : this(
        scriptId = scriptId.also { if ((seen0 and 0x4000) != 0x4000) throwMissingFieldException(seen0, 0x4000, HotScriptEditClickSerializer.INSTANCE.descriptor) }!!,
        sourceType = if ((seen0 and 0x8000) != 0) sourceType else null,
        userBehaviorTrackingId = if ((seen0 and 0x10000) != 0) userBehaviorTrackingId else null,
    ) {
        // Only scriptId is required: without bit 0x4000 the missing-field exception is thrown
        // before the !!. Each optional field falls back to null when its bit is clear; for
        // example, seen0 = 0x14000 keeps userBehaviorTrackingId but drops sourceType.
        readBaseFields(seen0, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id)
    }

    companion object {
        /**
         * Has one slot per element, 17 in all. Only slot 8, userTags, holds a serializer, created
         * lazily and published once.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null, null, null, null,
        )
    }
}
