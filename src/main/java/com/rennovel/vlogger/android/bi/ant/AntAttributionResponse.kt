/*
 * Models the attribution reply; every field may be absent and defaults to null.
 */
package com.rennovel.vlogger.android.bi.ant

import com.squareup.moshi.JsonClass

/**
 * ANT 归因响应
 */
@JsonClass(generateAdapter = true)
data class AntAttributionResponse(
  val success: Boolean? = null,
  val conversionLogId: Int? = null,
  val attributed: Boolean? = null,
  val attribution: AntAttribution? = null,
  val message: String? = null
) {
  /**
   * False when attributed is null or false, or when attribution is missing.
   */
  val isAttributed: Boolean
    get() = attributed == true && attribution != null
}
