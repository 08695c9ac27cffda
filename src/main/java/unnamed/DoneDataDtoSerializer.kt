/*
 * Converts DoneDataDto to and from eight named elements (script_id, title, idea, idea_kind,
 * char_count, spoken_duration, task_type and usage) through kotlinx.serialization. The descriptor
 * fixes the element order, and deserialize, serialize and childSerializers all refer to elements
 * by the indices 0 to 7 in that order. Decoding collects values in whatever order the format
 * reports them and records a bit mask of which ones arrived. Encoding writes an element only when
 * the format asks for defaults or the value differs from its default. The nested usage element
 * goes through UsageDtoSerializer.INSTANCE in both directions.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer

object DoneDataDtoSerializer : GeneratedSerializer<DoneDataDto> {
    /**
     * The true passed to each addElement marks that element optional, so input may leave out any
     * of the eight.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.rennovel.vlogger.aicopy.net.v2.DoneDataDto", DoneDataDtoSerializer, 8
    ).apply {
        addElement("script_id", true)
        addElement("title", true)
        addElement("idea", true)
        addElement("idea_kind", true)
        addElement("char_count", true)
        addElement("spoken_duration", true)
        addElement("task_type", true)
        addElement("usage", true)
    }

    override fun deserialize(decoder: Decoder): DoneDataDto {
        val descriptor = descriptor
        val input = decoder.beginStructure(descriptor)
        var reading = true
        // Bit i is set when element i is read, so the bits follow descriptor order. For example,
        // input with only title and usage gives 2 or 128 = 130. The mask is passed to the
        // DoneDataDto constructor together with the values.
        var mask = 0
        var scriptId = null as String?
        var title = null as String?
        var idea = null as String?
        var ideaKind = null as String?
        var taskType = null as String?
        var charCount = 0
        var spokenDuration = 0
        var usage = null as UsageDto?
        while (reading) {
            // The format returns the index of the next element it finds, or -1 once the object
            // ends. A key that appears twice is decoded again and overwrites the earlier value.
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    scriptId = input.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    title = input.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }

                2 -> {
                    idea = input.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                }

                3 -> {
                    ideaKind = input.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }

                4 -> {
                    charCount = input.decodeIntElement(descriptor, 4)
                    mask = mask or 16
                }

                5 -> {
                    spokenDuration = input.decodeIntElement(descriptor, 5)
                    mask = mask or 32
                }

                6 -> {
                    taskType = input.decodeStringElement(descriptor, 6)
                    mask = mask or 64
                }

                7 -> {
                    // The usage read so far is passed as the previous value for the nested decode.
                    usage = input.decodeSerializableElement(descriptor, 7, UsageDtoSerializer.INSTANCE, usage) as UsageDto?
                    mask = mask or 128
                }

                else -> {
                    // Any index outside 0 to 7 stops decoding with UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        return DoneDataDto(mask, scriptId, title, idea, ideaKind, charCount, spokenDuration, taskType, usage)
    }

    override fun serialize(encoder: Encoder, obj: DoneDataDto) {
        val value = obj as DoneDataDto
        val usage = value.usage
        val taskType = value.taskType
        val spokenDuration = value.spokenDuration
        val charCount = value.charCount
        val ideaKind = value.ideaKind
        val idea = value.idea
        val title = value.title
        val scriptId = value.scriptId
        val descriptor = descriptor
        val output = encoder.beginStructure(descriptor)
        // Each element is written when the format is set to encode defaults, or when the value
        // differs from its default: an empty string, 0, or a fresh UsageDto(). The usage check
        // therefore depends on how UsageDto defines equality.
        if (output.shouldEncodeElementDefault(descriptor, 0) || scriptId != "") {
            output.encodeStringElement(descriptor, 0, scriptId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || title != "") {
            output.encodeStringElement(descriptor, 1, title)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || idea != "") {
            output.encodeStringElement(descriptor, 2, idea)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || ideaKind != "") {
            output.encodeStringElement(descriptor, 3, ideaKind)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || charCount != 0) {
            output.encodeIntElement(descriptor, 4, charCount)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || spokenDuration != 0) {
            output.encodeIntElement(descriptor, 5, spokenDuration)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || taskType != "") {
            output.encodeStringElement(descriptor, 6, taskType)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || usage != UsageDto()) {
            output.encodeSerializableElement(descriptor, 7, UsageDtoSerializer.INSTANCE, usage)
        }
        output.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array is indexed by element position, and the order of the assignments does not
        // matter. requireNoNulls throws if any of the eight slots is left empty.
        val serializers = arrayOfNulls<KSerializer<*>?>(8)
        val string = String.serializer()
        serializers[0] = string
        serializers[1] = string
        serializers[2] = string
        serializers[3] = string
        serializers[5] = Int.serializer()
        serializers[4] = Int.serializer()
        serializers[6] = string
        serializers[7] = UsageDtoSerializer.INSTANCE
        return serializers.requireNoNulls()
    }
}
