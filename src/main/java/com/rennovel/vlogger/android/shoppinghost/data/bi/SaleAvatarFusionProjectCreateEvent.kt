/*
 * Carries the analytics event sent when a sale avatar fusion project is created. Beside the
 * BaseUserInfo fields, it records how the avatar was uploaded and regenerated, its display style
 * and aspect ratios, an optional custom prompt and edit image, and the project id. The serializer
 * creates it through the secondary constructor. That constructor checks the seen mask for all nine
 * own elements, builds the primary object and then hands the fourteen inherited elements to
 * readBaseFields.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.shoppinghost.data.bi

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.SaleAvatarFusionProjectCreateEventSerializer

// Sale avatar fusion project created: how the avatar was made and shown, and the project it went into
@Serializable(with = SaleAvatarFusionProjectCreateEventSerializer::class)
data class SaleAvatarFusionProjectCreateEvent(
    @JvmField
    val uploadMethod: String,
    @JvmField
    val avatarName: String?,
    @JvmField
    val displayStyle: String,
    @JvmField
    val humanAspectRatio: String?,
    @JvmField
    val productAspectRatio: String?,
    @JvmField
    val regenMethod: String,
    @JvmField
    val customPromptText: String?,
    @JvmField
    val editImageUrl: String?,
    @JvmField
    val projectId: String?,
) : BaseUserInfo() {
    /**
     * Constructor of SaleAvatarFusionProjectCreateEventSerializer: bit i of the seen mask is set when element i was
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
        uploadMethod: String?,
        avatarName: String?,
        displayStyle: String?,
        humanAspectRatio: String?,
        productAspectRatio: String?,
        regenMethod: String?,
        customPromptText: String?,
        editImageUrl: String?,
        projectId: String?,
    ) : this(
        uploadMethod = uploadMethod.also { if ((seen0 and 0x7fc000) != 0x7fc000) throwMissingFieldException(seen0, 0x7fc000, SaleAvatarFusionProjectCreateEventSerializer.INSTANCE.descriptor) }!!,
        avatarName = avatarName,
        displayStyle = displayStyle!!,
        humanAspectRatio = humanAspectRatio,
        productAspectRatio = productAspectRatio,
        regenMethod = regenMethod!!,
        customPromptText = customPromptText,
        editImageUrl = editImageUrl,
        projectId = projectId,
    ) {
        // The required mask 0x7fc000 covers bits 14 to 22, so each of the nine own elements must
        // have been read, the nullable ones included. A null read for uploadMethod, displayStyle
        // or regenMethod ends at !! with a NullPointerException. The inherited fields are applied
        // here, after the own ones.
        readBaseFields(seen0, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags, docVersion, type, currentPage, channel, id)
    }

    companion object {
        /**
         * There are 23 entries, one per element in descriptor order: fourteen inherited, then nine
         * own. Only index 8, userTags, has a Set<String> serializer built on first use; every
         * other entry is null.
         */
        @JvmField
        val childSerializers: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<Set<String>>() },
            null, null, null, null, null, null, null, null,
            null, null, null, null, null, null,
        )
    }
}
