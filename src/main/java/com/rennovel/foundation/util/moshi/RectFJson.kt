/*
 * Float rectangle whose JSON adapter is generated; every side defaults to zero.
 */
package com.rennovel.foundation.util.moshi

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class RectFJson(val left: Float = 0f, val top: Float = 0f, val right: Float = 0f, val bottom: Float = 0f)
