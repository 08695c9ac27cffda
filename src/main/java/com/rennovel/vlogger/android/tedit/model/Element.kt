/*
 * Holds the placement, appearance and timing properties of an editor element, each with a default,
 * so an Element can be built with no arguments. The class is annotated for both
 * kotlinx.serialization and Moshi code generation, and toString reports only the timing and range
 * properties.
 */
package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.squareup.moshi.JsonClass
import unnamed.RectFSerializer2
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.serializer
import kotlinx.serialization.Serializable
@Serializable
@JsonClass(generateAdapter = true)
open class Element(
    var uuid: String = "",
    var positionX: Float? = null,
    var positionY: Float? = null,
    @Serializable(with = RectFSerializer2::class)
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
  /**
   * Final, so subclasses keep this text. alwaysDisplay is true only for the default range: start 0
   * and end Int.MAX_VALUE give true, while start 0 and end 5000 give false.
   */
  final override fun toString(): String {
    val alwaysDisplay = this.teditStartPosition == 0 && this.teditEndPosition == Int.MAX_VALUE
    return "Element(displayTimestampMs=$displayTimestampMs, displayDurationMs=$displayDurationMs," +
        " teditStartPosition=$teditStartPosition, teditEndPosition=$teditEndPosition, alwaysDisplay=$alwaysDisplay)"
  }

  companion object {
    /**
     * Resolved once on first use; PUBLICATION mode lets racing threads each build a serializer but
     * publishes only one.
     */
    private val layerSerializer by lazy(LazyThreadSafetyMode.PUBLICATION) { serializer<Layer>() }

    /**
     * Writes Element's elements 0 to 11 for a subclass's serializer, the part the plugin's write$Self
     * writes (that one is synthetic, so the Java serializers cannot call it). An element at its
     * default is skipped unless the format asks for defaults.
     */
    @JvmStatic
    fun write(self: Element, output: CompositeEncoder, serialDesc: SerialDescriptor) {
      // Each element index must match the position of the same property in serialDesc. Each
      // compared value must equal the constructor default: if a default changes only in the
      // constructor, a value equal to the old default is skipped here and then decoded as the new
      // one.
      if (output.shouldEncodeElementDefault(serialDesc, 0) || self.uuid != "") {
        output.encodeStringElement(serialDesc, 0, self.uuid)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 1) || self.positionX != null) {
        // positionX is nullable, so it goes through the nullable Float serializer and is skipped
        // only when it is null.
        output.encodeNullableSerializableElement(serialDesc, 1, Float.serializer().nullable, self.positionX)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 2) || self.positionY != null) {
        output.encodeNullableSerializableElement(serialDesc, 2, Float.serializer().nullable, self.positionY)
      }
      // RectF equality compares the four coordinates, so only a rectangle equal to RectF() counts
      // as the default and is skipped.
      if (output.shouldEncodeElementDefault(serialDesc, 3) || self.bounds != RectF()) {
        output.encodeSerializableElement(serialDesc, 3, RectFSerializer2, self.bounds)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 4) || self.rotationDegree != 0f) {
        output.encodeFloatElement(serialDesc, 4, self.rotationDegree)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 5) || self.transparency != 1.0) {
        output.encodeDoubleElement(serialDesc, 5, self.transparency)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 6) || self.layer != Layer.None) {
        output.encodeSerializableElement(serialDesc, 6, layerSerializer, self.layer)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 7) || self.order != 0) {
        output.encodeIntElement(serialDesc, 7, self.order)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 8) || self.displayTimestampMs != 0) {
        output.encodeIntElement(serialDesc, 8, self.displayTimestampMs)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 9) || self.displayDurationMs != 0) {
        output.encodeIntElement(serialDesc, 9, self.displayDurationMs)
      }
      if (output.shouldEncodeElementDefault(serialDesc, 10) || self.teditStartPosition != 0) {
        output.encodeIntElement(serialDesc, 10, self.teditStartPosition)
      }
      // The end index defaults to Int.MAX_VALUE, not zero, which matches the constructor.
      if (output.shouldEncodeElementDefault(serialDesc, 11) || self.teditEndPosition != Int.MAX_VALUE) {
        output.encodeIntElement(serialDesc, 11, self.teditEndPosition)
      }
    }
  }
}
