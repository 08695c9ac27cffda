package com.rennovel.vlogger.android.entity

import unnamed.Adapter2
import unnamed.AdapterFactory
import unnamed.ConversionUtils
import unnamed.JsonReader2
import unnamed.JsonUtils
import unnamed.MultiTypeHelper

class SubtitleStyleJsonAdapter(moshi: AdapterFactory) : Adapter2<SubtitleStyle>() {
  /**
   * JSON uses font_name while the property is fontName. Errors report the property name first,
   * then the JSON name.
   */
  private val options: MultiTypeHelper = MultiTypeHelper.escapeAll("font_name", "style")
  private val stringAdapter: Adapter2<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "fontName")
  private val styleAdapter: Adapter2<Style> = moshi.adapter<Style>(Style::class.java,
      emptySet(), "style")

  override fun fromJson(reader: JsonReader2): SubtitleStyle {
    var fontName: String? = null
    var style: Style? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> fontName = stringAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull("fontName",
            "font_name", reader)
        1 -> style = styleAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull("style", "style",
            reader)
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Both fields are required and have no defaults, so no mask or reflective constructor is
    // needed.
    return SubtitleStyle(
      fontName ?: throw JsonUtils.missingProperty("fontName", "font_name", reader),
      style ?: throw JsonUtils.missingProperty("style", "style", reader)
    )
  }

  override fun toString(): String {
    return ConversionUtils.buildWithCapacity(35, "GeneratedJsonAdapter(SubtitleStyle)")
  }
}
