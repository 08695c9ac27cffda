/*
 * Reads and writes ExperimentPoolsResponse as a structure with one optional element, pools, at
 * index 0. The serializer for pools comes lazily from ExperimentPoolsResponse.lazySerializers.
 * Decoding records in a bit mask whether pools was read, then passes the mask and the value to the
 * two-argument constructor, so an absent pools is left to that constructor. Encoding omits pools
 * when it equals an empty map, unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

// Serializer for ExperimentPoolsResponse
object ExperimentPoolsResponseSerializer : GeneratedSerializer<ExperimentPoolsResponse> {

    override val descriptor: SerialDescriptor

    override fun deserialize(decoder: Decoder): ExperimentPoolsResponse {
        val descriptor = this.descriptor
        val composite = decoder.beginStructure(descriptor)
        val lazySerializers = ExperimentPoolsResponse.lazySerializers
        var keepDecoding = true
        var seenMask = 0
        var poolsValue: Map<String, Any>? = null

        while (keepDecoding) {
            val elementIndex = composite.decodeElementIndex(descriptor)
            // -1 means the decoder has no more elements, so the loop ends and the structure is
            // closed below.
            if (elementIndex == -1) {
                keepDecoding = false
                continue
            }
            // Pools is the only element, so any other index is rejected with
            // UnknownFieldException.
            if (elementIndex != 0) {
                if (elementIndex != 0) {
                    throw UnknownFieldException(elementIndex)
                }
            }
            // The earlier value is passed in as the previous value, which the decoder may use if
            // pools appears more than once.
            poolsValue = composite.decodeSerializableElement(
                descriptor,
                0,
                lazySerializers[0]!!.value as KSerializer<Map<String, Any>>,
                poolsValue
            )
            // Sets bit 0. If pools never appears, the mask stays 0 and poolsValue stays null.
            seenMask = 1
        }
        composite.endStructure(descriptor)
        return ExperimentPoolsResponse(seenMask, poolsValue)
    }

    override fun serialize(encoder: Encoder, value: ExperimentPoolsResponse) {
        val desc = descriptor
        val composite = encoder.beginStructure(desc)
        val lazySerializers = ExperimentPoolsResponse.lazySerializers
        // Example: with defaults not requested and pools empty, nothing is written and the output
        // is an empty structure. A non-empty map passes the check and is written.
        if (composite.shouldEncodeElementDefault(desc, 0) || value.pools != emptyMap<String, Any>()) {
            composite.encodeSerializableElement(
                desc,
                0,
                lazySerializers[0]!!.value as KSerializer<Map<String, Any>>,
                value.pools
            )
        }
        composite.endStructure(desc)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf<KSerializer<*>>(ExperimentPoolsResponse.lazySerializers[0]!!.value)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    init {
        val pluginDescriptor =
            PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.experiment.ExperimentPoolsResponse", this, 1)
        // The true flag marks pools as optional, which is why decoding accepts its absence.
        pluginDescriptor.addElement("pools", true)
        descriptor = pluginDescriptor
    }
}
