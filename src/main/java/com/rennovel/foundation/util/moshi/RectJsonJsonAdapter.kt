/*
 * Converts RectJson to and from a JSON object with four int fields named left, top, right and
 * bottom. fromJson records which keys it saw in a bitmask. It builds the object directly when all
 * four are present, and through a reflectively found defaults constructor otherwise. That
 * constructor is cached in a volatile field after its first lookup. toJson always writes the four
 * fields in declaration order and refuses null input.
 */
package com.rennovel.foundation.util.moshi

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

/**
 * JsonAdapter for [RectJson].
 */
class RectJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RectJson>() {
	private val options: Options = Options.of("left", "top", "right", "bottom")

	/**
	 * One shared Int adapter with no qualifiers handles every field; "left" only labels its error
	 * messages.
	 */
	private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.javaPrimitiveType!!, emptySet(), "left")

	@Volatile
	private var cachedConstructor: Constructor<RectJson>? = null

	override fun fromJson(reader: JsonReader): RectJson {
		var left: Int = 0
		var top: Int = 0
		var right: Int = 0
		var bottom: Int = 0
		// The mask starts as -1 (all bits set), and reading field n clears bit n.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// left
					left = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left", reader)
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					// top
					top = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("top", "top", reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					// right
					right = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right", "right", reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					// bottom
					bottom = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottom", "bottom", reader)

					// For example, an object holding only "bottom" leaves the mask at 0xfffffff7.
					mask0 = mask0 and 0xfffffff7.toInt()
				}
				-1 -> {
					// Unknown name, skip it.
					reader.skipName()
					reader.skipValue()
				}
			}
		}
		reader.endObject()
		// Only when bits 0 to 3 are all zero, giving 0xfffffff0, can the plain constructor run.
		// Any missing key sends control to the reflective branch.
		if (mask0 == 0xfffffff0.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly

			return RectJson(
				left,
				top,
				right,
				bottom,
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<RectJson> = this.cachedConstructor
				?: RectJson::class.java.getDeclaredConstructor(
					Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				).apply { this@RectJsonJsonAdapter.cachedConstructor = this }
			// In the bottom-only case the mask 0xfffffff7 still has bits 0, 1 and 2 set, so the
			// constructor uses the defaults for left, top and right and keeps bottom.
			return localConstructor.newInstance(
				left,
				top,
				right,
				bottom,
				mask0,
				null
			)
		}
	}

	override fun toJson(writer: JsonWriter, value_: RectJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("left")
		intAdapter.toJson(writer, value_.left)
		writer.name("top")
		intAdapter.toJson(writer, value_.top)
		writer.name("right")
		intAdapter.toJson(writer, value_.right)
		writer.name("bottom")
		intAdapter.toJson(writer, value_.bottom)
		writer.endObject()
	}

	override fun toString(): String = Strings.buildWithCapacity(30, "GeneratedJsonAdapter(RectJson)")
}
