/*
 * Reads and writes AntAttribution as a JSON object with the keys id, campaignId, matchScore,
 * matchMethod and urlParams, using one Moshi adapter per property. fromJson gathers the values
 * into locals and records in mask0 which of the two defaulted properties, campaignId and
 * urlParams, were seen. It then builds the object either through the plain constructor or through
 * the defaults constructor, which is found once by reflection and kept in cachedConstructor.
 * toJson writes every key in a fixed order.
 */
package com.rennovel.vlogger.android.bi.ant

import java.lang.reflect.Constructor
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

/**
 * Converts [AntAttribution] from JSON.
 *
 * @see AntAttribution
 */
@Suppress("unused")
class AntAttributionJsonAdapter(
  moshi: Moshi
) : JsonAdapter<AntAttribution>() {
  /**
   * Key order fixes the indices that selectName returns, so it must stay in step with the when
   * branches in fromJson.
   */
  private val options: Options = Options.of(
    "id", "campaignId", "matchScore", "matchMethod", "urlParams"
  )

  private val intAdapter: JsonAdapter<Int> = moshi.adapter<Int>(
    Int::class.javaPrimitiveType!!,
    emptySet(),
    "id"
  )

  private val campaignIdAdapter: JsonAdapter<String?> = moshi.adapter<String?>(
    String::class.java,
    emptySet(),
    "campaignId"
  )

  private val matchScoreAdapter: JsonAdapter<Double> = moshi.adapter<Double>(
    Double::class.javaPrimitiveType!!,
    emptySet(),
    "matchScore"
  )

  private val matchMethodAdapter: JsonAdapter<String> = moshi.adapter<String>(
    String::class.java,
    emptySet(),
    "matchMethod"
  )

  /**
   * Built from a parameterized Map<String, String> type, so the adapter reads string keys with
   * string values.
   */
  private val urlParamsAdapter: JsonAdapter<Map<String, String>?> = moshi.adapter<Map<String,
      String>?>(
      Types.newParameterizedType(Map::class.java, String::class.java, String::class.java),
      emptySet(), "urlParams")

  /**
   * Defaults constructor, looked up on first need; volatile so a lookup stored by one thread is
   * seen by others.
   */
  @Volatile
  private var cachedConstructor: Constructor<AntAttribution>? = null

  override fun fromJson(reader: JsonReader): AntAttribution {
    var id: Int? = null
    var campaignId: String? = null
    var matchScore: Double? = null
    var matchMethod: String? = null
    var urlParams: Map<String, String>? = null
    // All bits start set, and a bit is cleared only for a defaulted parameter that appeared in the
    // JSON: campaignId at bit value 2 and urlParams at 16.
    var mask0 = -1
    reader.beginObject()
    while (reader.hasNext()) {
      when (reader.selectName(options)) {
        // Required field: a JSON null throws unexpectedNull here, while an absent key is caught
        // after the loop by missingProperty.
        0 -> {
          // id
          id = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("id", "id", reader)
        }
        1 -> {
          // campaignId
          campaignId = campaignIdAdapter.fromJson(reader)
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // matchScore
          matchScore = matchScoreAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchScore", "matchScore", reader)
        }
        3 -> {
          // matchMethod
          matchMethod = matchMethodAdapter.fromJson(reader) ?: throw Util.unexpectedNull("matchMethod", "matchMethod", reader)
        }
        4 -> {
          // urlParams
          urlParams = urlParamsAdapter.fromJson(reader)
          mask0 = mask0 and 16.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.skipName()
          reader.skipValue()
        }
      }
    }
    reader.endObject()
    // -1 with bits 2 and 16 cleared is 0xffffffed, so this branch runs only when both campaignId
    // and urlParams were present in the JSON, even as null.
    if (mask0 == 0xffffffed.toInt()) {
      // All parameters with defaults are present, we can use the constructor that doesn't include the default mask or marker.
      return com.rennovel.vlogger.android.bi.ant.AntAttribution(
          id = id ?: throw Util.missingProperty("id", "id", reader),
          campaignId = campaignId,
          matchScore = matchScore ?: throw Util.missingProperty("matchScore", "matchScore", reader),
          matchMethod = matchMethod ?: throw Util.missingProperty("matchMethod", "matchMethod", reader),
          urlParams = urlParams,
      )
    } else {
      // We have to use the constructor tat includes the defaults mask and marker.
      val localConstructor: Constructor<AntAttribution> = this.cachedConstructor ?:
          com.rennovel.vlogger.android.bi.ant.AntAttribution::class.java.getDeclaredConstructor(
          Int::class.javaPrimitiveType, // id: kotlin.Int
          String::class.java, // campaignId: kotlin.String?
          Double::class.javaPrimitiveType, // matchScore: kotlin.Double
          String::class.java, // matchMethod: kotlin.String
          Map::class.java, // urlParams: kotlin.collections.Map<kotlin.String, kotlin.String>
          Int::class.javaPrimitiveType, // mask0
          Util.DEFAULT_CONSTRUCTOR_MARKER //DefaultConstructorMarker
      ).also { this.cachedConstructor = it }
      // Bits still set in mask0 tell the constructor which parameters take their defaults; for
      // JSON that has campaignId but lacks urlParams, mask0 is 0xfffffffd, so urlParams becomes
      // null.
      return localConstructor.newInstance(
          id ?: throw Util.missingProperty("id", "id", reader),
          campaignId,
          matchScore ?: throw Util.missingProperty("matchScore", "matchScore", reader),
          matchMethod ?: throw Util.missingProperty("matchMethod", "matchMethod", reader),
          urlParams,
          // Default parameter mask overload
          mask0,
          // Marker object
          null
      )
    }
  }

  /**
   * Writes every key even when its value is null; whether such a key shows up in the output
   * depends on the writer's serializeNulls setting.
   */
  override fun toJson(writer: JsonWriter, value_: AntAttribution?) {
    if (value_ == null) {
      throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
    }
    writer.beginObject()
    writer.name("id")
    intAdapter.toJson(writer, value_.id)
    writer.name("campaignId")
    campaignIdAdapter.toJson(writer, value_.campaignId)
    writer.name("matchScore")
    matchScoreAdapter.toJson(writer, value_.matchScore)
    writer.name("matchMethod")
    matchMethodAdapter.toJson(writer, value_.matchMethod)
    writer.name("urlParams")
    urlParamsAdapter.toJson(writer, value_.urlParams)
    writer.endObject()
  }

  /**
   * Capacity 36 is the exact length of GeneratedJsonAdapter(AntAttribution): 21 + 14 + 1.
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AntAttribution").append(')')
  }
}
