package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@JsonClass(generateAdapter = true)
@Serializable
class SoundTrack(val type: Type) : Element() {
    init {
        // A subclass init runs after Element's initializers, so this always overrides the
        // inherited layer.
        layer = Layer.None
    }

    var path: String? = null

    var label: String? = null
    var visible: Boolean = true
    var volume: Int = 5

    @JsonClass(generateAdapter = false)
    @Serializable
    enum class Type {
        /**
         * Serialized as "bgm"/"voice" in both libraries.
         */
        @Json(name = "bgm")
        @SerialName("bgm")
        BGM,

        @Json(name = "voice")
        @SerialName("voice")
        Voice
    }
}
