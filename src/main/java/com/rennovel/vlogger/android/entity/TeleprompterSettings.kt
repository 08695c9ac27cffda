/*
 * Holds teleprompter preferences as mutable fields: mirroring defaults to false, font size to 26
 * and the model type to AsrModelType.Reverb. The class is serializable by both Moshi and
 * kotlinx.serialization.
 */
package com.rennovel.vlogger.android.entity

import com.rennovel.foundation.network.response.AsrModelType
import com.squareup.moshi.JsonClass
import kotlinx.serialization.Serializable
@JsonClass(
	generateAdapter = true
)
@Serializable()
data class TeleprompterSettings constructor(
	@JvmField var mirror: Boolean = false,
	@JvmField var fontSize: Int = DEFAULT_FONT_SIZE,
	@JvmField var modelType: AsrModelType = DEFAULT_MODEL_TYPE,
) {

	companion object {
		private const val DEFAULT_FONT_SIZE = 26

		@JvmField
		val DEFAULT_MODEL_TYPE: AsrModelType = AsrModelType.Reverb

		@JvmField
		val FLAGS: Byte = 4
	}
}
