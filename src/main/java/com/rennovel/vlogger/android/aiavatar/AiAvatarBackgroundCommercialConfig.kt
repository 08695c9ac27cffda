package com.rennovel.vlogger.android.aiavatar

import kotlinx.serialization.Serializable
import unnamed.AiAvatarBackgroundCommercialConfigSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Decoding falls back to 1 point per 5 seconds when this field is absent.
 */
@Serializable(with = AiAvatarBackgroundCommercialConfigSerializer::class)
data class AiAvatarBackgroundCommercialConfig(
    val backgroundOverflowPointPer5s: Int = 1,
) {
    /**
     * Constructor of AiAvatarBackgroundCommercialConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        backgroundOverflowPointPer5s: Int,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        backgroundOverflowPointPer5s = if ((seen0 and 0x1) != 0) backgroundOverflowPointPer5s else 1,
    ) {
    }

    companion object {
        /**
         * Writes the elements for AiAvatarBackgroundCommercialConfigSerializer; as in generated code, a value equal to its default is
         * written only when the format encodes defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$app_chinaRelease`(self: AiAvatarBackgroundCommercialConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            if (output.shouldEncodeElementDefault(serialDesc, 0) || self.backgroundOverflowPointPer5s != 1) {
                output.encodeIntElement(serialDesc, 0, self.backgroundOverflowPointPer5s)
            }
        }
    }
}
