/*
 * Holds a script's avatar display settings: a list of AvatarDisplayConfig entries under "display"
 * and a display option under "display_option". Moshi reads and writes it through
 * ScriptAvatarConfigJsonAdapter, and kotlinx.serialization does so through
 * ScriptAvatarConfigSerializer. That serializer rebuilds an instance with the seen-mask
 * constructor and writes one with the companion's write method and child serializer array. In both
 * of those, element 0 is display and element 1 is display_option. Any field that is not read keeps
 * its default, which is an empty list or DISPLAY_CUSTOM.
 */
package com.rennovel.vlogger.android.script

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.builtins.ListSerializer
import unnamed.AvatarDisplayConfigSerializer

/**
 * 影像脚本的分镜Avatar配置
 * */
@JsonClass(generateAdapter = true)
@Serializable(with = ScriptAvatarConfigSerializer::class)
class ScriptAvatarConfig {

    /**
     * Each constant's value string equals its SerialName and Json name, so the same text appears
     * on the wire whichever library handles it.
     */
    @JsonClass(generateAdapter = false)
    @Serializable
    enum class ScriptMarkFlag(val value: String) {
        @SerialName("all") @Json(name = "all") DISPLAY_ALL("all"),
        @SerialName("none") @Json(name = "none") DISPLAY_NONE("none"),
        @SerialName("start_to_end") @Json(name = "start_to_end") DISPLAY_START_TO_END("start_to_end"),
        @SerialName("only_avatar") @Json(name = "only_avatar") DISPLAY_ONLY_AVATAR("only_avatar"),
        @SerialName("custom") @Json(name = "custom") DISPLAY_CUSTOM("custom")
    }

    /**
     * Each instance starts with its own empty mutable list, so entries added to one config never
     * show up in another.
     */
    @Json(name = "display") var displayList: MutableList<AvatarDisplayConfig> = mutableListOf()

    /**
     * DISPLAY_CUSTOM is also the value that the write method treats as the default and may skip.
     */
    @Json(name = "display_option") var scriptMarkFlag: ScriptMarkFlag = ScriptMarkFlag.DISPLAY_CUSTOM

    /**
     * Constructor of ScriptAvatarConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        displayList: MutableList<AvatarDisplayConfig>?,
        scriptMarkFlag: ScriptMarkFlag?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this() {
        // Example: seen0 = 2 sets only the flag and leaves displayList as the empty default. A set
        // bit paired with a null argument throws a NullPointerException through `!!`.
        if ((seen0 and 0x1) != 0) this.displayList = displayList!!
        if ((seen0 and 0x2) != 0) this.scriptMarkFlag = scriptMarkFlag!!
    }

    /**
     * The Moshi adapter uses this no-argument constructor, and the seen-mask constructor delegates
     * to it before overriding fields.
     */
    constructor()

    /**
     * PUBLICATION laziness may run a serializer factory more than once under contention, but every
     * caller then sees the first stored value.
     */
    companion object {
        /** Element serializers by index: display (a list of AvatarDisplayConfig) and display_option. */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            lazy(LazyThreadSafetyMode.PUBLICATION) { ListSerializer(AvatarDisplayConfigSerializer.INSTANCE) },
            lazy(LazyThreadSafetyMode.PUBLICATION) { ScriptMarkFlag.serializer() },
        )

        /**
         * Writes the elements for ScriptAvatarConfigSerializer; as in generated code, a value equal to its default is
         * written only when the format encodes defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$app_chinaRelease`(self: ScriptAvatarConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // List equality is structural, so any empty list counts as the default and is omitted
            // unless the format asks for defaults.
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.displayList != mutableListOf<AvatarDisplayConfig>()) {
                // The cast is needed because the array holds KSerializer<*>.
                output.encodeSerializableElement(serialDesc, 0, (`$childSerializers`[0]!!.value as KSerializer<MutableList<AvatarDisplayConfig>>), self.displayList)
            }
            // Example: DISPLAY_ALL is always written, while DISPLAY_CUSTOM is written only when
            // shouldEncodeElementDefault returns true.
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.scriptMarkFlag != ScriptMarkFlag.DISPLAY_CUSTOM) {
                output.encodeSerializableElement(serialDesc, 1, (`$childSerializers`[1]!!.value as KSerializer<ScriptMarkFlag>), self.scriptMarkFlag)
            }
        }
    }
}
