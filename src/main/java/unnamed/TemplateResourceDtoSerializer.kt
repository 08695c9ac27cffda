/*
 * Converts TemplateResourceDto to and from any kotlinx.serialization format through a ten-element
 * descriptor. The descriptor built in init fixes each element's wire name, index and whether it
 * may be absent. deserialize reads elements in whatever order the decoder yields them, marks each
 * in a bitmask and hands the mask with the values to the DTO constructor. serialize writes
 * required elements unconditionally and leaves out optional ones that equal a compared value.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
public object TemplateResourceDtoSerializer : GeneratedSerializer<TemplateResourceDto> {
    /**
     * Assigned once in init; the position of each addElement call there is the index used by every
     * encode and decode call below.
     */
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.rennovel.vlogger.android.videoeditor.styletemplate.TemplateResourceDto",
            this,
            10)
        // The second argument marks an element optional: indices 2, 3, 7, 8 and 9 may be missing
        // from input, and the other five are required.
        serialDescriptor.addElement("template_resource_id", false)
        serialDescriptor.addElement("type", false)
        serialDescriptor.addElement("name", true)
        serialDescriptor.addElement("preview_url", true)
        serialDescriptor.addElement("artifact_url", false)
        serialDescriptor.addElement("sha256", false)
        serialDescriptor.addElement("artifact_size_bytes", false)
        serialDescriptor.addElement("required_vip_type", true)
        serialDescriptor.addElement("is_published", true)
        serialDescriptor.addElement("min_extension_version", true)
        descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): TemplateResourceDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        // Bit i is set when element i is read, from 0x1 for template_resource_id to 0x200 for
        // min_extension_version. Input holding only indices 0, 1, 4, 5 and 6 ends with 0x73.
        var seen = 0
        var isPublished = false
        var requiredVipType: String? = null
        var minExtensionVersion: String? = null
        var name: String? = null
        var previewUrl: String? = null
        var artifactUrl: String? = null
        var sha256: String? = null
        var templateResourceId: String? = null
        var type: String? = null
        var artifactSizeBytes: Long = 0
        var reading = 1
        // Loops until decodeElementIndex signals the end of the structure with -1; a repeated key
        // overwrites the earlier value, and its bit is already set.
        while (reading != 0) {
            val index = input.decodeElementIndex(desc)
            when (index) {
                -1 -> reading = 0
                0 -> {
                    seen = seen or 1
                    templateResourceId = input.decodeStringElement(desc, 0)
                }

                1 -> {
                    seen = seen or 0x2
                    type = input.decodeStringElement(desc, 1)
                }

                2 -> {
                    // Nullable elements pass the current value as the previous one and use the
                    // nullable serializer, so an explicit null can be stored.
                    name = input.decodeNullableSerializableElement(
                        desc, 2, String.serializer(), name
                    ) as String?
                    seen = seen or 0x4
                }

                3 -> {
                    previewUrl = input.decodeNullableSerializableElement(
                        desc, 3, String.serializer(), previewUrl
                    ) as String?
                    seen = seen or 0x8
                }

                4 -> {
                    artifactUrl = input.decodeStringElement(desc, 4)
                    seen = seen or 0x10
                }

                5 -> {
                    sha256 = input.decodeStringElement(desc, 5)
                    seen = seen or 0x20
                }

                6 -> {
                    artifactSizeBytes = input.decodeLongElement(desc, 6)
                    seen = seen or 0x40
                }

                7 -> {
                    requiredVipType = input.decodeStringElement(desc, 7)
                    seen = seen or 0x80
                }

                8 -> {
                    isPublished = input.decodeBooleanElement(desc, 8)
                    seen = seen or 0x100
                }

                9 -> {
                    minExtensionVersion = input.decodeStringElement(desc, 9)
                    seen = seen or 0x200
                }

                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow the loop so the format can finish the object before the DTO is
        // built.
        input.endStructure(desc)
        // The bitmask goes first, ahead of the ten values in descriptor order, so the constructor
        // receives which elements were present; unread ones arrive as null, false or 0.
        return TemplateResourceDto(
            seen,
            templateResourceId,
            type,
            name,
            previewUrl,
            artifactUrl,
            sha256,
            artifactSizeBytes,
            requiredVipType,
            isPublished,
            minExtensionVersion
        )
    }

    override fun serialize(encoder: Encoder, value: TemplateResourceDto) {
        val desc = descriptor
        val output = encoder.beginStructure(desc)
        output.encodeStringElement(desc, 0, value.templateResourceId)
        output.encodeStringElement(desc, 1, value.type)
        // An optional element is left out only when the format does not ask for defaults and the
        // value equals the one compared: null for name and preview_url, free for
        // required_vip_type, true for is_published.
        if (output.shouldEncodeElementDefault(desc, 2) || value.name != null) {
            output.encodeNullableSerializableElement(desc, 2, String.serializer(), value.name)
        }
        if (output.shouldEncodeElementDefault(desc, 3) || value.previewUrl != null) {
            output.encodeNullableSerializableElement(desc, 3, String.serializer(), value.previewUrl)
        }
        output.encodeStringElement(desc, 4, value.artifactUrl)
        output.encodeStringElement(desc, 5, value.sha256)
        output.encodeLongElement(desc, 6, value.artifactSizeBytes)
        if (output.shouldEncodeElementDefault(desc, 7) || value.requiredVipType != "free") {
            output.encodeStringElement(desc, 7, value.requiredVipType)
        }
        if (output.shouldEncodeElementDefault(desc, 8) || !value.isPublished) {
            output.encodeBooleanElement(desc, 8, value.isPublished)
        }
        if (output.shouldEncodeElementDefault(desc, 9) || value.minExtensionVersion != "") {
            output.encodeStringElement(
                desc,
                9,
                value.minExtensionVersion
            )
        }
        output.endStructure(desc)
    }

    /**
     * Order must match the descriptor indices; only indices 2 and 3 are nullable, matching the two
     * elements read with decodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            stringSerializer,
            stringSerializer.nullable,
            stringSerializer.nullable,
            stringSerializer,
            stringSerializer,
            Long.serializer(),
            stringSerializer,
            Boolean.serializer(),
            stringSerializer
        )
    }

    /**
     * Returns no serializers because TemplateResourceDto is used here without type arguments.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }
}
