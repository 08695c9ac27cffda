/*
 * Converts ScriptDialog to and from a JSON object with six keys. Reading gathers each known key
 * into a nullable local and skips unknown keys. A JSON null for any required key throws, while
 * avatar_id may be null and is tracked with a flag. The read values are then copied onto a fresh
 * ScriptDialog, so absent keys keep their defaults, and the transient fields are never read or
 * written. Writing always emits all six keys in a fixed order.
 */
package com.rennovel.vlogger.android.script

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.JsonWriter

class ScriptDialogJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScriptDialog>() {
    /**
     * The position of each name here is the index selectName returns, which the when branches 0 to
     * 5 rely on.
     */
    private val options: Options =
        Options.of("start_idx", "end_idx", "role", "timestamps", "valid", "avatar_id")

    /**
     * One Int adapter serves both start_idx and end_idx, for reading and for writing.
     */
    private val startIndexAdapter: JsonAdapter<Int> = moshi.adapter(Int::class.java, emptySet(), "startIndex")

    private val roleAdapter: JsonAdapter<String> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "role",
        )

    private val timestampsAdapter: JsonAdapter<IntArray> = moshi.adapter(IntArray::class.java, emptySet(), "timestamps")

    private val validAdapter: JsonAdapter<Boolean> = moshi.adapter(Boolean::class.java, emptySet(), "valid")

    /**
     * The nullable type lets a JSON null for avatar_id come back as null instead of failing.
     */
    private val avatarIdAdapter: JsonAdapter<String?> =
        moshi.adapter(
            String::class.java,
            emptySet(),
            "avatarId",
        )

    override fun fromJson(reader: JsonReader): ScriptDialog {
        reader.beginObject()
        var startIndex: Int? = null
        var endIndex: Int? = null
        var role: String? = null
        var timestamps: IntArray? = null
        var valid: Boolean? = null
        var avatarId: String? = null
        var avatarIdSet = false

        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // Example: {"start_idx": 4} sets startIndex to 4, while {"start_idx": null}
                // throws.
                0 -> startIndex = startIndexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("startIndex", "start_idx", reader)
                1 -> endIndex = startIndexAdapter.fromJson(reader) ?: throw Util.unexpectedNull("endIndex", "end_idx", reader)
                2 -> role = roleAdapter.fromJson(reader) ?: throw Util.unexpectedNull("role", "role", reader)
                3 -> timestamps = timestampsAdapter.fromJson(reader) ?: throw Util.unexpectedNull("timestamps", "timestamps", reader)
                4 -> valid = validAdapter.fromJson(reader) ?: throw Util.unexpectedNull("valid", "valid", reader)

                // The flag separates an absent key from an explicit null, so only a present key is
                // applied to the result.
                5 -> {
                    avatarId = avatarIdAdapter.fromJson(reader)
                    avatarIdSet = true
                }
            }
        }
        reader.endObject()
        val result =
            ScriptDialog().apply {
                // Example: reading {} yields start 0, end 0, role "host", empty timestamps and
                // valid true, all from the class defaults.
                this.startIndex = startIndex ?: this.startIndex
                this.endIndex = endIndex ?: this.endIndex
                this.role = role ?: this.role
                this.timestamps = timestamps ?: this.timestamps
                this.valid = valid ?: this.valid
                if (avatarIdSet) this.avatarId = avatarId
            }
        return result
    }

    override fun toJson(writer: JsonWriter, value_: ScriptDialog?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("start_idx")
        // The end index is written with the same Int adapter, matching how it is read.
        startIndexAdapter.toJson(writer, value_.startIndex)
        writer.name("end_idx")
        startIndexAdapter.toJson(writer, value_.endIndex)
        writer.name("role")
        roleAdapter.toJson(writer, value_.role)
        writer.name("timestamps")
        timestampsAdapter.toJson(writer, value_.timestamps)
        writer.name("valid")
        validAdapter.toJson(writer, value_.valid)
        writer.name("avatar_id")
        avatarIdAdapter.toJson(writer, value_.avatarId)
        writer.endObject()
    }

    /**
     * toString gives a fixed label that identifies which adapter is in use.
     */
    override fun toString(): String = Strings.buildWithCapacity(34, "GeneratedJsonAdapter(ScriptDialog)")
}
