package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass as AdapterMarker

/**
 * Both fields are required in JSON, and neither has a default.
 */
@AdapterMarker(generateAdapter = true)
data class SubtitleStyle(
	val fontName: String,
	val style: Style,
)
