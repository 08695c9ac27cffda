@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.service

import unnamed.CoverLinkInfoSerializer
import unnamed.CoverLinkInfo
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.VipGroupShiplyConfigSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Serializable config linking an event name to an action and an AcceptedCondition.
 */
@Serializable(with = VipGroupShiplyConfigSerializer::class)
data class VipGroupShiplyConfig(
    val eventName: String,
    val actionConfig: CoverLinkInfo,
    val acceptedCondition: AcceptedCondition,
) {
    /**
     * Constructor of VipGroupShiplyConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        eventName: String?,
        actionConfig: CoverLinkInfo?,
        acceptedCondition: AcceptedCondition?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        eventName = eventName.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, VipGroupShiplyConfigSerializer.INSTANCE.descriptor) }!!,
        actionConfig = actionConfig!!,
        acceptedCondition = acceptedCondition!!,
    ) {
    }

    companion object {
        /**
         * Writes the elements for VipGroupShiplyConfigSerializer; as in generated code, a value equal to its default is
         * written only when the format encodes defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$app_chinaRelease`(self: VipGroupShiplyConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.eventName)
            output.encodeSerializableElement(serialDesc, 1, CoverLinkInfoSerializer.INSTANCE, self.actionConfig)
            output.encodeSerializableElement(serialDesc, 2, AcceptedCondition.serializer(), self.acceptedCondition)
        }
    }
}
