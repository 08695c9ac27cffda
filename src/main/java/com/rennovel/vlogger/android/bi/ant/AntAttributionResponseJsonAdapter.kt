/*
 * Reads and writes AntAttributionResponse as a JSON object with the keys success, conversionLogId,
 * attributed, attribution and message, each handled by a Moshi adapter for its type. Every
 * property has a null default, so fromJson clears a bit of mask0 for each key it meets. Unless all
 * five keys were seen, it calls the defaults constructor, which is looked up once by reflection
 * and kept in cachedConstructor. No key is required, so this adapter raises no missing-property
 * error of its own.
 */
package com.rennovel.vlogger.android.bi.ant

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.JsonWriter

/**
 * Converts [AntAttributionResponse] from JSON.
 *
 * @see AntAttributionResponse
 */
@Suppress("unused")
class AntAttributionResponseJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AntAttributionResponse>() {
  private val options: Options = Options.of(
    "success", "conversionLogId", "attributed", "attribution", "message"
  )

  /**
   * Serves both Boolean? properties, success and attributed, since the two share one type.
   */
  private val successAdapter: JsonAdapter<Boolean?> = moshi.adapter<Boolean?>(
    Boolean::class.javaObjectType,
    emptySet(),
    "success"
  )

  private val conversionLogIdAdapter: JsonAdapter<Int?> = moshi.adapter<Int?>(
    Int::class.javaObjectType,
    emptySet(),
    "conversionLogId"
  )

  /**
   * Nested attribution objects are read and written by whatever adapter Moshi supplies for
   * AntAttribution.
   */
  private val attributionAdapter: JsonAdapter<AntAttribution?> = moshi.adapter<AntAttribution?>(
    AntAttribution::class.java,
    emptySet(),
    "attribution"
  )

  private val messageAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
    String::class.java,
    emptySet(),
    "message"
  )

  /**
   * Defaults constructor, found on first need; volatile so other threads see it once it is stored.
   */
  @Volatile
  private var cachedConstructor: Constructor<AntAttributionResponse>? = null

  override fun fromJson(reader: JsonReader): AntAttributionResponse {
    var success: Boolean? = null
    var conversionLogId: Int? = null
    var attributed: Boolean? = null
    var attribution: AntAttribution? = null
    var message: String? = null
    // Bits 1, 2, 4, 8 and 16 track success, conversionLogId, attributed, attribution and message;
    // each bit stays set while its key is absent.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        0 -> {
          // success
          success = successAdapter.fromJson(reader)
          mask0 = mask0 and 1.inv()
        }
        1 -> {
          // conversionLogId
          conversionLogId = conversionLogIdAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // attributed
          attributed = successAdapter.fromJson(reader)
          mask0 = mask0 and 4.inv()
        }
        3 -> {
          // attribution
          attribution = attributionAdapter.fromJson(reader)
          mask0 = mask0 and 8.inv()
        }
        4 -> {
          // message
          message = messageAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          // Unknown keys are dropped together with their values, so extra fields in the reply
          // don't make parsing fail.
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // 0xffffffe0 is -1 with the low five bits cleared, meaning every key appeared, even if some
    // held a null value.
    if (mask0 == 0xffffffe0.toInt()) {
      // All parameters with defaults are present, we can use the constructor that doesn't include the default mask or marker.
      return com.rennovel.vlogger.android.bi.ant.AntAttributionResponse(
          success = success,
          conversionLogId = conversionLogId,
          attributed = attributed,
          attribution = attribution,
          message = message,
      )
    } else {
      // We have to use the constructor tat includes the defaults mask and marker.
      val localConstructor: Constructor<AntAttributionResponse> = this.cachedConstructor ?:
          com.rennovel.vlogger.android.bi.ant.AntAttributionResponse::class.java.getDeclaredConstructor(
          Boolean::class.javaObjectType, // success: kotlin.Boolean?
          Int::class.javaObjectType, // conversionLogId: kotlin.Int?
          Boolean::class.javaObjectType, // attributed: kotlin.Boolean?
          AntAttribution::class.java, // attribution: com.rennovel.vlogger.android.bi.ant.AntAttribution?
          String::class.java, // message: kotlin.String?
          Int::class.javaPrimitiveType, // mask0
          Util.DEFAULT_CONSTRUCTOR_MARKER //DefaultConstructorMarker
      ).also { this.cachedConstructor = it }
      // For {"success":true}, mask0 is 0xfffffffe, so the other four properties take their null
      // defaults; for {} it stays -1 and all five do.
      return localConstructor.newInstance(
          success,
          conversionLogId,
          attributed,
          attribution,
          message,
          // Default parameter mask overload
          mask0,
          // Marker object
          null
      )
    }
  }

  /**
   * Emits all five keys in a fixed order; null values are kept or dropped according to the
   * writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AntAttributionResponse?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("success")
    successAdapter.toJson(writer, value_.success)
    writer.name("conversionLogId")
    conversionLogIdAdapter.toJson(writer, value_.conversionLogId)
    writer.name("attributed")
    successAdapter.toJson(writer, value_.attributed)
    writer.name("attribution")
    attributionAdapter.toJson(writer, value_.attribution)
    writer.name("message")
    messageAdapter.toJson(writer, value_.message)
    writer.endObject()
  }

  /**
   * 44 is the exact length of GeneratedJsonAdapter(AntAttributionResponse): 21 + 22 + 1.
   */
  override fun toString(): String = buildString(44) {
    append("GeneratedJsonAdapter(").append("AntAttributionResponse").append(')')
  }
}
