package com.rennovel.foundation.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.Serializable
import unnamed.ProjectModelTypeSerializer
import unnamed.RuntimeMarker

/**
 * Holds no state; it only namespaces Type.
 */
public class ProjectModelResponse {
    @OptIn(ExperimentalSerializationApi::class)
    @JsonClass(generateAdapter = false)
    @Serializable(with = ProjectModelTypeSerializer::class)
    @KeepGeneratedSerializer
    public enum class Type(public val value: String, public val biName: String) {
        /**
         * Declared first, so its ordinal is 0.
         */
        @Json(name = "unknown")
        Unknown("unknown", "unknown"),
        @RuntimeMarker
        @Json(name = "host_with_ar")
        HostWithAR("host_with_ar", "host_with_ar"),
        @Json(name = "ar")
        AR("ar", "ar"),
        @Json(name = "host")
        Host("host", "host"),
        @Json(name = "unscripted")
        Unscripted("unscripted", "unscripted"),
        @Json(name = "matting")
        Matting("matting", "background_record"),

        // 数字分身
        @Json(name = "ai_avatar_template")
        AIAvatarTemplate("ai_avatar_template", "ai_avatar"),

        @Json(name = "fast_edit")
        FastEdit("fast_edit", "fast_edit"),

        // 视频降噪
        @Json(name = "denoise")
        Denoise("denoise", "denoise"),

        // 精剪
        @Json(name = "ai_trim")
        AITrim("ai_trim", "ai_trim"),

        // 说话照片
        @Json(name = "talking_photo")
        TalkingPhoto("talking_photo", "talking_photo"),

        //卖货视频
        @Json(name = "sales_video")
        SalesVideo("sales_video", "sales_video")
    }
}
