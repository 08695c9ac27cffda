/*
 * Serializable BaseUserInfo event for a generate-video click, with an autoplay flag, a required
 * upload method, and an optional source, style, URL and duration.
 */
package com.rennovel.vlogger.android.shoppinghost.data.bi

import com.rennovel.foundation.bi.BaseUserInfo
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
class SaleAvatarGenerateVideoClick(
    val autoPlay: Boolean,
    val uploadMethod: UploadMethod,
    val sourceId: String?,
    val displayStyle: DisplayStyle?,
    val videoUrl: String?,
    val durationSeconds:Int?
) : BaseUserInfo() {
    /**
     * These nested enums are types distinct from the same-named ones in
     * SaleAvatarVideoProjectCreateEvent, even though they serialize to the same strings.
     */
    @Serializable
    enum class UploadMethod{
        @SerialName("upload")
        Upload,
        @SerialName("preset")
        Preset,
    }
    @Serializable
    enum class DisplayStyle{
        @SerialName("holding")
        Holding,
        @SerialName("wearing")
        Wearing,
    }
}
