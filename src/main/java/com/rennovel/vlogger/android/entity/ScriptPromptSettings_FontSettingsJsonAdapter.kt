/*
 * Converts ScriptPromptSettings.FontSettings to and from a JSON object with eight snake_case keys.
 * fromJson reads each key into a nullable local, throwing on an explicit null for any non-nullable
 * field. It then copies each value that was read onto a new default instance. toJson writes every
 * key whatever its value, unlike the kotlinx write routine, which can skip values equal to their
 * defaults.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class ScriptPromptSettings_FontSettingsJsonAdapter(
  moshi: Moshi
) : JsonAdapter<ScriptPromptSettings.FontSettings>() {
  /**
   * The option order matches both the when branches below and the element indices 0 to 7 used by
   * the kotlinx write routine.
   */
  private val options: Options = Options.of("font_size",
      "background_alpha", "text_color", "speed", "mode", "ai_teleprompter_model",
      "horizontal_padding", "line_space")

  /**
   * One Int adapter serves all six Int keys, although it was looked up under the fontSize property
   * name.
   */
  private val intAdapter: JsonAdapter<Int> =
      moshi.adapter(Int::class.javaPrimitiveType!!, emptySet<Annotation>(), "fontSize")

  private val teleprompterModeAdapter: JsonAdapter<TeleprompterMode> =
      moshi.adapter(TeleprompterMode::class.java, emptySet<Annotation>(), "mode")

  private val nullableAITeleprompterModelAdapter: JsonAdapter<AITeleprompterModel?> =
      moshi.adapter(AITeleprompterModel::class.java, emptySet<Annotation>(), "aiTeleprompterModel")

  override fun fromJson(reader: JsonReader): ScriptPromptSettings.FontSettings {
    reader.beginObject()
    var fontSize: Int? = null
    var backgroundAlpha: Int? = null
    var textColor: Int? = null
    var speed: Int? = null
    var mode: TeleprompterMode? = null
    var aiTeleprompterModel: AITeleprompterModel? = null
    // Only the nullable model needs this flag, so that an explicit null can be told apart from an
    // absent key; the other locals use null to mean absent.
    var aiTeleprompterModelIsSet: Boolean = false
    var horizontalPadding: Int? = null
    var lineSpace: Int? = null
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
        // A JSON null for any Int key throws, rather than falling back to the default.
        0 -> fontSize = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontSize",
            "font_size", reader)
        1 -> backgroundAlpha = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("backgroundAlpha", "background_alpha", reader)
        2 -> textColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
            "text_color", reader)
        3 -> speed = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("speed", "speed",
            reader)
        // The mode must be non-null; the enum adapter resolves the JSON value to a
        // TeleprompterMode.
        4 -> mode = teleprompterModeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mode",
            "mode", reader)
        5 -> {
          aiTeleprompterModel = nullableAITeleprompterModelAdapter.fromJson(reader)
          aiTeleprompterModelIsSet = true
        }
        6 -> horizontalPadding = intAdapter.fromJson(reader) ?:
            throw Util.unexpectedNull("horizontalPadding", "horizontal_padding", reader)
        7 -> lineSpace = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("lineSpace",
            "line_space", reader)
      }
    }
    reader.endObject()
    // Example: {"font_size":30} gives fontSize 30 while speed stays 240, mode stays MODE_AI and
    // lineSpace stays 20.
    val result = ScriptPromptSettings.FontSettings()
    result.fontSize = fontSize ?: result.fontSize
    result.backgroundAlpha = backgroundAlpha ?: result.backgroundAlpha
    result.textColor = textColor ?: result.textColor
    result.speed = speed ?: result.speed
    result.mode = mode ?: result.mode
    // {"ai_teleprompter_model": null} sets null explicitly, which matches the default.
    if (aiTeleprompterModelIsSet) {
      result.aiTeleprompterModel = aiTeleprompterModel
    }
    result.horizontalPadding = horizontalPadding ?: result.horizontalPadding
    result.lineSpace = lineSpace ?: result.lineSpace
    return result
  }

  /**
   * A null value throws; every key is written, including ai_teleprompter_model when it is null.
   */
  override fun toJson(writer: JsonWriter, value_: ScriptPromptSettings.FontSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("font_size")
    intAdapter.toJson(writer, value_.fontSize)
    writer.name("background_alpha")
    intAdapter.toJson(writer, value_.backgroundAlpha)
    writer.name("text_color")
    intAdapter.toJson(writer, value_.textColor)
    writer.name("speed")
    intAdapter.toJson(writer, value_.speed)
    writer.name("mode")
    teleprompterModeAdapter.toJson(writer, value_.mode)
    writer.name("ai_teleprompter_model")
    nullableAITeleprompterModelAdapter.toJson(writer, value_.aiTeleprompterModel)
    writer.name("horizontal_padding")
    intAdapter.toJson(writer, value_.horizontalPadding)
    writer.name("line_space")
    intAdapter.toJson(writer, value_.lineSpace)
    writer.endObject()
  }

  /**
   * Returns a fixed label naming the nested adapted type.
   */
  override fun toString(): String = Strings.buildWithCapacity(55,
      "GeneratedJsonAdapter(ScriptPromptSettings.FontSettings)")
}
