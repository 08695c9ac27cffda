/*
 * Converts ChromaKeySettings to and from a JSON object with camelCase keys, handing the enum, int
 * and float array values to adapters taken from the Moshi instance. fromJson reads into locals and
 * then copies them onto a fresh default instance. toJson always passes all three fields to the
 * writer.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class ChromaKeySettingsJsonAdapter public constructor(moshi: Moshi) :
    JsonAdapter<ChromaKeySettings>() {
  private val options: JsonReader.Options = JsonReader.Options.of("chromaKeyColor", "similarity",
      "pickedChromaKeys")

  private val chromaKeyColorAdapter: JsonAdapter<ChromaKeyColor> =
      moshi.adapter(ChromaKeyColor::class.java, emptySet(), "chromaKeyColor")

  private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(),
      "similarity")

  private val nullableFloatArrayAdapter: JsonAdapter<FloatArray?> =
      moshi.adapter(FloatArray::class.java, emptySet(), "pickedChromaKeys")

  public override fun toString(): String = buildString(39) {
    append("GeneratedJsonAdapter(ChromaKeySettings)")
  }

  public override fun fromJson(reader: JsonReader): ChromaKeySettings {
    var chromaKeyColor: ChromaKeyColor? = null
    var similarity: Int? = null
    var pickedChromaKeys: FloatArray? = null
    var pickedChromaKeysSet: Boolean = false
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // The color and the similarity reject JSON null with a JsonDataException; a missing key
        // keeps the defaults GREEN and 36.
        0 -> chromaKeyColor = chromaKeyColorAdapter.fromJson(reader) ?: throw
            unexpectedNull("chromaKeyColor", "chromaKeyColor", reader)
        1 -> similarity = intAdapter.fromJson(reader) ?: throw unexpectedNull("similarity",
            "similarity", reader)
        // The array may be null, so a separate flag records that the key was seen. Because the
        // default is also null, an explicit null and an absent key give the same result.
        2 -> {
          pickedChromaKeys = nullableFloatArrayAdapter.fromJson(reader)
          pickedChromaKeysSet = true
        }
      }
    }
    reader.endObject()

    return ChromaKeySettings().apply { 
      this.chromaKeyColor = chromaKeyColor ?: this.chromaKeyColor
      this.similarity = similarity ?: this.similarity
      if (pickedChromaKeysSet) {
        this.pickedChromaKeys = pickedChromaKeys
      }
    }
  }

  public override fun toJson(writer: JsonWriter, value_: ChromaKeySettings?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null")
    }
    writer.beginObject()
    writer.name("chromaKeyColor")
    chromaKeyColorAdapter.toJson(writer, value_.chromaKeyColor)
    writer.name("similarity")
    intAdapter.toJson(writer, value_.similarity)
    writer.name("pickedChromaKeys")
    // A null array is handed to the array adapter, and whether its key is then written depends on
    // the writer's serializeNulls setting.
    nullableFloatArrayAdapter.toJson(writer, value_.pickedChromaKeys)
    writer.endObject()
  }
}
