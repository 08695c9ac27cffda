/*
 * User-info event carrying installed app names and package names, tagged with a source and the
 * default locale's tag, country and language, read when each instance is created.
 */
package com.rennovel.foundation.bi

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class UserInstalledApps(
    val apps: List<String>,
    val packages: List<String>,
    val source: Source = Source.AppInstall,
    val locale: String = java.util.Locale.getDefault().toLanguageTag(),
    @SerialName("locale_country")
    val localeCountry: String = java.util.Locale.getDefault().country,
    @SerialName("locale_language")
    val localeLanguage: String = java.util.Locale.getDefault().language
) : BaseUserInfo() {

    enum class Source {
        AppInstall
    }
}
