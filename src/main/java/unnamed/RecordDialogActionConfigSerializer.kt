/*
 * Defines a config with one url string and a hand-written kotlinx.serialization serializer for it.
 * deserialize records in a bit mask whether url was read and passes the mask to the secondary
 * constructor, which falls back to the empty default. serialize leaves out an empty url unless the
 * format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@Serializable(with = RecordDialogActionConfigSerializer::class)
@SerialName("com.rennovel.vlogger.mine.data.RecordDialogActionConfig")
data class RecordDialogActionConfig(
    val url: String = ""
) {
    /**
     * Constructor of RecordDialogActionConfigSerializer: bit 0 of the seen mask is set when url was
     * read; an absent url keeps its default.
     */
    constructor(
        seen0: Int,
        url: String?,
    ) : this(
        url = if ((seen0 and 0x1) != 0) url!! else "",
    )
}

/**
 * Serializer for RecordDialogActionConfig with one optional element, url.
 */
object RecordDialogActionConfigSerializer : GeneratedSerializer<RecordDialogActionConfig> {
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.RecordDialogActionConfig", this, 1).apply {
            // The true flag marks url as optional, which matches the default the constructor
            // supplies when url is absent.
            addElement("url", true)
        }

    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(String.serializer())

    override fun deserialize(decoder: Decoder): RecordDialogActionConfig {
        val input = decoder.beginStructure(descriptor)
        // Bit 0 is set once url has been read.
        var seen = 0
        var url: String? = null
        while (true) {
            // decodeElementIndex returns -1 (DECODE_DONE) when no elements remain. Index 0 is url,
            // and any other index is an unknown element and throws.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> break
                0 -> {
                    url = input.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                else -> throw UnknownFieldException(index)
            }
        }
        input.endStructure(descriptor)
        // If url never appeared, seen stays 0, so the constructor ignores the null url and uses
        // "".
        return RecordDialogActionConfig(seen, url)
    }

    override fun serialize(encoder: Encoder, value: RecordDialogActionConfig) {
        val output = encoder.beginStructure(descriptor)
        // The empty default is left out unless the format asks for defaults.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.url != "") {
            // For example, an empty url with default encoding off writes nothing, so in JSON the
            // result is {}.
            output.encodeStringElement(descriptor, 0, value.url)
        }
        output.endStructure(descriptor)
    }
}
