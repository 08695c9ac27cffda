package com.rennovel.vlogger.android.script

import unnamed.AdapterFactory
import unnamed.Adapter2
import unnamed.JsonReader2
import unnamed.JsonUtils
import unnamed.MultiTypeHelper
import unnamed.Strings
import unnamed.TypeUtils

class ScriptAvatarConfigJsonAdapter(
    moshi: AdapterFactory,
) : Adapter2<ScriptAvatarConfig>() {
    /**
     * The indexes returned by selectName follow this order: 0 is display and 1 is display_option.
     */
    private val options: MultiTypeHelper = MultiTypeHelper.escapeAll("display", "display_option")

    private val displayListAdapter: Adapter2<MutableList<AvatarDisplayConfig>> =
        moshi.adapter(
            TypeUtils.parameterizedType(List::class.java, AvatarDisplayConfig::class.java),
            kotlin.collections.emptySet(),
            "displayList",
        )

    private val scriptMarkFlagAdapter: Adapter2<ScriptAvatarConfig.ScriptMarkFlag?> = moshi.adapter(ScriptAvatarConfig.ScriptMarkFlag::class.java, kotlin.collections.emptySet(), "scriptMarkFlag")

    override fun fromJson(reader: JsonReader2): ScriptAvatarConfig {
        reader.beginObject()
        var displayList: MutableList<AvatarDisplayConfig>? = null
        var scriptMarkFlag: ScriptAvatarConfig.ScriptMarkFlag? = null
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    // Unknown keys are skipped together with their values, so extra fields never
                    // make parsing fail.
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit null throws here, unlike a missing key, which keeps the default.
                0 -> displayList =
                    displayListAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull(
                        "displayList",
                        "display",
                        reader,
                    )

                1 -> scriptMarkFlag =
                    scriptMarkFlagAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull(
                        "scriptMarkFlag",
                        "display_option",
                        reader,
                    )
            }
        }
        reader.endObject()
        // Keys absent from the JSON keep the constructor defaults: an empty list and
        // DISPLAY_CUSTOM.
        return ScriptAvatarConfig().apply {
            this.displayList = displayList ?: this.displayList
            this.scriptMarkFlag = scriptMarkFlag ?: this.scriptMarkFlag
        }
    }

    override fun toString(): String = Strings.build(40, "GeneratedJsonAdapter(ScriptAvatarConfig)")
}
