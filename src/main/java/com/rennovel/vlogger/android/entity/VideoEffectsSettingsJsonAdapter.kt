/*
 * Reads and writes VideoEffectsSettings as JSON with four snake_case boolean keys, sharing one
 * Boolean adapter. Because the class has a no-argument constructor and mutable fields, fromJson
 * needs no mask. It keeps each value in a nullable local, where null means absent, then builds a
 * fresh instance and overwrites only the fields that were read. A JSON null for any key throws
 * unexpectedNull instead of counting as absent.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class VideoEffectsSettingsJsonAdapter(moshi: Moshi) :
	JsonAdapter<VideoEffectsSettings>() {
  private val options: Options = Options.of(
      "subtitle_enable", "title_enable", "canvas_enable", "preview_effects_enable")
  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "subtitleEnable")

  override fun fromJson(reader: JsonReader): VideoEffectsSettings {
    var subtitleEnable: Boolean? = null
    var titleEnable: Boolean? = null
    var canvasEnable: Boolean? = null
    var previewEffectsEnable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> subtitleEnable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("subtitleEnable", "subtitle_enable",
                reader)
        1 -> titleEnable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("titleEnable", "title_enable", reader)
        2 -> canvasEnable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("canvasEnable", "canvas_enable",
                reader)
        3 -> previewEffectsEnable = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("previewEffectsEnable",
                "preview_effects_enable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // A missing key keeps the field's initial value. For example, {"subtitle_enable":false} yields
    // subtitle off, title and canvas on, and preview effects off.
    return VideoEffectsSettings().apply {
        this.subtitleEnable = subtitleEnable ?: this.subtitleEnable
        this.titleEnable = titleEnable ?: this.titleEnable
        this.canvasEnable = canvasEnable ?: this.canvasEnable
        this.previewEffectsEnable = previewEffectsEnable ?:
            this.previewEffectsEnable
    }
  }

  /**
   * Always writes all four keys, so reading the output back restores every field exactly.
   */
  override fun toJson(writer: JsonWriter, value_: VideoEffectsSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("subtitle_enable")
    booleanAdapter.toJson(writer, value_.subtitleEnable)
    writer.name("title_enable")
    booleanAdapter.toJson(writer, value_.titleEnable)
    writer.name("canvas_enable")
    booleanAdapter.toJson(writer, value_.canvasEnable)
    writer.name("preview_effects_enable")
    booleanAdapter.toJson(writer, value_.previewEffectsEnable)
    writer.endObject()
  }

  /**
   * 42 is the length of the name text.
   */
  override fun toString(): String {
    return Strings.buildWithCapacity(42,
        "GeneratedJsonAdapter(VideoEffectsSettings)")
  }
}
