/*
 * Converts RectFJson to and from a JSON object with left, top, right and bottom float fields.
 * Reading matches names against a prebuilt Options table, decodes every value with one shared
 * Float adapter, and clears a bit in a mask for each field it finds. If all four fields appear,
 * the public constructor is called. Otherwise the synthetic defaults constructor is found by
 * reflection, cached and given the mask. Writing emits all four fields in a fixed order.
 */
package com.rennovel.foundation.util.moshi

import java.lang.reflect.Constructor
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import com.squareup.moshi.JsonWriter
import unnamed.Strings

/**
 * JsonAdapter for [RectFJson].
 */
class RectFJsonJsonAdapter(moshi: Moshi) : JsonAdapter<RectFJson>() {
	/**
	 * The order here fixes the 0 to 3 indexes that selectName returns in fromJson, and -1 means no
	 * name matched.
	 */
	private val options: Options = Options.of("left", "top", "right", "bottom")

	/**
	 * One adapter serves all four fields; the "left" argument is the field name Moshi uses in its
	 * error messages.
	 */
	private val floatAdapter: JsonAdapter<Float> = moshi.adapter(Float::class.javaPrimitiveType!!, emptySet(), "left")

	/**
	 * Volatile, so a constructor cached by one thread is seen by others. Two threads that arrive
	 * first may both look it up, which only repeats the same reflection.
	 */
	@Volatile
	private var cachedConstructor: Constructor<RectFJson>? = null

	override fun fromJson(reader: JsonReader): RectFJson {
		var left: Float = 0f
		var top: Float = 0f
		var right: Float = 0f
		var bottom: Float = 0f
		// Bits 0 to 3 start set and each is cleared once its field is read. With only left and top
		// present, -1 becomes 0xfffffffc.
		var mask0 = -1
		reader.beginObject()
		while (reader.hasNext()) {
			when (reader.selectName(options)) {
				0 -> {
					// left
					left = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("left", "left", reader)
					// A JSON null never reaches this line: unexpectedNull throws first, so an
					// explicit null is an error, unlike an absent key.
					mask0 = mask0 and 0xfffffffe.toInt()
				}
				1 -> {
					// top
					top = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("top", "top", reader)
					mask0 = mask0 and 0xfffffffd.toInt()
				}
				2 -> {
					// right
					right = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("right", "right", reader)
					mask0 = mask0 and 0xfffffffb.toInt()
				}
				3 -> {
					// bottom
					bottom = floatAdapter.fromJson(reader) ?: throw Util.unexpectedNull("bottom", "bottom", reader)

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
		// 0xfffffff0 means all four low bits are cleared, so every field came from the JSON. A
		// repeated key overwrites the earlier value and leaves its bit cleared.
		if (mask0 == 0xfffffff0.toInt()) {
			// All parameters with defaults are set, invoke the constructor directly

			return RectFJson(
				left,
				top,
				right,
				bottom,
			)
		} else {
			// Reflectively invoke the synthetic defaults constructor
			@Suppress("UNCHECKED_CAST")
			val localConstructor: Constructor<RectFJson> = this.cachedConstructor
				?: RectFJson::class.java.getDeclaredConstructor(
					Float::class.javaPrimitiveType,
					Float::class.javaPrimitiveType,
					Float::class.javaPrimitiveType,
					Float::class.javaPrimitiveType,
					Int::class.javaPrimitiveType,
					Util.DEFAULT_CONSTRUCTOR_MARKER
				).apply { this@RectFJsonJsonAdapter.cachedConstructor = this }
			// Under Kotlin's defaults convention, each bit still set in mask0 makes that parameter
			// take its declared default, whatever value is passed; the trailing null fills the
			// marker slot.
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

	/**
	 * Nulls are rejected rather than written as JSON null.
	 */
	override fun toJson(writer: JsonWriter, value_: RectFJson?) {
		if (value_ == null) {
			throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
		}
		writer.beginObject()
		writer.name("left")
		floatAdapter.toJson(writer, value_.left)
		writer.name("top")
		floatAdapter.toJson(writer, value_.top)
		writer.name("right")
		floatAdapter.toJson(writer, value_.right)
		writer.name("bottom")
		floatAdapter.toJson(writer, value_.bottom)
		writer.endObject()
	}

	override fun toString(): String = Strings.buildWithCapacity(31, "GeneratedJsonAdapter(RectFJson)")
}
