/*
 * Converts Element objects to and from JSON objects with Moshi, under twelve snake_case keys that
 * match the last twelve keys of the ClipArt adapter. fromJson starts from a default Element and
 * overwrites one property per recognised key, ignoring unknown keys. toJson writes the twelve keys
 * in options order. Delegate adapters are resolved once in the constructor and reused for every
 * call.
 */
package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class ElementJsonAdapter(moshi: Moshi) : JsonAdapter<Element>() {

  /**
   * Each key's index in this list is its branch number in fromJson, so the two must change
   * together.
   */
  private val options: Options = Options.of(
      "uuid", "position_x", "position_y", "bounds",
      "rotation_degree", "transparency", "layer", "order",
      "display_timestamp_ms", "display_duration_ms",
      "start_index", "end_index"
  )

  private val uuidAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "uuid")

  /**
   * Looking up the boxed Float makes the adapter null-safe, so position_x and position_y may be
   * JSON null and are then stored as null.
   */
  private val positionXAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "positionX")

  private val boundAdapter: JsonAdapter<RectF> =
      moshi.adapter(RectF::class.java, emptySet(), "bound")

  private val rotationDegreeAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "rotationDegree")

  private val transparencyAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "transparency")

  /**
   * Layer has no generated adapter, so Moshi's built-in enum adapter reads and writes each
   * constant by name, such as "Video", and rejects unknown names with a JsonDataException.
   */
  private val layerAdapter: JsonAdapter<Layer> =
      moshi.adapter(Layer::class.java, emptySet(), "layer")

  /**
   * One unqualified Int adapter serves order, both display times and both range indexes.
   */
  private val orderAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "order")

  override fun toString(): String = Strings.buildWithCapacity(29, "GeneratedJsonAdapter(Element)")

  override fun fromJson(reader: JsonReader): Element {
    reader.beginObject()
    // Properties whose keys are missing keep the constructor defaults, so an empty object {}
    // yields transparency 1.0, layer None and an end index of Int.MAX_VALUE; a repeated key keeps
    // its last value.
    val operations = Element()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName leaves an unmatched name unread, so the name must be skipped before its
          // value.
          reader.skipName()
          reader.skipValue()
        }

        // Non-null properties reject a JSON null through Util.unexpectedNull, whose exception
        // names the Kotlin property and the JSON key, for example rotationDegree and
        // rotation_degree.
        0 -> operations.uuid = uuidAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("uuid", "uuid", reader)

        1 -> {
          operations.positionX = positionXAdapter.fromJson(reader)
        }

        2 -> {
          operations.positionY = positionXAdapter.fromJson(reader)
        }

        3 -> operations.bounds = boundAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("bound", "bounds", reader)

        4 -> operations.rotationDegree = rotationDegreeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rotationDegree", "rotation_degree", reader)

        5 -> operations.transparency = transparencyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("transparency", "transparency", reader)

        6 -> {
          val result = layerAdapter.fromJson(reader)
              ?: throw Util.unexpectedNull("layer", "layer", reader)
          operations.layer = result
          continue
        }

        7 -> operations.order = orderAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("order", "order", reader)

        8 -> operations.displayTimestampMs = orderAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("displayTimestampMs", "display_timestamp_ms", reader)

        9 -> operations.displayDurationMs = orderAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("displayDurationMs", "display_duration_ms", reader)

        10 -> operations.teditStartPosition = orderAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teditStartPosition", "start_index", reader)

        11 -> operations.teditEndPosition = orderAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teditEndPosition", "end_index", reader)
      }
    }
    reader.endObject()
    return operations
  }

  override fun toJson(writer: JsonWriter, value_: Element?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // A null property such as positionX reaches the writer as a null value, and the writer drops
    // its key unless serializeNulls is on.
    writer.beginObject()
    writer.name("uuid")
    uuidAdapter.toJson(writer, value_.uuid)
    writer.name("position_x")
    positionXAdapter.toJson(writer, value_.positionX)
    writer.name("position_y")
    positionXAdapter.toJson(writer, value_.positionY)
    writer.name("bounds")
    boundAdapter.toJson(writer, value_.bounds)
    writer.name("rotation_degree")
    rotationDegreeAdapter.toJson(writer, value_.rotationDegree)
    writer.name("transparency")
    transparencyAdapter.toJson(writer, value_.transparency)
    writer.name("layer")
    layerAdapter.toJson(writer, value_.layer)
    writer.name("order")
    orderAdapter.toJson(writer, value_.order)
    writer.name("display_timestamp_ms")
    orderAdapter.toJson(writer, value_.displayTimestampMs)
    writer.name("display_duration_ms")
    orderAdapter.toJson(writer, value_.displayDurationMs)
    writer.name("start_index")
    orderAdapter.toJson(writer, value_.teditStartPosition)
    writer.name("end_index")
    orderAdapter.toJson(writer, value_.teditEndPosition)
    writer.endObject()
  }
}
