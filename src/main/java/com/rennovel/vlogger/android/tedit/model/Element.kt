package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.squareup.moshi.JsonClass as AdapterMarker
import unnamed.RectFSerializer2
import kotlinx.serialization.Serializable as SerializableAnnotation
/**
 * Defaults are what the adapters keep for absent keys. A start of 0 and an end of Int.MAX_VALUE
 * form the pair that toString reports as alwaysDisplay.
 */
@SerializableAnnotation
@AdapterMarker(generateAdapter = true)
open class Element(
    var uuid: String = "",
    var positionX: Float? = null,
    var positionY: Float? = null,
    @SerializableAnnotation(with = RectFSerializer2::class)
    var bounds: RectF = RectF(),
    var rotationDegree: Float = 0f,
    var transparency: Double = 1.0,
    var layer: Layer = Layer.None,
    var order: Int = 0,
    var displayTimestampMs: Int = 0,           // in milliseconds
    var displayDurationMs: Int = 0,            // in milliseconds
    var teditStartPosition: Int = 0,
    var teditEndPosition: Int = Int.MAX_VALUE
) {
  final override fun toString(): String {
    // A start of 0 with an end of 5 gives false. Only the exact 0 and Int.MAX_VALUE pair gives
    // true.
    val alwaysDisplay = this.teditStartPosition == 0 && this.teditEndPosition == Int.MAX_VALUE
    return "Element(displayTimestampMs=$displayTimestampMs, displayDurationMs=$displayDurationMs," +
        " teditStartPosition=$teditStartPosition, teditEndPosition=$teditEndPosition, alwaysDisplay=$alwaysDisplay)"
  }
}
