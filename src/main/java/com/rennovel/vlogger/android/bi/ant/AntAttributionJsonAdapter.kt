package com.rennovel.vlogger.android.bi.ant

import java.lang.reflect.Constructor
import unnamed.ar8
import unnamed.f21
import unnamed.j4g
import unnamed.phe
import unnamed.ue7
import unnamed.xg7

/**
 * Converts [AntAttribution] from JSON.
 *
 * @see AntAttribution
 */
@Suppress("unused")
class AntAttributionJsonAdapter(
  moshi: ar8
) : ue7<AntAttribution>() {
  /**
   * The index M returns is a position in this list, and the when branches below rely on this exact
   * order.
   */
  private val options: f21 = f21.W(
    "id", "campaignId", "matchScore", "matchMethod", "urlParams"
  )

  private val intAdapter: ue7<Int> = moshi.b<Int>(
    Int::class.javaPrimitiveType!!,
    emptySet(),
    "id"
  )

  private val campaignIdAdapter: ue7<String?> = moshi.b<String?>(
    String::class.java,
    emptySet(),
    "campaignId"
  )

  private val matchScoreAdapter: ue7<Double> = moshi.b<Double>(
    Double::class.javaPrimitiveType!!,
    emptySet(),
    "matchScore"
  )

  private val matchMethodAdapter: ue7<String> = moshi.b<String>(
    String::class.java,
    emptySet(),
    "matchMethod"
  )

  private val urlParamsAdapter: ue7<Map<String, String>?> = moshi.b<Map<String,
      String>?>(
      j4g.j(Map::class.java, String::class.java, String::class.java),
      emptySet(), "urlParams")

  /**
   * Volatile makes a constructor cached by one thread visible to others. A race only repeats the
   * reflective lookup.
   */
  @Volatile
  private var cachedConstructor: Constructor<AntAttribution>? = null

  override fun a(reader: xg7): AntAttribution {
    var id: Int? = null
    var campaignId: String? = null
    var matchScore: Double? = null
    var matchMethod: String? = null
    var urlParams: Map<String, String>? = null
    // Bit i stands for constructor parameter i. A cleared bit means that value came from the JSON.
    var mask0 = -1
    reader.c()
    while (reader.n()) {
      when (reader.M(options)) {
        // A JSON null fails here at once. An absent key fails only after the whole object is read.
        0 -> {
          // id
          id = intAdapter.a(reader) ?: throw phe.l("id", "id", reader)
        }
        1 -> {
          // campaignId
          campaignId = campaignIdAdapter.a(reader)
          // Clears bit 1 (value 2), which is campaignId's parameter position.
          mask0 = mask0 and 2.inv()
        }
        2 -> {
          // matchScore
          matchScore = matchScoreAdapter.a(reader) ?: throw phe.l("matchScore", "matchScore", reader)
        }
        3 -> {
          // matchMethod
          matchMethod = matchMethodAdapter.a(reader) ?: throw phe.l("matchMethod", "matchMethod", reader)
        }
        4 -> {
          // urlParams
          urlParams = urlParamsAdapter.a(reader)
          // Clears bit 4 (value 16), which is urlParams' parameter position.
          mask0 = mask0 and 16.inv()
        }

        -1 -> {
          // Unknown name, skip it.
          reader.S()
          reader.i0()
        }
      }
    }
    reader.f()
    // This is -1 with bits 1 and 4 cleared: 0xffffffff - 2 - 16 = 0xffffffed. It holds only when
    // both defaulted keys appeared, even if their values were null.
    if (mask0 == 0xffffffed.toInt()) {
      // All parameters with defaults are present, we can use the constructor that doesn't include the default mask or marker.
      return com.rennovel.vlogger.android.bi.ant.AntAttribution(
          id = id ?: throw phe.f("id", "id", reader),
          campaignId = campaignId,
          matchScore = matchScore ?: throw phe.f("matchScore", "matchScore", reader),
          matchMethod = matchMethod ?: throw phe.f("matchMethod", "matchMethod", reader),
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
          phe.c //DefaultConstructorMarker
      ).also { this.cachedConstructor = it }
      // Bits still set in mask0 make this constructor apply the declared defaults for campaignId
      // or urlParams.
      return localConstructor.newInstance(
          id ?: throw phe.f("id", "id", reader),
          campaignId,
          matchScore ?: throw phe.f("matchScore", "matchScore", reader),
          matchMethod ?: throw phe.f("matchMethod", "matchMethod", reader),
          urlParams,
          // Default parameter mask overload
          mask0,
          // Marker object
          null
      )
    }
  }

  /**
   * The capacity of 36 is "GeneratedJsonAdapter(" (21 characters) plus "AntAttribution" (14) plus
   * ")" (1).
   */
  override fun toString(): String = buildString(36) {
    append("GeneratedJsonAdapter(").append("AntAttribution").append(')')
  }
}
