/*
 * Pairs a font name with a Style for Moshi's generated adapter.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class SubtitleStyle(
	val fontName: String,
	val style: Style,
)
