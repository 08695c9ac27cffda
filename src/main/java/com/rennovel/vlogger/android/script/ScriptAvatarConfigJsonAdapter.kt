/*
 * Converts ScriptAvatarConfig to and from a JSON object with the keys "display" and
 * "display_option". Reading collects each known key into a local, skips unknown keys, and then
 * copies only the read values onto a fresh default instance, so absent keys keep the class
 * defaults. Writing always emits both keys in a fixed order.
 */
package com.rennovel.vlogger.android.script

import com.squareup.moshi.Moshi
import com.squareup.moshi.JsonAdapter
import com.squareup.moshi.JsonReader
import com.squareup.moshi.internal.Util
import com.squareup.moshi.JsonReader.Options
import unnamed.Strings
import com.squareup.moshi.Types
import com.squareup.moshi.JsonWriter

class ScriptAvatarConfigJsonAdapter(
    moshi: Moshi,
) : JsonAdapter<ScriptAvatarConfig>() {
    /**
     * selectName returns an index into this list, so 0 means display and 1 means display_option.
     * Reordering the list requires changing the when branches in fromJson to match.
     */
    private val options: Options = Options.of("display", "display_option")

    /**
     * The list adapter is requested by its parameterized List<AvatarDisplayConfig> type, so each
     * element is read with the adapter Moshi has for AvatarDisplayConfig.
     */
    private val displayListAdapter: JsonAdapter<MutableList<AvatarDisplayConfig>> =
        moshi.adapter(
            Types.newParameterizedType(List::class.java, AvatarDisplayConfig::class.java),
            kotlin.collections.emptySet(),
            "displayList",
        )

    private val scriptMarkFlagAdapter: JsonAdapter<ScriptAvatarConfig.ScriptMarkFlag?> = moshi.adapter(ScriptAvatarConfig.ScriptMarkFlag::class.java, kotlin.collections.emptySet(), "scriptMarkFlag")

    override fun fromJson(reader: JsonReader): ScriptAvatarConfig {
        reader.beginObject()
        var displayList: MutableList<AvatarDisplayConfig>? = null
        var scriptMarkFlag: ScriptAvatarConfig.ScriptMarkFlag? = null
        while (reader.hasNext()) {
            // -1 stands for any key missing from options; both its name and its value are skipped,
            // so extra JSON fields are ignored.
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null for display fails with the exception built by
                // Util.unexpectedNull instead of falling back to the empty default.
                0 -> displayList =
                    displayListAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "displayList",
                        "display",
                        reader,
                    )

                1 -> scriptMarkFlag =
                    scriptMarkFlagAdapter.fromJson(reader) ?: throw Util.unexpectedNull(
                        "scriptMarkFlag",
                        "display_option",
                        reader,
                    )
            }
        }
        reader.endObject()
        // If a key appears twice, the last value read wins, because each branch simply overwrites
        // its local.
        return ScriptAvatarConfig().apply {
            this.displayList = displayList ?: this.displayList
            this.scriptMarkFlag = scriptMarkFlag ?: this.scriptMarkFlag
        }
    }

    /**
     * A null config is rejected here; callers needing nullable output must wrap the adapter with
     * nullSafe().
     */
    override fun toJson(writer: JsonWriter, value_: ScriptAvatarConfig?) {
        if (value_ == null) {
            throw NullPointerException("value_ was null! Wrap in .nullSafe() to write nullable values.")
        }
        writer.beginObject()
        writer.name("display")
        displayListAdapter.toJson(writer, value_.displayList)
        writer.name("display_option")
        scriptMarkFlagAdapter.toJson(writer, value_.scriptMarkFlag)
        writer.endObject()
    }

    override fun toString(): String = Strings.buildWithCapacity(40, "GeneratedJsonAdapter(ScriptAvatarConfig)")
}
