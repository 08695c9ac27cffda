/*
 * Converts @HexColor Ints to eight-digit hex strings such as "#ff00ff00". Reading drops the first
 * character, parses the rest as unsigned hex, and maps an empty string to 0.
 */
package com.rennovel.foundation.util.moshi

import com.squareup.moshi.FromJson
import com.squareup.moshi.ToJson

class ColorAdapter() {
	@ToJson
	fun toJson(@HexColor color: Int): String = "#%08x".format(color)

	@FromJson
	@HexColor
	fun fromJson(color: String): Int = if (color.isEmpty()) 0 else color.substring(1).toUInt(16).toInt()
}
