/*
 * Converts Style objects to and from a flat JSON object of fifteen keys using Moshi. fromJson
 * reads each key into a local by its index in options and, for every parameter that has a default,
 * clears that parameter's bit in mask0. Once the object closes, it calls the Style constructor
 * directly if every such bit is cleared; otherwise it calls a reflected default-argument
 * constructor that fills the unread parameters and the seven Float parameters with their declared
 * defaults. toJson writes all fifteen keys in a fixed order. Both directions share three value
 * adapters, which are resolved once from the Moshi instance.
 */
package com.rennovel.vlogger.android.entity

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import unnamed.HexColorAnnotation
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class StyleJsonAdapter(moshi: Moshi) : JsonAdapter<Style>() {
  /**
   * selectName returns the index of a key in this list, so the order here must match the numbered
   * branches in fromJson. Several JSON names lack the Dp suffix of their Kotlin property; for
   * example, "textStrokeWidth" fills textStrokeWidthDp.
   */
  private val options: Options = Options.of(
    "styleName",
    "textColor",
    "extTextColor",
    "textStrokeColor",
    "textStrokeWidth",
    "textStrokeColorExt",
    "textStrokeWidthExt",
    "backgroundColor",
    "backgroundBorderColor",
    "backgroundBorderRadius",
    "backgroundBorderWith",
    "shadowRadius",
    "shadowDx",
    "shadowDy",
    "shadowColor"
  )

  /**
   * One String adapter serves styleName and all seven width, radius and offset strings, in both
   * directions.
   */
  private val stringAdapter: JsonAdapter<String> = moshi.adapter<String>(String::class.java,
      emptySet(), "styleName")

  /**
   * The annotation makes Moshi return the Int adapter registered for that qualifier rather than
   * the plain number adapter. It is used for the four non-null colors: textColor, textStrokeColor,
   * backgroundColor and shadowColor.
   */
  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(Int::class.java,
      setOf(HexColorAnnotation(2.toByte())), "textColor")

  /**
   * Because the type is the boxed Integer, a JSON null comes back as null. The three nullable
   * colors therefore never throw unexpectedNull.
   */
  private val integerAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(Int::class.javaObjectType,
      setOf(HexColorAnnotation(2.toByte())), "extTextColor")

  @Volatile
  private var constructorRef: Constructor<Style>? = null

  override fun fromJson(reader: JsonReader): Style {
    // styleName and textColor have no default and no mask bit. They stay nullable so that an
    // absent key can be detected after the loop and reported with missingProperty.
    var styleName: String? = null
    var textColor: Int? = null
    var extTextColor: Int? = null
    var textStrokeColor: Int = 0
    var textStrokeWidth: String? = null
    var textStrokeColorExt: Int? = null
    var textStrokeWidthExt: String? = null
    var backgroundColor: Int = 0
    var backgroundBorderColor: Int? = null
    var backgroundBorderRadius: String? = null
    var backgroundBorderWith: String? = null
    var shadowRadius: String? = null
    var shadowDx: String? = null
    var shadowDy: String? = null
    var shadowColor: Int = 0
    // A cleared bit means the matching constructor parameter was read from JSON.
    var mask0 = -1

    // Bit n stands for constructor parameter n: extTextColor is 2 (0x4), textStrokeColorExt is 6
    // (0x40), and shadowColor is 21 (0x200000). Bits 5, 8, 12, 14, 16, 18 and 20 belong to Float
    // parameters that have no JSON key, so they are never cleared.
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // A JSON null for a required key throws at once. No bit is cleared because these
        // parameters have no default.
        0 -> styleName = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("styleName",
            "styleName", reader)
        1 -> textColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textColor",
            "textColor", reader)

        // An explicit null still clears the bit, so Style receives null. Only a missing key falls
        // back to the declared default.
        2 -> {
          extTextColor = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x4.inv()
        }
        3 -> {
          textStrokeColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("textStrokeColor",
              "textStrokeColor", reader)
          mask0 = mask0 and 0x8.inv()
        }

        4 -> {
          // The first name given to unexpectedNull is the Kotlin property and the second is the
          // JSON key.
          textStrokeWidth = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "textStrokeWidthDp", "textStrokeWidth", reader)
          mask0 = mask0 and 0x10.inv()
        }
        5 -> {
          textStrokeColorExt = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x40.inv()
        }
        6 -> {
          textStrokeWidthExt = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "textStrokeWidthExtDp", "textStrokeWidthExt", reader)
          mask0 = mask0 and 0x80.inv()
        }
        7 -> {
          backgroundColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("backgroundColor",
              "backgroundColor", reader)
          mask0 = mask0 and 0x200.inv()
        }
        8 -> {
          backgroundBorderColor = integerAdapter.fromJson(reader)
          mask0 = mask0 and 0x400.inv()
        }
        9 -> {
          backgroundBorderRadius = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "backgroundBorderRadiusDp", "backgroundBorderRadius", reader)
          mask0 = mask0 and 0x800.inv()
        }

        10 -> {
          backgroundBorderWith = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "backgroundBorderWithDp", "backgroundBorderWith", reader)
          mask0 = mask0 and 0x2000.inv()
        }

        11 -> {
          shadowRadius = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
              "shadowRadiusDp", "shadowRadius", reader)
          mask0 = mask0 and 0x8000.inv()
        }
        12 -> {
          shadowDx = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shadowDxDp",
              "shadowDx", reader)
          mask0 = mask0 and 0x20000.inv()
        }
        13 -> {
          shadowDy = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shadowDyDp",
              "shadowDy", reader)
          mask0 = mask0 and 0x80000.inv()
        }
        14 -> {
          shadowColor = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("shadowColor",
              "shadowColor", reader)
          mask0 = mask0 and 0x200000.inv()
        }
        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -2797277 is -1 with the thirteen defaulted bits cleared; those bits sum to 0x2AAEDC, which
    // is 2797276. Equality therefore means every defaulted key was present. That also makes the
    // casts below hold, because a cleared bit means its branch assigned a non-null value.
    if (mask0 == -2797277) {
      // Every parameter with a default was read; only the float parameters keep their defaults.
      return Style(
        styleName = styleName ?: throw Util.missingProperty("styleName", "styleName", reader),
        textColor = textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
        extTextColor = extTextColor,
        textStrokeColor = textStrokeColor,
        textStrokeWidthDp = textStrokeWidth as String,
        textStrokeColorExt = textStrokeColorExt,
        textStrokeWidthExtDp = textStrokeWidthExt as String,
        backgroundColor = backgroundColor,
        backgroundBorderColor = backgroundBorderColor,
        backgroundBorderRadiusDp = backgroundBorderRadius as String,
        backgroundBorderWithDp = backgroundBorderWith as String,
        shadowRadiusDp = shadowRadius as String,
        shadowDxDp = shadowDx as String,
        shadowDyDp = shadowDy as String,
        shadowColor = shadowColor
      )
    }
    // This path runs when a defaulted key is absent. For example, omitting "shadowColor" leaves
    // 0x200000 set, so mask0 is -700125. The signature lists the 22 declared parameters in order,
    // then the mask Int and Moshi's marker class.
    val localConstructor: Constructor<Style> = this.constructorRef
        ?: Style::class.java.getDeclaredConstructor(
          String::class.java,
          Int::class.java,
          Int::class.javaObjectType,
          Int::class.java,
          String::class.java,
          Float::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Float::class.java,
          Int::class.java,
          Int::class.javaObjectType,
          String::class.java,
          Float::class.java,
          String::class.java,
          Float::class.java,
          String::class.java,
          Float::class.java,
          String::class.java,
          Float::class.java,
          String::class.java,
          Float::class.java,
          Int::class.java,
          Int::class.java,
          Util.DEFAULT_CONSTRUCTOR_MARKER
        ).also { this.constructorRef = it }
    // Every parameter whose bit is still set, including each Float slot, takes its declared
    // default instead of the value passed here. The trailing null fills the marker slot.
    return localConstructor.newInstance(
      styleName ?: throw Util.missingProperty("styleName", "styleName", reader),
      textColor ?: throw Util.missingProperty("textColor", "textColor", reader),
      extTextColor,
      textStrokeColor,
      textStrokeWidth,
      0f,
      textStrokeColorExt,
      textStrokeWidthExt,
      0f,
      backgroundColor,
      backgroundBorderColor,
      backgroundBorderRadius,
      0f,
      backgroundBorderWith,
      0f,
      shadowRadius,
      0f,
      shadowDx,
      0f,
      shadowDy,
      0f,
      shadowColor,
      mask0,
      null
    )
  }

  /**
   * Writes every key, even when its value equals a default. The Float parameters have no key, so
   * nothing is written for them, and reading the output back gives them their defaults.
   */
  override fun toJson(writer: JsonWriter, value_: Style?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("styleName")
    stringAdapter.toJson(writer, value_.styleName)
    writer.name("textColor")
    intAdapter.toJson(writer, value_.textColor)
    writer.name("extTextColor")
    integerAdapter.toJson(writer, value_.extTextColor)
    writer.name("textStrokeColor")
    intAdapter.toJson(writer, value_.textStrokeColor)
    writer.name("textStrokeWidth")
    stringAdapter.toJson(writer, value_.textStrokeWidthDp)
    writer.name("textStrokeColorExt")
    integerAdapter.toJson(writer, value_.textStrokeColorExt)
    writer.name("textStrokeWidthExt")
    stringAdapter.toJson(writer, value_.textStrokeWidthExtDp)
    writer.name("backgroundColor")
    intAdapter.toJson(writer, value_.backgroundColor)
    writer.name("backgroundBorderColor")
    integerAdapter.toJson(writer, value_.backgroundBorderColor)
    writer.name("backgroundBorderRadius")
    stringAdapter.toJson(writer, value_.backgroundBorderRadiusDp)
    writer.name("backgroundBorderWith")
    stringAdapter.toJson(writer, value_.backgroundBorderWithDp)
    writer.name("shadowRadius")
    stringAdapter.toJson(writer, value_.shadowRadiusDp)
    writer.name("shadowDx")
    stringAdapter.toJson(writer, value_.shadowDxDp)
    writer.name("shadowDy")
    stringAdapter.toJson(writer, value_.shadowDyDp)
    writer.name("shadowColor")
    intAdapter.toJson(writer, value_.shadowColor)
    writer.endObject()
  }

  /**
   * 27 is the length of the adapter's name text.
   */
  override fun toString(): String {
    return Strings.buildWithCapacity(27, "GeneratedJsonAdapter(Style)")
  }
}
