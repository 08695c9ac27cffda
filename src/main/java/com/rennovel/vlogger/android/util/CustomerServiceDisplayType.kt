/*
 * Serializable display-scope enum; serialization uses the SerialName strings, so Dashboard becomes
 * "home_page_only".
 */
package com.rennovel.vlogger.android.util

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
enum class CustomerServiceDisplayType(val value: String) {
    @SerialName("all")
    All("all"),

    @SerialName("home_page_only")
    Dashboard("dashboard");
}
