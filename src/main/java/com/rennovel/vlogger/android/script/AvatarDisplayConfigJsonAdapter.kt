package com.rennovel.vlogger.android.script

import unnamed.Adapter2
import unnamed.AdapterFactory
import unnamed.ConversionUtils
import unnamed.JsonReader2
import unnamed.JsonUtils
import unnamed.MultiTypeHelper

class AvatarDisplayConfigJsonAdapter(moshi: AdapterFactory) : Adapter2<AvatarDisplayConfig?>() {
    /**
     * Option order fixes the selectName indices: 0 avatar_id, 1 start_idx, 2 end_idx.
     */
    private val options = MultiTypeHelper.escapeAll("avatar_id", "start_idx", "end_idx")
    private val stringAdapter = moshi.adapter(String::class.java, emptySet(), "avatarId")
    private val intAdapter = moshi.adapter(Int::class.java, emptySet(), "startIndex")
    override fun fromJson(reader: JsonReader2): AvatarDisplayConfig? {
        var avatarId: String? = null
        var startIndex: Int? = null
        var endIndex: Int? = null

        reader.beginObject()
        while (reader.hasNext()) {
            when (reader.selectName(options)) {
                -1 -> {
                    reader.skipName()
                    reader.skipValue()
                }

                // An explicit JSON null throws instead of falling back to the default.
                0 -> avatarId = stringAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull(
                    "avatarId", "avatar_id", reader
                )

                1 -> startIndex = intAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull(
                    "startIndex", "start_idx", reader
                )

                2 -> endIndex = intAdapter.fromJson(reader) ?: throw JsonUtils.unexpectedNull(
                    "endIndex", "end_idx", reader
                )
            }
        }
        reader.endObject()

        // Absent keys keep the defaults, so {"avatar_id":"a"} gives startIndex 0 and endIndex 0.
        return AvatarDisplayConfig().apply {
            this.avatarId = avatarId ?: this.avatarId
            this.startIndex = startIndex ?: this.startIndex
            this.endIndex = endIndex ?: this.endIndex
        }
    }

    override fun toString(): String = ConversionUtils.buildString(41, "GeneratedJsonAdapter(AvatarDisplayConfig)")
}
