/*
 * Serializable BaseUserInfo event for a created video project, carrying avatar, source, scale and
 * entrance data. No field has a default, so every one must be passed, and uploadMethod is the only
 * non-null field.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SaleAvatarVideoProjectCreateEvent(
    val projectId: String?,
    val projectName: String?,
    val displayStyle: DisplayStyle?,
    val uploadMethod: UploadMethod,
    val avatarId: String?,
    val sourceId: String?,
    val durationSeconds: Int?,
    val scene: String?,
    val scale: Float?,
    val entrance: String?,
    val traceId: String?
) : BaseUserInfo(){
    /**
     * These are separate nested enums, not the ones declared in SaleAvatarGenerateVideoClick.
     */
    @Serializable
    enum class DisplayStyle{
        @SerialName("holding")
        Holding,
        @SerialName("wearing")
        Wearing,
    }
    @Serializable
    enum class UploadMethod{
        @SerialName("upload")
        Upload,
        @SerialName("preset")
        Preset,
    }
}
