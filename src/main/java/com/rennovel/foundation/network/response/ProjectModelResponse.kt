/*
 * Defines the project model types exchanged with the server, each pairing its wire value with a
 * biName. Moshi reads the @Json names, and kotlinx.serialization goes through
 * ProjectModelTypeSerializer. fromValue offers a lookup that returns null rather than a fallback
 * entry.
 */
package com.rennovel.foundation.network.response

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KeepGeneratedSerializer
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import unnamed.ProjectModelTypeSerializer
import unnamed.DefaultEnumValue

/**
 * The outer class has no members of its own and only serves as a namespace for Type.
 */
public class ProjectModelResponse {
    @OptIn(ExperimentalSerializationApi::class)
    @JsonClass(generateAdapter = false)
    @Serializable(with = ProjectModelTypeSerializer::class)
    @KeepGeneratedSerializer
    public enum class Type(public val value: String, public val biName: String) {
        @SerialName("unknown")
        @Json(name = "unknown")
        Unknown("unknown", "unknown"),
        @DefaultEnumValue
        @SerialName("host_with_ar")
        @Json(name = "host_with_ar")
        HostWithAR("host_with_ar", "host_with_ar"),
        @SerialName("ar")
        @Json(name = "ar")
        AR("ar", "ar"),
        @SerialName("host")
        @Json(name = "host")
        Host("host", "host"),
        @SerialName("unscripted")
        @Json(name = "unscripted")
        Unscripted("unscripted", "unscripted"),
        /**
         * Matting and AIAvatarTemplate are the only entries whose biName differs from value
         * (background_record and ai_avatar). Code keyed on biName must not assume the two match.
         */
        @SerialName("matting")
        @Json(name = "matting")
        Matting("matting", "background_record"),

        // 数字分身
        @SerialName("ai_avatar_template")
        @Json(name = "ai_avatar_template")
        AIAvatarTemplate("ai_avatar_template", "ai_avatar"),

        @SerialName("fast_edit")
        @Json(name = "fast_edit")
        FastEdit("fast_edit", "fast_edit"),

        // 视频降噪
        @SerialName("denoise")
        @Json(name = "denoise")
        Denoise("denoise", "denoise"),

        // 精剪
        @SerialName("ai_trim")
        @Json(name = "ai_trim")
        AITrim("ai_trim", "ai_trim"),

        // 说话照片
        @SerialName("talking_photo")
        @Json(name = "talking_photo")
        TalkingPhoto("talking_photo", "talking_photo"),

        //卖货视频
        @SerialName("sales_video")
        @Json(name = "sales_video")
        SalesVideo("sales_video", "sales_video");

        /**
         * Scans the entries in order and compares value exactly and case-sensitively. For example,
         * fromValue("matting") gives Matting, while fromValue("background_record") gives null
         * because biName is never searched.
         */
        public companion object {
            /** The type whose value is [value], or null for null or a value no type has. */
            @JvmStatic
            public fun fromValue(value: String?): Type? = entries.firstOrNull { it.value == value }
        }
    }
}
