/*
 * Converts AcademyHomeResponse to and from a two-element structure with optional "banners" and
 * "tabs" entries. deserialize reads element indices until the decoder reports the end, keeps the
 * latest value for each field and sets one bit per field seen, then passes the mask and both
 * values to the constructor. serialize writes a field only when the format asks for defaults or
 * the value differs from its default, so a response with empty banners and a plain Tabs() can
 * produce an empty structure. Banners use the class's cached child serializer, and tabs use
 * AcademyHomeTabsSerializer in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException

public object AcademyHomeResponseSerializer : GeneratedSerializer<AcademyHomeResponse> {
    /**
     * The true flag marks each element optional, so input may leave out either key.
     */
    public override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.academy.data.AcademyHomeResponse", this, 2).apply {
        addElement("banners", true)
        addElement("tabs", true)
    }

    public override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    public override fun deserialize(decoder: Decoder): AcademyHomeResponse {
        val descriptor: SerialDescriptor = AcademyHomeResponseSerializer.descriptor
        val struct: CompositeDecoder = decoder.beginStructure(descriptor)
        val cachedChildSerializers = AcademyHomeResponse.childSerializers
        var decoding: Boolean = true
        // Bit 1 records banners and bit 2 records tabs, so input holding only "tabs" leaves the
        // mask at 2.
        var seenMask: Int = 0
        var banners: List<*>? = null
        var tabs: Tabs? = null
        while (decoding) {
            val index: Int = struct.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false
                0 -> {
                    // The banners value read so far is passed as the previous value, so a repeated
                    // key is decoded against what was already read.
                    banners = struct.decodeSerializableElement(descriptor, 0, cachedChildSerializers[0]!!.value as KSerializer<*>, banners) as List<*>?
                    seenMask = seenMask or 1
                }
                1 -> {
                    tabs = struct.decodeSerializableElement(descriptor, 1, AcademyHomeTabsSerializer, tabs) as Tabs?
                    seenMask = seenMask or 2
                }
                else -> {
                    // Only -1 (end of structure), 0 and 1 are handled, and any other index throws.
                    throw UnknownFieldException(index)
                }
            }
        }
        struct.endStructure(descriptor)
        return AcademyHomeResponse(seenMask, banners as List<Any>?, tabs)
    }

    public override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(AcademyHomeResponse.childSerializers[0]!!.value as KSerializer<*>, AcademyHomeTabsSerializer)
    }

    public override fun serialize(encoder: Encoder, value: AcademyHomeResponse) {
        val response: AcademyHomeResponse = value as AcademyHomeResponse
        val tabs = response.tabs
        val banners = response.banners
        val descriptor: SerialDescriptor = AcademyHomeResponseSerializer.descriptor
        val struct: CompositeEncoder = encoder.beginStructure(descriptor)
        val cachedChildSerializers = AcademyHomeResponse.childSerializers
        // The check uses list equality, so any empty list counts as the default and is skipped
        // unless the format encodes defaults.
        if (struct.shouldEncodeElementDefault(descriptor, 0) || (banners != emptyList<Any?>())) {
            struct.encodeSerializableElement(descriptor, 0, cachedChildSerializers[0]!!.value as KSerializer<List<Any>>, banners)
        }
        if (struct.shouldEncodeElementDefault(descriptor, 1) || (tabs != Tabs())) {
            struct.encodeSerializableElement(descriptor, 1, AcademyHomeTabsSerializer, tabs)
        }
        struct.endStructure(descriptor)
    }
}
