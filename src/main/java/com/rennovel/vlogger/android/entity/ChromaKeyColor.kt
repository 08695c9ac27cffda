/*
 * Lists GREEN (value 0) and BLUE (value 1); Moshi and kotlinx.serialization both encode them as
 * "green" and "blue", not by value.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = false)
@Serializable
public enum class ChromaKeyColor(public val value: Int) {
    @Json(name = "green")
    @SerialName("green")
    GREEN(0),

    @Json(name = "blue")
    @SerialName("blue")
    BLUE(1)
}
