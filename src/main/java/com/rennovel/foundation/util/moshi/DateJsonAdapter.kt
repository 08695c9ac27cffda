/*
 * Reads a Date from a JSON string by passing the text to DateUtils.parseDate, and turns a JSON
 * null into a null Date.
 */
package com.rennovel.foundation.util.moshi

import java.util.Date
import unnamed.Adapter2
import unnamed.DateUtils
import unnamed.FlushableCloseable
import unnamed.FromJsonMarker
import unnamed.JsonReader2
import unnamed.JsonToken
import unnamed.ToJsonMarker

class DateJsonAdapter() : Adapter2<Date>() {
	@FromJsonMarker
	override fun fromJson(reader: JsonReader2): Date? {
		// nextNull has to consume the null token before returning, or the reader would stay on it
		// and the next read would fail.
		if (reader.peek() == JsonToken.NULL) {
			reader.nextNull<Any>()
			return null
		}
		val nextString = reader.nextString()
		return DateUtils.parseDate(nextString)
	}

	@ToJsonMarker
	fun toJson(writer: FlushableCloseable, value: Date?) {
		throw NullPointerException()
	}
}
