/*
 * Reads and writes ScriptRowDto for kotlinx.serialization using a fixed seven-element descriptor.
 * The descriptor's element order, childSerializers and the indices used in deserialize and
 * serialize must stay aligned: five strings (script_id through task_type), then two longs
 * (created_at, updated_at). Every element is optional. Decoding records in a bit mask which
 * elements arrived. Encoding skips values equal to an empty string or zero unless the format asks
 * for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object ScriptRowDtoSerializer : GeneratedSerializer<ScriptRowDto> {
    override val descriptor: SerialDescriptor
    init {
        // 7 is the element count. The serial name and the snake_case element names are what
        // formats see, and the true passed to each addElement marks that element optional.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.v2.ScriptRowDto", this, 7)
        serialDescriptor.addElement("script_id", true)
        serialDescriptor.addElement("title", true)
        serialDescriptor.addElement("body_preview", true)
        serialDescriptor.addElement("preview", true)
        serialDescriptor.addElement("task_type", true)
        serialDescriptor.addElement("created_at", true)
        serialDescriptor.addElement("updated_at", true)
        descriptor = serialDescriptor
    }

    /**
     * The type is not generic, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        // The array order must match the descriptor indices: index 0–4 strings, 5–6 longs.
        val stringSerializer = StringSerializer
        val longSerializer = LongSerializer
        return arrayOf(stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, longSerializer, longSerializer)
    }

    override fun deserialize(decoder: Decoder): ScriptRowDto {
        val desc = descriptor
        val input = decoder.beginStructure(desc)
        var scriptId: String? = null
        var title: String? = null
        var bodyPreview: String? = null
        var preview: String? = null
        var taskType: String? = null
        // Bit i is set when element i is read. For example, input carrying only title and
        // created_at gives 0b10 | 0b100000 = 34.
        var mask = 0
        // Longs start at 0 and strings at null, and they keep these values for elements absent
        // from the input.
        var createdAt: Long = 0L
        var updatedAt: Long = 0L
        var reading = true
        while (reading) {
            // -1 is the end-of-structure marker, and any index above 6 throws
            // UnknownFieldException.
            when (val index = input.decodeElementIndex(desc)) {
                -1 -> reading = false
                0 -> { scriptId = input.decodeStringElement(desc, 0); mask = mask or 0b0000000001   }
                1 -> { title = input.decodeStringElement(desc, 1); mask = mask or 0b0000000010  }
                2 -> { bodyPreview = input.decodeStringElement(desc, 2); mask = mask or 0b0000000100  }
                3 -> { preview = input.decodeStringElement(desc, 3); mask = mask or 0b0000001000  }
                4 -> { taskType = input.decodeStringElement(desc, 4); mask = mask or 0b0000010000  }
                5 -> { createdAt = input.decodeLongElement(desc, 5); mask = mask or 0b0000100000    }
                6 -> { updatedAt = input.decodeLongElement(desc, 6); mask = mask or 0b0001000000    }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(desc)
        // The mask is passed along with the values, so the constructor learns which fields were
        // present in the input.
        return ScriptRowDto(mask, scriptId, title, bodyPreview, preview, taskType, createdAt, updatedAt)
    }

    override fun serialize(encoder: Encoder, value: ScriptRowDto) {
        val updatedAt = value.updatedAt; val createdAt = value.createdAt; val taskType = value.taskType; val preview = value.preview;
        val bodyPreview = value.bodyPreview; val title = value.title; val scriptId = value.scriptId
        val desc = descriptor; val output = encoder.beginStructure(desc)
        // An element is written when the encoder wants defaults or the value differs from its
        // default. For example, createdAt 0 is left out unless shouldEncodeElementDefault returns
        // true for index 5.
        if (output.shouldEncodeElementDefault(desc, 0) || scriptId != "") output.encodeStringElement(desc,0,scriptId)
        if (output.shouldEncodeElementDefault(desc, 1) || title != "") output.encodeStringElement(desc,1,title)
        if (output.shouldEncodeElementDefault(desc, 2) || bodyPreview != "") output.encodeStringElement(desc,2,bodyPreview)
        if (output.shouldEncodeElementDefault(desc, 3) || preview != "") output.encodeStringElement(desc,3,preview)
        if (output.shouldEncodeElementDefault(desc, 4) || taskType != "") output.encodeStringElement(desc,4,taskType)
        if (output.shouldEncodeElementDefault(desc, 5) || createdAt != (0L)) output.encodeLongElement(desc,5, createdAt)
        if (output.shouldEncodeElementDefault(desc, 6) || updatedAt != (0L)) output.encodeLongElement(desc,6, updatedAt)
        output.endStructure(desc)
    }
}
