/*
 * Converts DevicePerformanceListResponse to and from a structure of five named elements with
 * kotlinx.serialization. The descriptor fixes element names and indices, and childSerializers
 * lists one serializer per element in that same order. deserialize and serialize walk the elements
 * by those indices. platform, allow_list and block_list are required. The two hover_teleprompter
 * lists are optional and are written only when they differ from their defaults or the encoder asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.json.JsonObjectSerializer

@OptIn(InternalSerializationApi::class)
object DevicePerformanceListResponseSerializer : GeneratedSerializer<DevicePerformanceListResponse> {
    /**
     * The second argument of addElement marks optionality: elements 0 to 2 are required, 3 and 4
     * optional.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.DevicePerformanceListResponse", this, 5).apply {
        addElement("platform", false)
        addElement("allow_list", false)
        addElement("block_list", false)
        addElement("hover_teleprompter_default_model_allow_list", true)
        addElement("hover_teleprompter_default_model_block_list", true)
    }
    override fun childSerializers(): Array<KSerializer<*>> {
        val suspendLambdaImpl = JsonObjectSerializer
        val suspendLambdaImpl5 = suspendLambdaImpl.nullable
        // Aligned by index with the descriptor: block_list (2) and the hover block list (4) accept
        // null, while allow_list and the hover allow list do not.
        return arrayOf<KSerializer<*>>(String.serializer(), suspendLambdaImpl, suspendLambdaImpl5, suspendLambdaImpl, suspendLambdaImpl5)
    }
    override fun deserialize(decoder: Decoder): DevicePerformanceListResponse {
        val serialDescriptor0 = this.descriptor
        val compositeDecoder = decoder.beginStructure(serialDescriptor0)
        var atomicReferenceFieldUpdater = true
        var index = 0
        var str: String? = null
        var jsonObject1: JsonObject? = null
        var jsonObject2: JsonObject? = null
        var jsonObject4: JsonObject? = null
        var jsonObject5: JsonObject? = null
        // Loops until decodeElementIndex returns -1 (no more elements); elements may arrive in any
        // order, and an index above 4 throws UnknownFieldException.
        while (atomicReferenceFieldUpdater) {
            val elementIndex = compositeDecoder.decodeElementIndex(serialDescriptor0)
            when (elementIndex) {
                -1 -> atomicReferenceFieldUpdater = false
                0 -> {
                    str = compositeDecoder.decodeStringElement(serialDescriptor0, 0)
                    // index is a bit mask of decoded elements: platform 1, allow_list 2,
                    // block_list 4, then 8 and 16. Input with only the three required keys yields
                    // 7; input with all five yields 31.
                    index = index or 1
                }
                1 -> {
                    jsonObject2 = compositeDecoder.decodeSerializableElement(serialDescriptor0, 1, JsonObjectSerializer, jsonObject2)
                    index = index or 2
                }
                2 -> {
                    jsonObject1 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor0, 2, JsonObjectSerializer, jsonObject1)
                    index = index or 4
                }
                3 -> {
                    jsonObject4 = compositeDecoder.decodeSerializableElement(serialDescriptor0, 3, JsonObjectSerializer, jsonObject4)
                    index = index or 8
                }
                4 -> {
                    jsonObject5 = compositeDecoder.decodeNullableSerializableElement(serialDescriptor0, 4, JsonObjectSerializer, jsonObject5)
                    index = index or 16
                }
                else -> throw UnknownFieldException(elementIndex)
            }
        }
        compositeDecoder.endStructure(serialDescriptor0)
        // The mask goes to the constructor with the values, and elements never seen stay null.
        // allow_list was read into jsonObject2 and block_list into jsonObject1, which sets the
        // argument order.
        return DevicePerformanceListResponse(index, str, jsonObject2, jsonObject1, jsonObject4, jsonObject5)
    }
    override fun serialize(encoder: Encoder, value: DevicePerformanceListResponse) {
        val serialDescriptor0 = this.descriptor
        val compositeEncoder = encoder.beginStructure(serialDescriptor0)
        val str = value.platform
        // An empty JsonObject serves as the comparison value for the hover allow list.
        val jsonObject = mapOf<String, JsonElement>()
        val jsonObject1 = JsonObject(jsonObject)
        val jsonObject2 = value.hoverTeleprompterDefaultModelAllowList
        val jsonObject3 = value.hoverTeleprompterDefaultModelBlockList
        compositeEncoder.encodeStringElement(serialDescriptor0, 0, str)
        val suspendLambdaImpl = JsonObjectSerializer
        compositeEncoder.encodeSerializableElement(serialDescriptor0, 1, suspendLambdaImpl, value.allowList)
        compositeEncoder.encodeNullableSerializableElement(serialDescriptor0, 2, suspendLambdaImpl, value.blockList)
        // The hover allow list is written when the encoder wants defaults or the list is not an
        // empty object; with defaults off, an empty {} is left out.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor0, 3) || jsonObject2 != jsonObject1) {
            compositeEncoder.encodeSerializableElement(serialDescriptor0, 3, suspendLambdaImpl, jsonObject2)
        }
        // The hover block list is written when defaults are requested or it is non-null, so null
        // is omitted by default.
        if (compositeEncoder.shouldEncodeElementDefault(serialDescriptor0, 4) || jsonObject3 != null) {
            compositeEncoder.encodeNullableSerializableElement(serialDescriptor0, 4, suspendLambdaImpl, jsonObject3)
        }
        compositeEncoder.endStructure(serialDescriptor0)
    }
    /**
     * There are no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
