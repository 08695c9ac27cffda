package com.rennovel.vlogger.android.script

import com.squareup.moshi.JsonClass
import unnamed.ElementMeta
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.Serializable
import unnamed.AvatarDisplayConfigSerializer

/**
 * Defaults stand in for missing JSON keys: empty id, both indices 0.
 */
@Serializable(with = AvatarDisplayConfigSerializer::class)
@JsonClass(generateAdapter = true)
class AvatarDisplayConfig() {
    @ElementMeta(name = "avatar_id")
    var avatarId: String = ""

    @ElementMeta(name = "start_idx")
    var startIndex: Int = 0

    @ElementMeta(name = "end_idx")
    var endIndex: Int = 0

    companion object {
        /**
         * Makes a config with an empty avatar id; the start and end indices are stored without range
         * checks.
         */
        @JvmStatic
        fun createAvatarConfig(startIndex: Int, endIndex: Int): AvatarDisplayConfig =
            AvatarDisplayConfig().apply {
                avatarId = ""
                this.startIndex = startIndex
                this.endIndex = endIndex
            }

        /**
         * Writes the elements for AvatarDisplayConfigSerializer; as in generated code, a value equal to its default is
         * written only when the format encodes defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$app_chinaRelease`(self: AvatarDisplayConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.avatarId != "") {
                output.encodeStringElement(serialDesc, 0, self.avatarId)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 1) || self.startIndex != 0) {
                output.encodeIntElement(serialDesc, 1, self.startIndex)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 2) || self.endIndex != 0) {
                output.encodeIntElement(serialDesc, 2, self.endIndex)
            }
        }
    }

    /**
     * Constructor of AvatarDisplayConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        avatarId: String?,
        startIndex: Int,
        endIndex: Int,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this() {
        if ((seen0 and 0x1) != 0) this.avatarId = avatarId!!
        if ((seen0 and 0x2) != 0) this.startIndex = startIndex
        if ((seen0 and 0x4) != 0) this.endIndex = endIndex
    }
}
