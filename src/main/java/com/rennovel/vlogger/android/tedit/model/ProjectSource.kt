/*
 * Names where a project came from, with snake_case names that Moshi and kotlinx both write and
 * read.
 */
package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = false)
@Serializable
enum class ProjectSource {
    /**
     * A name outside these five fails to decode under both libraries' default enum handling.
     */
    @Json(name = "none") @SerialName("none") None,
    @Json(name = "official_template") @SerialName("official_template") OfficialTemplate,
    @Json(name = "modified_official_template") @SerialName("modified_official_template") ModifiedOfficialTemplate,
    @Json(name = "regular_project") @SerialName("regular_project") RegularProject,
    @Json(name = "aibless_project") @SerialName("aibless_project") AiBlessProject
}
