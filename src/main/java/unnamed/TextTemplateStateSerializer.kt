/*
 * Encodes and decodes TextTemplateState with kotlinx.serialization through its internal
 * generated-serializer API, which is why the suppressions and opt-in are needed. The descriptor is
 * built once and holds five elements, of which only ref is required. deserialize accepts elements
 * in any order and records each one it reads as a bit in a mask. It passes the mask and the values
 * to the TextTemplateState constructor. serialize always writes ref and writes each other field
 * only when it differs from its default or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor are internal API, so the opt-in is
 * required.
 */
@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object TextTemplateStateSerializer : GeneratedSerializer<TextTemplateState> {

    override val descriptor: SerialDescriptor

    init {
        // The element count of 5 must match the number of addElement calls, since indices 0 to 4
        // are used throughout.
        val generatedDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.TextTemplateState", this, 5)
        // The second argument marks an element as optional; ref is the only required element.
        generatedDescriptor.addElement("ref", false)
        generatedDescriptor.addElement("contentHash", true)
        generatedDescriptor.addElement("version", true)
        generatedDescriptor.addElement("dependencyRefs", true)
        generatedDescriptor.addElement("params", true)
        descriptor = generatedDescriptor
    }

    override fun deserialize(decoder: Decoder): TextTemplateState {
        val composite = decoder.beginStructure(descriptor)
        // Entries 3 and 4 hold lazy serializers for the list and map fields; the `!!` throws if an
        // entry is missing.
        val childSerializers = TextTemplateState.`$childSerializers`
        var reading = true
        // The bits are ref 1, contentHash 2, version 4, dependencyRefs 8 and params 16; for
        // example, input holding only ref and params gives 1 or 16 = 17.
        var mask = 0
        var ref: String? = null
        var contentHash: String? = null
        var version: String? = null
        var dependencyRefs: List<*>? = null
        var params: Map<*, *>? = null
        while (reading) {
            // Indices arrive in input order, and any index outside 0 to 4 raises
            // UnknownFieldException.
            when (val index = composite.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> reading = false
                0 -> {
                    ref = composite.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    // The value read so far is passed as the previous value, so a repeated element
                    // is decoded against it.
                    contentHash = composite.decodeNullableSerializableElement(descriptor, 1, String.serializer(), contentHash)
                    mask = mask or 2
                }
                2 -> {
                    version = composite.decodeNullableSerializableElement(descriptor, 2, String.serializer(), version)
                    mask = mask or 4
                }
                3 -> {
                    dependencyRefs = composite.decodeSerializableElement(descriptor, 3, childSerializers[3]!!.value as KSerializer<List<*>>, dependencyRefs)
                    mask = mask or 8
                }
                4 -> {
                    params = composite.decodeSerializableElement(descriptor, 4, childSerializers[4]!!.value as KSerializer<Map<*, *>>, params)
                    mask = mask or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        // The list and map casts are unchecked; their element types are not verified at this
        // point.
        return TextTemplateState(mask, ref, contentHash, version, dependencyRefs as List<String>?, params as Map<String, String>?)
    }

    override fun serialize(encoder: Encoder, value: TextTemplateState) {
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = TextTemplateState.`$childSerializers`
        val ref = value.ref
        val params = value.params
        val dependencyRefs = value.dependencyRefs
        val version = value.version
        val contentHash = value.contentHash
        // ref is written unconditionally, which matches its required status in the descriptor.
        composite.encodeStringElement(descriptor, 0, ref)
        // 可选字段：仅在要求输出默认值或不等于默认值时写出
        if (composite.shouldEncodeElementDefault(descriptor, 1) || contentHash != null) {
            composite.encodeNullableSerializableElement(descriptor, 1, String.serializer(), contentHash)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 2) || version != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, String.serializer(), version)
        }
        // The comparison uses equals, so an empty dependencyRefs list is omitted; a null one
        // differs from the empty list and is written.
        if (composite.shouldEncodeElementDefault(descriptor, 3) || dependencyRefs != emptyList<Any?>()) {
            composite.encodeSerializableElement(descriptor, 3, childSerializers[3]!!.value as KSerializer<List<*>>, dependencyRefs)
        }
        // params follows the same rule, compared against an empty map.
        if (composite.shouldEncodeElementDefault(descriptor, 4) || params != emptyMap<Any?, Any?>()) {
            composite.encodeSerializableElement(descriptor, 4, childSerializers[4]!!.value as KSerializer<Map<*, *>>, params)
        }
        composite.endStructure(descriptor)
    }

    /**
     * The array order must follow the descriptor indices, with string, two nullable strings, then
     * the list and map serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = TextTemplateState.`$childSerializers`
        val stringSerializer = String.serializer()
        return arrayOf(
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            childSerializers[3]!!.value,
            childSerializers[4]!!.value
        )
    }
}
