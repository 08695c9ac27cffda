/*
 * Converts ScriptPromptSettings to and from a JSON object with the keys bound, font_settings,
 * auto_orientation_enabled and orientation. It hands each value to a Moshi adapter resolved once
 * in the constructor. fromJson gathers values into locals, then fills a default instance only
 * where keys were read. toJson always writes all four keys in a fixed order.
 */
package com.rennovel.vlogger.android.entity

import android.graphics.Rect
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class ScriptPromptSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScriptPromptSettings>() {
  /**
   * Option indices 0 to 3 match the when branches in fromJson; reordering these names requires
   * reordering the branches.
   */
  private val options: Options = Options.of("bound",
      "font_settings", "auto_orientation_enabled", "orientation")

  private val nullableRectAdapter: JsonAdapter<Rect?> =
      moshi.adapter(Rect::class.java, emptySet<Annotation>(), "bound")

  private val fontSettingsAdapter: JsonAdapter<ScriptPromptSettings.FontSettings> =
      moshi.adapter(ScriptPromptSettings.FontSettings::class.java, emptySet<Annotation>(),
      "fontSettings")

  private val booleanAdapter: JsonAdapter<Boolean> =
      moshi.adapter(Boolean::class.javaPrimitiveType!!, emptySet<Annotation>(), "autoOrientationEnabled")

  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "orientation")

  override fun fromJson(reader: JsonReader): ScriptPromptSettings {
    reader.beginObject()
    var bound: Rect? = null
    var fontSettings: ScriptPromptSettings.FontSettings? = null
    var autoOrientationEnabled: Boolean? = null
    var orientation: Int? = null
    // Needed because bound is nullable: it tells an explicit {"bound": null} apart from an absent
    // key. Both currently give null, since the default is null.
    var boundIsSet: Boolean = false
    while (reader.hasNext()) {
      // selectName returns the index of the matched name in options, or -1 for any other key.
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        0 -> {
          bound = nullableRectAdapter.fromJson(reader)
          boundIsSet = true
        }
        // A JSON null for any of these three non-nullable keys throws through Util.unexpectedNull,
        // which reports both the property name and the JSON key.
        1 -> fontSettings = fontSettingsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontSettings",
            "font_settings", reader)
        2 -> autoOrientationEnabled = booleanAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("autoOrientationEnabled", "auto_orientation_enabled", reader)
        3 -> orientation = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("orientation",
            "orientation", reader)
      }
    }
    reader.endObject()
    val result = ScriptPromptSettings()
    if (boundIsSet) {
      result.bound = bound
    }
    // Absent keys keep the constructor values. For example, a missing orientation leaves 0, and a
    // missing auto_orientation_enabled leaves true.
    result.fontSettings = fontSettings ?: result.fontSettings
    result.autoOrientationEnabled = autoOrientationEnabled ?: result.autoOrientationEnabled
    result.orientation = orientation ?: result.orientation
    return result
  }

  /**
   * Writing a null value throws instead of emitting JSON null; bound is still passed to its
   * adapter when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: ScriptPromptSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("bound")
    nullableRectAdapter.toJson(writer, value_.bound)
    writer.name("font_settings")
    fontSettingsAdapter.toJson(writer, value_.fontSettings)
    writer.name("auto_orientation_enabled")
    booleanAdapter.toJson(writer, value_.autoOrientationEnabled)
    writer.name("orientation")
    intAdapter.toJson(writer, value_.orientation)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the adapted type.
   */
  override fun toString(): String = Strings.buildWithCapacity(42,
      "GeneratedJsonAdapter(ScriptPromptSettings)")
}
