/*
 * Converts ClipArt objects to and from JSON objects with Moshi, using eighteen snake_case keys.
 * The constructor resolves one delegate adapter per value type from the given Moshi instance.
 * fromJson starts from a default ClipArt and overwrites one property for each recognised key,
 * while toJson writes every key in the same order as the options list. Both directions pair each
 * key with the same property, for example border_color with clipIndex and remote_url with
 * clipName, so a written object maps back onto the same properties.
 */
package com.rennovel.vlogger.android.tedit.model

import android.graphics.RectF
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import unnamed.HexColorAnnotation
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class ClipArtJsonAdapter(moshi: Moshi) : JsonAdapter<ClipArt>() {

  /**
   * Each key's position here is the number selectName returns, and fromJson's when branches match
   * on that number; inserting or reordering a key without renumbering the branches sends values
   * into the wrong properties.
   */
  private val options: Options = Options.of(
      "border_color", "border_width", "fill_color", "remote_url", "local_path",
      "valid", "uuid", "position_x", "position_y", "bounds", "rotation_degree",
      "transparency", "layer", "order", "display_timestamp_ms", "display_duration_ms",
      "start_index", "end_index"
  )

  /**
   * Looked up with the HexColorAnnotation qualifier, so Moshi uses whichever Int adapter is
   * registered for that qualifier; it serves both border_color and fill_color.
   */
  private val borderColorAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, setOf(HexColorAnnotation(1)), "borderColor")

  /**
   * A plain unqualified Int adapter shared by border_width, order, both display times and both
   * indexes.
   */
  private val borderWidthAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType, emptySet(), "borderWidth")

  /**
   * Shared by remote_url and local_path, whose properties accept null.
   */
  private val remoteUrlAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "remoteUrl")

  private val validAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType, emptySet(), "valid")

  private val uuidAdapter: JsonAdapter<String> =
      moshi.adapter(String::class.java, emptySet(), "uuid")

  /**
   * Looked up by the boxed Float type, whose built-in Moshi adapter is null-safe, so a JSON null
   * reads as a null position; it serves both position_x and position_y.
   */
  private val positionXAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaObjectType, emptySet(), "positionX")

  private val boundAdapter: JsonAdapter<RectF> =
      moshi.adapter(RectF::class.java, emptySet(), "bound")

  private val rotationDegreeAdapter: JsonAdapter<Float> =
      moshi.adapter(Float::class.javaPrimitiveType, emptySet(), "rotationDegree")

  private val transparencyAdapter: JsonAdapter<Double> =
      moshi.adapter(Double::class.javaPrimitiveType, emptySet(), "transparency")

  private val layerAdapter: JsonAdapter<Layer> =
      moshi.adapter(Layer::class.java, emptySet(), "layer")

  override fun toString(): String = Strings.buildWithCapacity(29, "GeneratedJsonAdapter(ClipArt)")

  override fun fromJson(reader: JsonReader): ClipArt {
    reader.beginObject()
    // Keys that are absent leave the ClipArt() defaults in place, and a key that appears twice
    // keeps its last value.
    val operations = ClipArt()

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // selectName does not consume an unmatched name, so the name is skipped before its
          // value, and unknown keys are ignored instead of failing.
          reader.skipName()
          reader.skipValue()
        }

        // A JSON null for any property whose type is not nullable throws the JsonDataException
        // built by Util.unexpectedNull, which names both the Kotlin property and the JSON key.
        0 -> operations.clipIndex = borderColorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("borderColor", "border_color", reader)

        1 -> operations.clipOrder = borderWidthAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("borderWidth", "border_width", reader)

        2 -> operations.zIndex = borderColorAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("fillColor", "fill_color", reader)

        3 -> {
          // There is no null check here, so a null remote_url is stored as a null clipName.
          operations.clipName = remoteUrlAdapter.fromJson(reader)
        }

        4 -> {
          operations.clipPath = remoteUrlAdapter.fromJson(reader)
        }

        5 -> {
          val result = validAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)
          operations.visible = result
          continue
        }

        6 -> operations.uuid = uuidAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("uuid", "uuid", reader)

        7 -> {
          operations.positionX = positionXAdapter.fromJson(reader)
        }

        8 -> {
          operations.positionY = positionXAdapter.fromJson(reader)
        }

        9 -> operations.bounds = boundAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("bound", "bounds", reader)

        10 -> operations.rotationDegree = rotationDegreeAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("rotationDegree", "rotation_degree", reader)

        11 -> operations.transparency = transparencyAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("transparency", "transparency", reader)

        12 -> operations.layer = layerAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("layer", "layer", reader)

        13 -> operations.order = borderWidthAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("order", "order", reader)

        14 -> operations.displayTimestampMs = borderWidthAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("displayTimestampMs", "display_timestamp_ms", reader)

        15 -> operations.displayDurationMs = borderWidthAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("displayDurationMs", "display_duration_ms", reader)

        16 -> operations.teditStartPosition = borderWidthAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teditStartPosition", "start_index", reader)

        17 -> operations.teditEndPosition = borderWidthAdapter.fromJson(reader)
            ?: throw Util.unexpectedNull("teditEndPosition", "end_index", reader)
      }
    }
    reader.endObject()
    return operations
  }

  override fun toJson(writer: JsonWriter, value_: ClipArt?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    // The keys written match the options list; how a null value such as clipName is written is
    // left to the writer's serializeNulls setting.
    writer.beginObject()
    writer.name("border_color")
    borderColorAdapter.toJson(writer, value_.clipIndex)
    writer.name("border_width")
    borderWidthAdapter.toJson(writer, value_.clipOrder)
    writer.name("fill_color")
    borderColorAdapter.toJson(writer, value_.zIndex)
    writer.name("remote_url")
    remoteUrlAdapter.toJson(writer, value_.clipName)
    writer.name("local_path")
    remoteUrlAdapter.toJson(writer, value_.clipPath)
    writer.name("valid")
    validAdapter.toJson(writer, value_.visible)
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
    borderWidthAdapter.toJson(writer, value_.order)
    writer.name("display_timestamp_ms")
    borderWidthAdapter.toJson(writer, value_.displayTimestampMs)
    writer.name("display_duration_ms")
    borderWidthAdapter.toJson(writer, value_.displayDurationMs)
    writer.name("start_index")
    borderWidthAdapter.toJson(writer, value_.teditStartPosition)
    writer.name("end_index")
    borderWidthAdapter.toJson(writer, value_.teditEndPosition)
    writer.endObject()
  }
}
