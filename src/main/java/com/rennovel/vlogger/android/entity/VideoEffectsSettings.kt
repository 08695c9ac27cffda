/*
 * Mutable switches for preview effects, subtitles, titles and canvas. Only previewEffectsEnable
 * starts false. Its kotlinx form uses VideoEffectsSettingsSerializer.
 */
package com.rennovel.vlogger.android.entity

import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
import unnamed.VideoEffectsSettingsSerializer

@JsonClass(generateAdapter = true)
@Serializable(with = VideoEffectsSettingsSerializer::class)
class VideoEffectsSettings {

	@JvmField
	var previewEffectsEnable: Boolean = false

	@JvmField
	var subtitleEnable: Boolean = true

	@JvmField
	var titleEnable: Boolean = true

	@JvmField
	var canvasEnable: Boolean = true

	companion object
}
