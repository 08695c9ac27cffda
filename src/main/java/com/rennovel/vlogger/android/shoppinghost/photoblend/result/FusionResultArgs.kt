@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.shoppinghost.photoblend.result

import com.rennovel.foundation.network.request.DisplayMode
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.FusionResultArgsSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * Kotlin serialization encodes these properties by name, so renaming one changes the encoded key.
 */
@Serializable(with = FusionResultArgsSerializer::class)
class FusionResultArgs(
    val fusionProjectId: Long,
    val displayMode: DisplayMode,
    val canRegenerate: Boolean,
) {
    /**
     * Constructor of FusionResultArgsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        fusionProjectId: Long,
        displayMode: DisplayMode?,
        canRegenerate: Boolean,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        fusionProjectId = fusionProjectId.also { if ((seen0 and 0x7) != 0x7) throwMissingFieldException(seen0, 0x7, FusionResultArgsSerializer.INSTANCE.descriptor) },
        displayMode = displayMode!!,
        canRegenerate = canRegenerate,
    ) {
    }

    companion object {
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<DisplayMode>() },
            null,
        )
        /**
         * Writes the elements for FusionResultArgsSerializer; as in generated code, a value equal to its default is
         * written only when the format encodes defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$app_chinaRelease`(self: FusionResultArgs, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeLongElement(serialDesc, 0, self.fusionProjectId)
            output.encodeSerializableElement(serialDesc, 1, (`$childSerializers`[1]!!.value as KSerializer<DisplayMode>), self.displayMode)
            output.encodeBooleanElement(serialDesc, 2, self.canRegenerate)
        }
    }
}
