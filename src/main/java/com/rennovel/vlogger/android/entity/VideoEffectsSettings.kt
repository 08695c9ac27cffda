package com.rennovel.vlogger.android.entity

import unnamed.AdapterMarker
import unnamed.Serializable2

/**
 * There are no constructor parameters; the adapter overwrites only fields present in JSON.
 */
@AdapterMarker(generateAdapter = true)
@Serializable2()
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
