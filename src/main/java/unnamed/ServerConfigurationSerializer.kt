/*
 * Encodes and decodes ServerConfiguration as a structure of five string elements, with the last
 * one nullable and the third and fourth marked optional in the descriptor. deserialize reads
 * elements in whatever order the decoder reports them, sets a bit for each element seen, and
 * passes that mask with the values to the ServerConfiguration constructor. serialize writes
 * elements in index order and may skip the two optional URLs. childSerializers lists the per-index
 * serializers in descriptor order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.StringSerializer

object ServerConfigurationSerializer : GeneratedSerializer<ServerConfiguration> {
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.rennovel.foundation.network.ServerConfiguration",
        this,
        5
    ).apply {
        addElement("apiServerUrl", false)
        addElement("biServerUrl", false)
        addElement("webPortalUrl", true)
        addElement("academyServerUrl", true)
        addElement("ossBucketName", false)
    }

    override fun deserialize(decoder: Decoder): ServerConfiguration {
        val descriptor = descriptor
        val composite = decoder.beginStructure(descriptor)
        var apiServerUrl: String? = null
        var biServerUrl: String? = null
        var webPortalUrl: String? = null
        var academyServerUrl: String? = null
        var ossBucketName: String? = null
        // The loop runs until the decoder returns -1, which clears mask; indexes outside 0..4
        // throw UnknownFieldException.
        var mask = 1
        // Bit n is set when element n is read, so reading only elements 0, 1 and 4 gives 1 or 2 or
        // 16 = 19.
        var seenFlags = 0

        while (mask != 0) {
            when (val index = composite.decodeElementIndex(descriptor)) {
                -1 -> mask = 0
                0 -> {
                    apiServerUrl = composite.decodeStringElement(descriptor, 0)
                    seenFlags = seenFlags or 1
                }
                1 -> {
                    biServerUrl = composite.decodeStringElement(descriptor, 1)
                    seenFlags = seenFlags or 2
                }
                2 -> {
                    webPortalUrl = composite.decodeStringElement(descriptor, 2)
                    seenFlags = seenFlags or 4
                }
                3 -> {
                    academyServerUrl = composite.decodeStringElement(descriptor, 3)
                    seenFlags = seenFlags or 8
                }
                4 -> {
                    // Element 4 goes through the nullable string serializer, with the current
                    // value passed as the previous one, so an explicit null is accepted.
                    ossBucketName = composite.decodeNullableSerializableElement(descriptor, 4, StringSerializer, ossBucketName) as String?
                    seenFlags = seenFlags or 16
                }
                else -> throw UnknownFieldException(index)
            }
        }
        composite.endStructure(descriptor)
        return ServerConfiguration(seenFlags, apiServerUrl, biServerUrl, webPortalUrl, academyServerUrl, ossBucketName)
    }

    override fun serialize(encoder: Encoder, value: ServerConfiguration) {
        val descriptor = descriptor
        val composite = encoder.beginStructure(descriptor)
        val apiServerUrl = value.apiServerUrl
        val biServerUrl = value.biServerUrl
        val webPortalUrl = value.webPortalUrl
        val academyServerUrl = value.academyServerUrl
        val ossBucketName = value.ossBucketName

        // The first two elements are required and are always written.
        composite.encodeStringElement(descriptor, 0, apiServerUrl)
        composite.encodeStringElement(descriptor, 1, biServerUrl)

        // Default URLs are only written when defaults must be encoded
        if (composite.shouldEncodeElementDefault(descriptor, 2) || webPortalUrl != "https://localhost/") {
            composite.encodeStringElement(descriptor, 2, webPortalUrl)
        }

        if (composite.shouldEncodeElementDefault(descriptor, 3) || academyServerUrl != "https://localhost/") {
            composite.encodeStringElement(descriptor, 3, academyServerUrl)
        }

        // Uses the nullable serializer, so a null bucket name is handed to the encoder rather than
        // skipped here.
        composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, ossBucketName)
        composite.endStructure(descriptor)
    }

    /**
     * Returns the shared empty array because there are no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = EMPTY_SERIALIZER_ARRAY

    /**
     * The order must match descriptor indexes 0..4; only the last entry is nullable, matching
     * ossBucketName.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        return arrayOf(
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable
        )
    }
}
