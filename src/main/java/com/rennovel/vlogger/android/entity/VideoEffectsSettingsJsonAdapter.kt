package com.rennovel.vlogger.android.entity

import unnamed.Adapter2
import unnamed.AdapterFactory
import unnamed.ConversionUtils
import unnamed.JsonReader2
import unnamed.JsonUtils
import unnamed.MultiTypeHelper

class VideoEffectsSettingsJsonAdapter(moshi: AdapterFactory) :
	Adapter2<VideoEffectsSettings>() {
  /**
   * This order differs from the field declarations; each index here must match its branch in
   * fromJson.
   */
  private val options: MultiTypeHelper = MultiTypeHelper.escapeAll(
      "subtitle_enable", "title_enable", "canvas_enable", "preview_effects_enable")
  private val booleanAdapter: Adapter2<Boolean> =
      moshi.adapter<Boolean>(Boolean::class.java, emptySet(), "subtitleEnable")

  override fun fromJson(reader: JsonReader2): VideoEffectsSettings {
    var subtitleEnable: Boolean? = null
    var titleEnable: Boolean? = null
    var canvasEnable: Boolean? = null
    var previewEffectsEnable: Boolean? = null
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null throws rather than falling back to the default; only an absent name keeps
        // the default.
        0 -> subtitleEnable = booleanAdapter.fromJson(reader) ?:
            throw JsonUtils.unexpectedNull("subtitleEnable", "subtitle_enable",
                reader)
        1 -> titleEnable = booleanAdapter.fromJson(reader) ?:
            throw JsonUtils.unexpectedNull("titleEnable", "title_enable", reader)
        2 -> canvasEnable = booleanAdapter.fromJson(reader) ?:
            throw JsonUtils.unexpectedNull("canvasEnable", "canvas_enable",
                reader)
        3 -> previewEffectsEnable = booleanAdapter.fromJson(reader) ?:
            throw JsonUtils.unexpectedNull("previewEffectsEnable",
                "preview_effects_enable", reader)
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // Absent names leave the locals null, so the fresh instance keeps its initializers:
    // previewEffectsEnable false, the other three true.
    return VideoEffectsSettings().apply {
        this.subtitleEnable = subtitleEnable ?: this.subtitleEnable
        this.titleEnable = titleEnable ?: this.titleEnable
        this.canvasEnable = canvasEnable ?: this.canvasEnable
        this.previewEffectsEnable = previewEffectsEnable ?:
            this.previewEffectsEnable
    }
  }

  override fun toString(): String {
    return ConversionUtils.buildWithCapacity(42,
        "GeneratedJsonAdapter(VideoEffectsSettings)")
  }
}
