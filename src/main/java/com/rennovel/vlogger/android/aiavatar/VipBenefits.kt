@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.aiavatar

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * VIP 权益配置结构
 *
 * 用于解析 SVIP 每月赠送积分数量
 */
@Serializable(with = VipBenefitsSerializer::class)
data class VipBenefits(
    val svip: SvipBenefits?
) {
    /**
     * SVIP 专属权益配置
     *
     * @property monthlyFreePoints 每月赠送积分数量
     */
    @Serializable(with = SvipBenefitsSerializer::class)
    data class SvipBenefits(
        val monthlyFreePoints: Int?
    ) {
    /**
     * Constructor of SvipBenefitsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        monthlyFreePoints: Int?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        monthlyFreePoints = monthlyFreePoints.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, SvipBenefitsSerializer.INSTANCE.descriptor) },
    ) {
    }

    companion object {
        /**
         * Writes the elements for SvipBenefitsSerializer; as in generated code, a value equal to its default is
         * written only when the format encodes defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$app_chinaRelease`(self: SvipBenefits, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, Int.serializer(), self.monthlyFreePoints)
        }
    }
    }

    /**
     * Constructor of VipBenefitsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        svip: SvipBenefits?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        svip = svip.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, VipBenefitsSerializer.INSTANCE.descriptor) },
    ) {
    }

    companion object {
        /**
         * Writes the elements for VipBenefitsSerializer: svip is required, so it is always written.
         */
        @JvmStatic
        fun `write$Self$app_chinaRelease`(self: VipBenefits, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeNullableSerializableElement(serialDesc, 0, SvipBenefitsSerializer.INSTANCE as kotlinx.serialization.KSerializer<SvipBenefits>, self.svip)
        }
    }
}
