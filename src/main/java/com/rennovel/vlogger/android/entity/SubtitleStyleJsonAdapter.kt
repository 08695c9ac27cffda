/*
 * Reads and writes SubtitleStyle as a JSON object with the keys "font_name" and "style". The
 * nested style is decoded by whatever adapter Moshi returns for Style. Both keys are required: a
 * JSON null throws unexpectedNull during the loop, and an absent key throws missingProperty after
 * endObject. Since neither property has a default, no mask or reflected constructor is needed.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class SubtitleStyleJsonAdapter(moshi: Moshi) : JsonAdapter<SubtitleStyle>() {
  private val options: Options = Options.of("font_name", "style")
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fontName")
  private val styleAdapter: JsonAdapter<Style> = moshi.adapter<Style>(Style::class.java,
      emptySet(), "style")

  /**
   * Unknown keys are skipped, so extra fields in the input are ignored. A repeated key keeps its
   * last value.
   */
  override fun fromJson(reader: JsonReader): SubtitleStyle {
    var fontName: String? = null
    var style: Style? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fontName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontName",
            "font_name", reader)
        1 -> style = styleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("style", "style",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    return SubtitleStyle(
      fontName ?: throw Util.missingProperty("fontName", "font_name", reader),
      style ?: throw Util.missingProperty("style", "style", reader)
    )
  }

  override fun toJson(writer: JsonWriter, value_: SubtitleStyle?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("font_name")
    stringAdapter.toJson(writer, value_.fontName)
    writer.name("style")
    styleAdapter.toJson(writer, value_.style)
    writer.endObject()
  }

  /**
   * 35 is the length of the name text.
   */
  override fun toString(): String {
    return Strings.buildWithCapacity(35, "GeneratedJsonAdapter(SubtitleStyle)")
  }
}
