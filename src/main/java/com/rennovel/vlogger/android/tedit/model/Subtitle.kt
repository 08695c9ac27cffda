package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Deprecated("改用 Kmp 里的 Caption ")
@Serializable
class Subtitle : Title {
    constructor() : super() {
        // Runs after Title's init block, so Layer.Subtitle replaces Layer.Title.
        layer = Layer.Subtitle
    }
}
