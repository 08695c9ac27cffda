/*
 * Lists the three virtual background modes. Each carries a serial name, a matching ElementMeta
 * name and a separate biName value.
 */
package com.rennovel.vlogger.android.entity

import kotlinx.serialization.SerialName
import com.squareup.moshi.JsonClass
import unnamed.ElementMeta
import kotlinx.serialization.Serializable
@JsonClass(generateAdapter = false)
@Serializable
enum class VirtualBackgroundMode(val biName: String) {
    /**
     * For this constant biName is "off" while both annotated names are "none", so biName and the
     * serial name are not interchangeable.
     */
    @ElementMeta(name = "none")
    @SerialName("none")
    None("off"),

    @ElementMeta(name = "ai")
    @SerialName("ai")
    AI("ai"),

    @ElementMeta(name = "chroma_key")
    @SerialName("chroma_key")
    ChromaKey("chroma_key"),
}
