/*
 * Writes and reads the DTO's three elements, video_url, cover_url and chapters, through
 * kotlinx.serialization. On writing, an element that equals its default ("" for the URLs, an empty
 * list for chapters) is skipped unless the format asks for defaults. On reading, each element
 * found sets a bit in a mask. The mask and the values go to the DTO's mask constructor, and
 * elements that were never read are still null at that point. The chapters list serializer is
 * taken lazily from the DTO's childSerializers at index 2.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * Serializer for [PackagingTemplateTutorialConfigDto]. Every element is optional; an element equal to
 * its default is only written when the format asks for defaults.
 */
object PackagingTemplateTutorialConfigSerializer : GeneratedSerializer<PackagingTemplateTutorialConfigDto> {
    override val descriptor: SerialDescriptor

    init {
        // Indices 0, 1 and 2 follow the order of the addElement calls below, and true marks each
        // element optional.
        val genericDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.teditcam.packagingTemplate.tutorial.PackagingTemplateTutorialConfigDto", PackagingTemplateTutorialConfigSerializer, 3)
        genericDescriptor.addElement("video_url", true)
        genericDescriptor.addElement("cover_url", true)
        genericDescriptor.addElement("chapters", true)
        descriptor = genericDescriptor
    }

    override fun serialize(encoder: Encoder, value: PackagingTemplateTutorialConfigDto) {
        val descriptor = this.descriptor
        val self = value
        val chapters = self.chapters
        val coverUrl = self.coverUrl
        val videoUrl = self.videoUrl
        val output = encoder.beginStructure(descriptor)
        val lazySerializers = PackagingTemplateTutorialConfigDto.childSerializers
        // An empty URL is left out of the output unless the encoder asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || videoUrl != "") {
            output.encodeStringElement(descriptor, 0, videoUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || coverUrl != "") {
            output.encodeStringElement(descriptor, 1, coverUrl)
        }
        // Equality with emptyList means any empty list counts as default, whatever list type it
        // is.
        if (output.shouldEncodeElementDefault(descriptor, 2) || chapters != emptyList<String>()) {
            @Suppress("UNCHECKED_CAST")
            output.encodeSerializableElement(descriptor, 2, lazySerializers[2]!!.value as KSerializer<List<String>>, chapters)
        }
        output.endStructure(descriptor)
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = PackagingTemplateTutorialConfigDto.childSerializers
        // The order must match the descriptor indices, since formats pair serializers with
        // elements by position.
        return arrayOf(String.serializer(), String.serializer(), lazySerializers[2]!!.value as KSerializer<*>)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun deserialize(decoder: Decoder): PackagingTemplateTutorialConfigDto {
        val descriptor = this.descriptor
        val input = decoder.beginStructure(descriptor)
        val lazySerializers = PackagingTemplateTutorialConfigDto.childSerializers
        var videoUrl: String? = null
        var coverUrl: String? = null
        var chapters: List<String>? = null
        // Bit 0 marks video_url, bit 1 cover_url and bit 2 chapters. Input holding only cover_url
        // and chapters gives 2 or 4 = 6.
        var bitMask = 0
        var keepReading = true
        while (keepReading) {
            // -1 signals that the structure has no more elements; any index outside 0..2 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(descriptor)) {
                0 -> {
                    videoUrl = input.decodeStringElement(descriptor, 0)
                    bitMask = bitMask or 1
                }
                1 -> {
                    coverUrl = input.decodeStringElement(descriptor, 1)
                    bitMask = bitMask or 2
                }
                2 -> {
                    // The list read so far is passed as the previous value when chapters appears
                    // again.
                    @Suppress("UNCHECKED_CAST")
                    chapters = input.decodeSerializableElement(descriptor, 2, lazySerializers[2]!!.value as KSerializer<List<String>>, chapters)
                    bitMask = bitMask or 4
                }
                -1 -> keepReading = false
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // Unread elements reach the constructor as null, and their bits stay clear in the mask.
        return PackagingTemplateTutorialConfigDto(bitMask, videoUrl, coverUrl, chapters)
    }
}
