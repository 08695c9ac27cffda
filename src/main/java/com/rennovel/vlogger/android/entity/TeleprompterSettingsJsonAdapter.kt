/*
 * Reads and writes TeleprompterSettings as JSON with the keys "mirror", "font_size" and
 * "model_type". fromJson tracks which keys it saw in mask0: bit 0x1 for mirror, 0x2 for fontSize
 * and 0x4 for modelType. If all three were read, it calls the constructor directly. Otherwise it
 * uses the reflected, cached default-argument constructor, which substitutes the declared defaults
 * for the unread ones. A JSON null for any key throws rather than falling back to a default.
 */
package com.rennovel.vlogger.android.entity

import com.rennovel.foundation.network.response.AsrModelType
import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class TeleprompterSettingsJsonAdapter(moshi: Moshi) :
	JsonAdapter<TeleprompterSettings>() {
  private val options: Options = Options.of("mirror",
      "font_size", "model_type")
  private val mirrorAdapter: JsonAdapter<Boolean> = moshi.adapter<Boolean>(Boolean::class.java,
      emptySet(), "mirror")
  private val fontSizeAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      emptySet(), "fontSize")
  private val modelTypeAdapter: JsonAdapter<AsrModelType> =
      moshi.adapter<AsrModelType>(AsrModelType::class.java, emptySet(), "modelType")

  @Volatile
  private var constructorRef: Constructor<TeleprompterSettings>? = null

  override fun fromJson(reader: JsonReader): TeleprompterSettings {
    var mirror: Boolean = false
    var fontSize: Int = 0
    var modelType: AsrModelType? = null
    // A cleared bit means the matching constructor parameter was read from JSON.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          mirror = mirrorAdapter.fromJson(reader) ?: throw Util.unexpectedNull("mirror",
              "mirror", reader)
          mask0 = mask0 and 0x1.inv()
        }
        1 -> {
          fontSize = fontSizeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("fontSize",
              "font_size", reader)
          mask0 = mask0 and 0x2.inv()
        }
        2 -> {
          modelType = modelTypeAdapter.fromJson(reader) ?: throw Util.unexpectedNull("modelType",
              "model_type", reader)
          mask0 = mask0 and 0x4.inv()
        }
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -8 is -1 with the three low bits cleared, so every key was present. This also makes the
    // modelType cast hold.
    if (mask0 == -8) {
      return TeleprompterSettings(
        mirror = mirror,
        fontSize = fontSize,
        modelType = modelType as AsrModelType
      )
    }
    // For example, the input {"mirror":true} gives a mask0 of -2. mirror is then taken from JSON,
    // while fontSize becomes 26 and modelType becomes Reverb through the constructor defaults.
    val localConstructor: Constructor<TeleprompterSettings> = this.constructorRef
        ?: TeleprompterSettings::class.java.getDeclaredConstructor(
          Boolean::class.java,
          Int::class.java,
          AsrModelType::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    return localConstructor.newInstance(mirror, fontSize, modelType, mask0, null)
  }

  override fun toJson(writer: JsonWriter, value_: TeleprompterSettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("mirror")
    mirrorAdapter.toJson(writer, value_.mirror)
    writer.name("font_size")
    fontSizeAdapter.toJson(writer, value_.fontSize)
    writer.name("model_type")
    modelTypeAdapter.toJson(writer, value_.modelType)
    writer.endObject()
  }

  /**
   * 42 is the length of the name text.
   */
  override fun toString(): String {
    return Strings.buildWithCapacity(42,
        "GeneratedJsonAdapter(TeleprompterSettings)")
  }
}
