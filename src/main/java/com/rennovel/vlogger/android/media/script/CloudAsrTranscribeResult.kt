@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.media.script

import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.CloudAsrTranscribeResultSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * 云端 ASR 识别结果。
 */
@Serializable(with = CloudAsrTranscribeResultSerializer::class)
data class CloudAsrTranscribeResult(
    val displayText: String,
    var words: List<CloudAsrWord>,
) {
    /**
     * Constructor of CloudAsrTranscribeResultSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        displayText: String?,
        words: List<CloudAsrWord>?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        displayText = displayText.also { if ((seen0 and 0x3) != 0x3) throwMissingFieldException(seen0, 0x3, CloudAsrTranscribeResultSerializer.instance.descriptor) }!!,
        words = words!!,
    ) {
    }

    companion object {
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<List<CloudAsrWord>>() },
        )
        /**
         * Writes the elements for CloudAsrTranscribeResultSerializer; as in generated code, a value equal to its default is
         * written only when the format encodes defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$app_chinaRelease`(self: CloudAsrTranscribeResult, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            output.encodeStringElement(serialDesc, 0, self.displayText)
            output.encodeSerializableElement(serialDesc, 1, (`$childSerializers`[1]!!.value as KSerializer<List<CloudAsrWord>>), self.words)
        }
    }
}
