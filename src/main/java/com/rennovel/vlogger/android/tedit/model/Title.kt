package com.rennovel.vlogger.android.tedit.model

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import kotlin.time.Duration.Companion.seconds

@JsonClass(generateAdapter = true)
@Deprecated("剪辑页面调整后，渲染改用 EditableTitle，持久化使用 Kmp 里的 Title")
@Serializable
open class Title : Element {
    /**
     * Runs after Element's constructor, so Layer.Title overrides anything Element sets. Subtitle's
     * constructor body overrides it again.
     */
    init {
        layer = Layer.Title
    }

    /**
     * These defaults stay for any key the JSON adapters don't find.
     */
    var fontStyleName: String = ""

    var fontName: String = ""

    var fontSize: Float = 20f

    var fontScale: Float = 1f

    var text: String = ""

    var scale: Float = 1f

    var valid: Boolean = true


    var renderOrder: Int = 0

    var display: Boolean = false

    var isDefault: Boolean = true

    constructor() : super()

    companion object {
        internal val oneSecond = 1.seconds
    }
}
