/*
 * Converts ExternalApp to and from any kotlinx.serialization format as a two-element structure: a
 * non-null package name string at index 0 and a nullable web content string at index 1. The
 * descriptor fixes the serial names and the element order. childSerializers, deserialize and
 * serialize all rely on those same indices, so they must change together.
 */
@file:OptIn(InternalSerializationApi::class)
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")

package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.EMPTY_SERIALIZER_ARRAY
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object ExternalAppSerializer : GeneratedSerializer<ExternalApp> {
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer().nullable
        )
    }

    /**
     * Reads elements in whatever order the decoder reports them until it returns -1 for the end of
     * the structure; an element that never appears keeps the default set just below.
     */
    override fun deserialize(decoder: Decoder): ExternalApp {
        val compositeDecoder = decoder.beginStructure(ExternalAppSerializer.descriptor)
        var packageName = ""
        var webContent: String? = null
        while (true) {
            val index = compositeDecoder.decodeElementIndex(ExternalAppSerializer.descriptor)
            when (index) {
                -1 -> break
                0 -> packageName = compositeDecoder.decodeStringElement(ExternalAppSerializer.descriptor, 0)
                1 -> webContent = compositeDecoder.decodeNullableSerializableElement(
                    ExternalAppSerializer.descriptor, 1,
                    String.serializer(), webContent
                ) as String?

                else -> throw UnknownFieldException(index)
            }
        }
        compositeDecoder.endStructure(ExternalAppSerializer.descriptor)
        return ExternalApp(packageName, webContent)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return EMPTY_SERIALIZER_ARRAY
    }

    /**
     * An element equal to its default (empty package name, null web content) is written only when
     * the format asks for defaults through shouldEncodeElementDefault, so the output can omit
     * either key.
     */
    override fun serialize(encoder: Encoder, value: ExternalApp) {
        val encoder = encoder.beginStructure(ExternalAppSerializer.descriptor)
        if (encoder.shouldEncodeElementDefault(ExternalAppSerializer.descriptor, 0) || value.packageName != "") {
            encoder.encodeStringElement(ExternalAppSerializer.descriptor, 0, value.packageName)
        }
        if (encoder.shouldEncodeElementDefault(ExternalAppSerializer.descriptor, 1) || value.webContent != null) {
            encoder.encodeNullableSerializableElement(
                ExternalAppSerializer.descriptor,
                1,
                String.serializer(),
                value.webContent
            )
        }
        encoder.endStructure(ExternalAppSerializer.descriptor)
    }

    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("ExternalApp", this, 2).apply {
        // The true flag marks each element optional, which is why deserialize can finish without
        // either key instead of raising a missing-field error.
        addElement("android_package_name", true)
        addElement("web_content", true)
    }
}
