/*
 * Encodes and decodes `ScriptDetailDto` with kotlinx.serialization as a structure of 16 optional
 * elements. `serialize` skips an element that holds its default value unless the encoder asks for
 * defaults. `deserialize` starts from those same defaults and overwrites each element it meets
 * until the input is done. The element order in the descriptor, the indices used in both methods,
 * `childSerializers` and the constructor call must all stay in step.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

/**
 * The opt-in is needed because `GeneratedSerializer` and `PluginGeneratedSerialDescriptor` are
 * internal kotlinx.serialization API.
 */
@OptIn(InternalSerializationApi::class)
object ScriptDetailDtoSerializer : GeneratedSerializer<ScriptDetailDto> {
    /**
     * The position of each `addElement` call is that element's index in `serialize` and
     * `deserialize`, for example `title_edited` is 3. Because every element is marked optional, a
     * missing key is not a decoding error.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.aicopy.net.v2.ScriptDetailDto", this, 16).apply {
            addElement("script_id", isOptional = true)
            addElement("task_type", isOptional = true)
            addElement("title", isOptional = true)
            addElement("title_edited", isOptional = true)
            addElement("idea", isOptional = true)
            addElement("idea_kind", isOptional = true)
            addElement("body_markdown", isOptional = true)
            addElement("body_plain_text", isOptional = true)
            addElement("output_text", isOptional = true)
            addElement("output", isOptional = true)
            addElement("body", isOptional = true)
            addElement("content", isOptional = true)
            addElement("char_count", isOptional = true)
            addElement("spoken_duration", isOptional = true)
            addElement("created_at", isOptional = true)
            addElement("updated_at", isOptional = true)
        }

    override fun serialize(encoder: Encoder, value: ScriptDetailDto) {
        val serialDesc = descriptor
        val output = encoder.beginStructure(serialDesc)
        // Strings are written only when non-empty or when defaults are requested. With defaults
        // off, a `scriptId` of "" is left out and "abc" is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.scriptId.isEmpty()) {
            output.encodeStringElement(serialDesc, 0, value.scriptId)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.taskType.isEmpty()) {
            output.encodeStringElement(serialDesc, 1, value.taskType)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.title.isEmpty()) {
            output.encodeStringElement(serialDesc, 2, value.title)
        }
        // The boolean default is false, so `titleEdited` is written only when it is true, unless
        // defaults are requested.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.titleEdited) {
            output.encodeBooleanElement(serialDesc, 3, value.titleEdited)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.idea.isEmpty()) {
            output.encodeStringElement(serialDesc, 4, value.idea)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.ideaKind.isEmpty()) {
            output.encodeStringElement(serialDesc, 5, value.ideaKind)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.bodyMarkdown.isEmpty()) {
            output.encodeStringElement(serialDesc, 6, value.bodyMarkdown)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.bodyPlainText.isEmpty()) {
            output.encodeStringElement(serialDesc, 7, value.bodyPlainText)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.outputText.isEmpty()) {
            output.encodeStringElement(serialDesc, 8, value.outputText)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.output.isEmpty()) {
            output.encodeStringElement(serialDesc, 9, value.output)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.body.isEmpty()) {
            output.encodeStringElement(serialDesc, 10, value.body)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || !value.content.isEmpty()) {
            output.encodeStringElement(serialDesc, 11, value.content)
        }
        // Int and Long elements default to 0 and are left out when zero. For example, a
        // `charCount` of 0 is omitted and 120 is written.
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.charCount != 0) {
            output.encodeIntElement(serialDesc, 12, value.charCount)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.spokenDuration != 0) {
            output.encodeIntElement(serialDesc, 13, value.spokenDuration)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.createdAt != 0L) {
            output.encodeLongElement(serialDesc, 14, value.createdAt)
        }
        if (output.shouldEncodeElementDefault(serialDesc, 0) || value.updatedAt != 0L) {
            output.encodeLongElement(serialDesc, 15, value.updatedAt)
        }
        // The structure must be closed after all elements are written, in the same descriptor it
        // was opened with.
        output.endStructure(serialDesc)
    }

    override fun deserialize(decoder: Decoder): ScriptDetailDto {
        val serialDesc = descriptor
        val input = decoder.beginStructure(serialDesc)
        
        // These starting values match the defaults that `serialize` leaves out, so a round trip
        // restores them. Input without a `title` key decodes to "".
        var scriptId = ""
        var taskType = ""
        var title = ""
        var titleEdited = false
        var idea = ""
        var ideaKind = ""
        var bodyMarkdown = ""
        var bodyPlainText = ""
        var outputText = ""
        var output = ""
        var body = ""
        var content = ""
        var charCount = 0
        var spokenDuration = 0
        var createdAt = 0L
        var updatedAt = 0L

        var continueDecoding = true
        while (continueDecoding) {
            // Elements arrive in input order, not index order. If the same key appears twice, the
            // later value overwrites the earlier one.
            when (val index = input.decodeElementIndex(serialDesc)) {
                CompositeDecoder.DECODE_DONE -> continueDecoding = false
                0 -> scriptId = input.decodeStringElement(serialDesc, 0)
                1 -> taskType = input.decodeStringElement(serialDesc, 1)
                2 -> title = input.decodeStringElement(serialDesc, 2)
                3 -> titleEdited = input.decodeBooleanElement(serialDesc, 3)
                4 -> idea = input.decodeStringElement(serialDesc, 4)
                5 -> ideaKind = input.decodeStringElement(serialDesc, 5)
                6 -> bodyMarkdown = input.decodeStringElement(serialDesc, 6)
                7 -> bodyPlainText = input.decodeStringElement(serialDesc, 7)
                8 -> outputText = input.decodeStringElement(serialDesc, 8)
                9 -> output = input.decodeStringElement(serialDesc, 9)
                10 -> body = input.decodeStringElement(serialDesc, 10)
                11 -> content = input.decodeStringElement(serialDesc, 11)
                12 -> charCount = input.decodeIntElement(serialDesc, 12)
                13 -> spokenDuration = input.decodeIntElement(serialDesc, 13)
                14 -> createdAt = input.decodeLongElement(serialDesc, 14)
                15 -> updatedAt = input.decodeLongElement(serialDesc, 15)
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is closed only after the decoder reports `DECODE_DONE`.
        input.endStructure(serialDesc)
        
        // The arguments are positional, so their order must match the parameter order of the
        // `ScriptDetailDto` constructor.
        return ScriptDetailDto(
            scriptId, taskType, title, titleEdited, idea, ideaKind, 
            bodyMarkdown, bodyPlainText, outputText, output, 
            body, content, charCount, spokenDuration, createdAt, updatedAt
        )
    }

    /**
     * Lists one serializer per element in index order: String for 0–2, Boolean for 3, String for
     * 4–11, Int for 12–13 and Long for 14–15.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(), String.serializer(), String.serializer(), Boolean.serializer(),
        String.serializer(), String.serializer(), String.serializer(), String.serializer(),
        String.serializer(), String.serializer(), String.serializer(), String.serializer(),
        Int.serializer(), Int.serializer(), Long.serializer(), Long.serializer()
    )

    /**
     * `ScriptDetailDto` has no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
