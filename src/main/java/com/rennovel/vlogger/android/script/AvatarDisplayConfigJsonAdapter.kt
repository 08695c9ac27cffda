/*
 * Moshi adapter that converts AvatarDisplayConfig to and from a JSON object keyed avatar_id,
 * start_idx and end_idx. fromJson keeps the last value read for each known key, skips unknown
 * keys, and starts from a default instance, so missing keys keep their defaults. toJson always
 * writes all three keys.
 */
package com.rennovel.vlogger.android.script

import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class AvatarDisplayConfigJsonAdapter(moshi: Moshi) : JsonAdapter<AvatarDisplayConfig?>() {
    /**
     * selectName returns a key's position in this list, so the order here must match the 0, 1 and
     * 2 branches in fromJson.
     */
    private val options = Options.of("avatar_id", "start_idx", "end_idx")
    private val stringAdapter: JsonAdapter<String> = moshi.adapter(String::class.java, emptySet(), "avatarId")
    /**
     * This one Int adapter reads and writes both start_idx and end_idx.
     */
    private val intAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startIndex")
    override fun fromJson(reader: JsonReader): AvatarDisplayConfig? {
        var avatarId: String? = null
        var startIndex: Int? = null
        var endIndex: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Both the name and its value are skipped so the reader stays aligned on the
                    // next key.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws and names both the property and the JSON key, while
                // an absent key is not an error.
                0 -> avatarId = stringAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "avatarId", "avatar_id", reader
                )

                1 -> startIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "startIndex", "start_idx", reader
                )

                2 -> endIndex = intAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                    "endIndex", "end_idx", reader
                )
            }
        }
        reader.endObject()

        // Example: {"start_idx":3,"x":1} yields avatarId "", startIndex 3 and endIndex 0.
        return AvatarDisplayConfig().apply {
            this.avatarId = avatarId ?: this.avatarId
            this.startIndex = startIndex ?: this.startIndex
            this.endIndex = endIndex ?: this.endIndex
        }
    }

    override fun toJson(writer: JsonWriter, value_: AvatarDisplayConfig?) {
        // A null value is rejected here, so nullable output needs the nullSafe wrapper.
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        // Defaults are written too, so an empty config still produces all three keys.
        writer.beginObject()
        writer.name("avatar_id")
        stringAdapter.toJson(writer, value_.avatarId)
        writer.name("start_idx")
        intAdapter.toJson(writer, value_.startIndex)
        writer.name("end_idx")
        intAdapter.toJson(writer, value_.endIndex)
        writer.endObject()
    }

    override fun toString(): String = Strings.buildWithCapacity(41, "GeneratedJsonAdapter(AvatarDisplayConfig)")
}
