/*
 * Lists the project languages, each with a short JSON code and a locale-style tag, with Chinese as
 * the default.
 */
package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = false)
@Serializable
enum class ProjectLanguage(val code: String, val langTag: String) {
    @Json(name = "en")
    @SerialName("en")
    English("en", "en-US"),

    @Json(name = "zh")
    @SerialName("zh")
    Chinese("zh", "zh-CN");

    companion object {
        /**
         * Exposed to Java as a static field.
         */
        @JvmField
        val Default: ProjectLanguage = Chinese
    }
}
