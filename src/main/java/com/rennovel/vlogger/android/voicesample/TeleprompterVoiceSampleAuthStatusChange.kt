/*
 * Event recording the voice sample authorisation status after a change and where the change came
 * from, on top of the user fields inherited from BaseUserInfo. Its custom serializer builds it
 * through the seen-mask constructor. That constructor sets the two event fields and then hands the
 * fourteen base fields to readBaseFields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.voicesample

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.TeleprompterAuthStatusChangeSerializer

// Teleprompter voice sample authorisation changed: the new status and where the change came from
@Serializable(with = TeleprompterAuthStatusChangeSerializer::class)
data class TeleprompterVoiceSampleAuthStatusChange(
    @JvmField
    val authStatusAfter: VoiceSampleAuthStatusAfter,
    @JvmField
    val changeSource: VoiceSampleAuthSource,
) : BaseUserInfo() {
    /**
     * Constructor of TeleprompterAuthStatusChangeSerializer: bit i of the seen mask is set when element i was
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
        authStatusAfter: VoiceSampleAuthStatusAfter?,
        changeSource: VoiceSampleAuthSource?,
    ) : this(
        authStatusAfter = authStatusAfter.also { if ((seen0 and 0xc000) != 0xc000) throwMissingFieldException(seen0, 0xc000, TeleprompterAuthStatusChangeSerializer.INSTANCE.descriptor) }!!,
        changeSource = changeSource!!,
    ) {
        // 0xc000 is bits 14 and 15, the two event fields, and they are checked before
        // readBaseFields runs. A mask of 0xffff passes, while 0x7fff, which lacks changeSource,
        // throws. The fourteen base fields are elements 0 to 13 and get the same mask.
        readBaseFields(seen0, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id)
    }

    companion object {
        /**
         * Slot i belongs to element i: slot 8 is userTags, and slots 14 and 15 are the two enums,
         * each built lazily on first use; the other slots are null.
         */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<VoiceSampleAuthStatusAfter>() },
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<VoiceSampleAuthSource>() },
        )
    }
}
