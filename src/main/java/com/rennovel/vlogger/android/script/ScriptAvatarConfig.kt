package com.rennovel.vlogger.android.script

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * 影像脚本的分镜Avatar配置
 * */
@JsonClass(generateAdapter = true)
@Serializable
class ScriptAvatarConfig {

    @JsonClass(generateAdapter = false)
    @Serializable
    enum class ScriptMarkFlag(val value: String) {
        /**
         * Wire names differ from the constant names, so each constant carries the same string for
         * Moshi, kotlinx.serialization and its own value.
         */
        @SerialName("all") @Json(name = "all") DISPLAY_ALL("all"),
        @SerialName("none") @Json(name = "none") DISPLAY_NONE("none"),
        @SerialName("start_to_end") @Json(name = "start_to_end") DISPLAY_START_TO_END("start_to_end"),
        @SerialName("only_avatar") @Json(name = "only_avatar") DISPLAY_ONLY_AVATAR("only_avatar"),
        @SerialName("custom") @Json(name = "custom") DISPLAY_CUSTOM("custom")
    }

    @Json(name = "display") var displayList: MutableList<AvatarDisplayConfig> = mutableListOf()

    /**
     * Stays DISPLAY_CUSTOM when the JSON has no display_option key.
     */
    @Json(name = "display_option") var scriptMarkFlag: ScriptMarkFlag = ScriptMarkFlag.DISPLAY_CUSTOM
}
