/*
 * Converts ErrorDataDto to and from a structure of four optional elements: class, message,
 * sensitive_word and sensitive_words. The descriptor is built once in init, and the order of its
 * elements fixes the indexes 0 to 3 that childSerializers, deserialize and serialize all rely on.
 * Deserialize reads elements in whatever order the decoder yields them and records each one in a
 * bit mask, which it passes to the ErrorDataDto constructor. Serialize writes a field only when it
 * differs from its default value or when the encoder asks for defaults. The list serializer for
 * sensitive_words comes from ErrorDataDto.childSerializers.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object ErrorDataDtoSerializer : GeneratedSerializer<ErrorDataDto> {
    override val descriptor: SerialDescriptor

    init {
        val serialDescriptor = PluginGeneratedSerialDescriptor(
            "com.rennovel.vlogger.aicopy.net.v2.ErrorDataDto",
            this,
            4
        )
        // The true flag marks each element optional, so the decoder accepts input that lacks it.
        serialDescriptor.addElement("class", true)
        serialDescriptor.addElement("message", true)
        serialDescriptor.addElement("sensitive_word", true)
        serialDescriptor.addElement("sensitive_words", true)
        descriptor = serialDescriptor
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * The order must match the element indexes; index 2 is nullable because sensitive_word may
     * hold null.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            ErrorDataDto.childSerializers[3]!!.value
        )
    }

    override fun deserialize(decoder: Decoder): ErrorDataDto {
        val serialDesc: SerialDescriptor = descriptor
        val beginStructure: CompositeDecoder = decoder.beginStructure(serialDesc)
        val lazyChildSerializers = ErrorDataDto.childSerializers
        var reading: Boolean = true
        var decodeElementIndex: Int
        // Bit mask of the elements present in the input
        var seenMask: Int = 0
        var clazz: String? = null
        var message: String? = null
        var sensitiveWord: String? = null
        var sensitiveWords: List<String>? = null
        while (reading) {
            // Elements arrive in input order, not index order, and -1 signals that no elements
            // remain.
            decodeElementIndex = beginStructure.decodeElementIndex(serialDesc)
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> {
                    clazz = beginStructure.decodeStringElement(serialDesc, 0)
                    // Each index sets its own bit. For input holding only message and
                    // sensitive_words, the mask ends as 2 or 8, which is 10.
                    seenMask = seenMask or 1
                }

                1 -> {
                    message = beginStructure.decodeStringElement(serialDesc, 1)
                    seenMask = seenMask or 2
                }

                2 -> {
                    // The current value is passed back to the decoder, so if a key appears twice
                    // the later occurrence is the one kept.
                    sensitiveWord = beginStructure.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        String.serializer(),
                        sensitiveWord
                    )
                    seenMask = seenMask or 4
                }

                3 -> {
                    sensitiveWords = beginStructure.decodeSerializableElement(
                        serialDesc,
                        3,
                        lazyChildSerializers[3]!!.value as KSerializer<List<String>>,
                        sensitiveWords
                    )
                    seenMask = seenMask or 8
                }

                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure must follow the loop so the decoder can finish reading this object before
        // control returns to the caller.
        beginStructure.endStructure(serialDesc)
        // The mask goes first so the constructor can tell which of the four values were actually
        // read and which are still null.
        return ErrorDataDto(seenMask, clazz, message, sensitiveWord, sensitiveWords)
    }

    override fun serialize(encoder: Encoder, value: ErrorDataDto) {
        val sensitiveWords: List<String> = value.sensitiveWords
        val sensitiveWord: String? = value.sensitiveWord
        val message: String = value.message
        val clazz: String = value.clazz
        val serialDesc: SerialDescriptor = descriptor
        val beginStructure: CompositeEncoder = encoder.beginStructure(serialDesc)
        val lazyChildSerializers = ErrorDataDto.childSerializers
        val compositeEncoder: CompositeEncoder = beginStructure
        // With defaults not requested, a class equal to "generation" is left out, so decoding the
        // result gives a mask without bit 1.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 0) || clazz != "generation") {
            compositeEncoder.encodeStringElement(serialDesc, 0, clazz)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 1) || message != "") {
            compositeEncoder.encodeStringElement(serialDesc, 1, message)
        }
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 2) || sensitiveWord != null) {
            compositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                2,
                String.serializer(),
                sensitiveWord
            )
        }
        // This is a list equality check, so any empty list counts as the default and is omitted.
        if (compositeEncoder.shouldEncodeElementDefault(serialDesc, 3) || sensitiveWords != emptyList<String>()) {
            compositeEncoder.encodeSerializableElement(
                serialDesc,
                3,
                lazyChildSerializers[3]!!.value as KSerializer<List<String>>,
                sensitiveWords
            )
        }
        beginStructure.endStructure(serialDesc)
    }
}
