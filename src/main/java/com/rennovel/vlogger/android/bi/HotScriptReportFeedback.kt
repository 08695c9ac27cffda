/*
 * Defines a BI event that kotlinx.serialization handles through HotScriptReportFeedbackSerializer.
 * Decoding goes through the mask constructor, which sets feedback, element 14 after the fourteen
 * inherited fields. It then passes those inherited BaseUserInfo elements to readBaseFields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.HotScriptReportFeedbackSerializer

// Hot script report: the feedback the user chose
@Serializable(with = HotScriptReportFeedbackSerializer::class)
data class HotScriptReportFeedback(
    @JvmField
    val feedback: String,
) : BaseUserInfo() {
    /**
     * Constructor of HotScriptReportFeedbackSerializer: bit i of the seen mask is set when element i was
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
        feedback: String?,
    ) : this(
        feedback = feedback.also { if ((seen0 and 0x4000) != 0x4000) throwMissingFieldException(seen0, 0x4000, HotScriptReportFeedbackSerializer.INSTANCE.descriptor) }!!,
    ) {
        // feedback is the only own field and it is required, so a seen0 without bit 0x4000 throws
        // the missing-field exception before feedback!! is reached or any base field is read.
        readBaseFields(seen0, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id)
    }

    companion object {
        /**
         * Has one slot per element, 15 in all; only slot 8, userTags, gets a serializer, built on
         * first use.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null, null,
        )
    }
}
