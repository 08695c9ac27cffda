/*
 * Converts AvatarTransform to and from a JSON object with snake_case keys; Moshi uses this adapter
 * because the class is marked generateAdapter = true. Reading collects each key into a nullable
 * local and builds the object only at the end. Writing emits all six floats in a fixed order, so
 * the scratch arrays and the dirty flag never appear in JSON.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter
import com.squareup.moshi.Moshi
import com.squareup.moshi.`internal`.Util.unexpectedNull

public class AvatarTransformJsonAdapter public constructor(moshi: Moshi) :
    JsonAdapter<AvatarTransform>() {
  /**
   * selectName returns the index of the matching name in this list, so this order must match the
   * when branches in fromJson; an unknown key gives -1.
   */
  private val options: JsonReader.Options = JsonReader.Options.of("position_x", "position_y",
      "rotation_x", "rotation_y", "rotation_z", "scale")

  private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.java, emptySet(),
      "positionX")

  /**
   * 37 is the exact length of the appended text.
   */
  public override fun toString(): String = buildString(37) {
    append("GeneratedJsonAdapter(AvatarTransform)")
  }

  public override fun fromJson(reader: JsonReader): AvatarTransform {
    reader.beginObject()
    var positionX: Float? = null
    var positionY: Float? = null
    var rotationX: Float? = null
    var rotationY: Float? = null
    var rotationZ: Float? = null
    var scale: Float? = null

    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        -1 -> {
          reader.skipName()
          reader.skipValue()
        }
        // An explicit JSON null throws a JsonDataException that names both the property and the
        // key. A repeated key simply overwrites the earlier value.
        0 -> positionX = floatAdapter.fromJson(reader) ?: throw unexpectedNull("positionX",
            "position_x", reader)
        1 -> positionY = floatAdapter.fromJson(reader) ?: throw unexpectedNull("positionY",
            "position_y", reader)
        2 -> rotationX = floatAdapter.fromJson(reader) ?: throw unexpectedNull("rotationX",
            "rotation_x", reader)
        3 -> rotationY = floatAdapter.fromJson(reader) ?: throw unexpectedNull("rotationY",
            "rotation_y", reader)
        4 -> rotationZ = floatAdapter.fromJson(reader) ?: throw unexpectedNull("rotationZ",
            "rotation_z", reader)
        5 -> scale = floatAdapter.fromJson(reader) ?: throw unexpectedNull("scale", "scale", reader)
      }
    }
    reader.endObject()
    // A key that was absent leaves its local null, so the constructor default stays: {"scale": 2}
    // yields scale 2.0 and every other field 0.0.
    return AvatarTransform().apply {
      this.positionX = positionX ?: this.positionX
      this.positionY = positionY ?: this.positionY
      this.rotationX = rotationX ?: this.rotationX
      this.rotationY = rotationY ?: this.rotationY
      this.rotationZ = rotationZ ?: this.rotationZ
      this.scale = scale ?: this.scale
    }
  }

  public override fun toJson(writer: JsonWriter, value_: AvatarTransform?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null")
    }
    writer.beginObject()
    writer.name("position_x")
    floatAdapter.toJson(writer, value_.positionX)
    writer.name("position_y")
    floatAdapter.toJson(writer, value_.positionY)
    writer.name("rotation_x")
    floatAdapter.toJson(writer, value_.rotationX)
    writer.name("rotation_y")
    floatAdapter.toJson(writer, value_.rotationY)
    writer.name("rotation_z")
    floatAdapter.toJson(writer, value_.rotationZ)
    writer.name("scale")
    floatAdapter.toJson(writer, value_.scale)
    writer.endObject()
  }
}
