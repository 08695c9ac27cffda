/*
 * Encodes and decodes GreyscaleBannerConfig as ten keyed elements, from web_content to
 * receive_trigger. The descriptor fixes each key's index. deserialize loops over the indices the
 * decoder reports, keeps each value in a local and ORs that index's bit into a mask, then passes
 * the mask and the locals to the config's constructor. serialize always writes web_content and
 * writes every other element only when the encoder asks for defaults or the value differs from its
 * default. With defaults off, a config holding only default values therefore encodes as
 * web_content alone. The file-level suppressions let this code reach library classes that are not
 * public.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed
import unnamed.Model as ActionConfig

import com.rennovel.foundation.network.response.ReceiveTrigger
import com.rennovel.foundation.network.response.ReceiveTriggerSerializer
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

/**
 * GeneratedSerializer and PluginGeneratedSerialDescriptor belong to kotlinx.serialization's
 * internal API, which requires this opt-in.
 */
@OptIn(InternalSerializationApi::class)
object GreyscaleBannerConfigSerializer : GeneratedSerializer<GreyscaleBannerConfig> {
    /**
     * Element order fixes indices 0 to 9 used by childSerializers, deserialize and serialize, so
     * all four must change together. Only web_content is required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.GreyscaleBannerConfig", this, 10).apply {
            // Each name is the key used in the encoded form, such as the JSON key, so renaming one
            // changes the wire format. The element count of 10 passed to the descriptor must equal
            // the number of addElement calls.
            addElement("web_content", false)
            addElement("action_config", true)
            addElement("action_type", true)
            addElement("bi_type", true)
            addElement("closeable", true)
            addElement("event_id", true)
            addElement("enabled_no_more_pop_ups", true)
            addElement("config_id", true)
            addElement("type", true)
            addElement("receive_trigger", true)
        }

    /**
     * Entries follow descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        ActionConfigSerializer.INSTANCE.nullable,
        String.serializer(),
        String.serializer().nullable,
        Boolean.serializer().nullable,
        String.serializer().nullable,
        Boolean.serializer(),
        String.serializer(),
        String.serializer(),
        ReceiveTriggerSerializer,
    )

    override fun deserialize(decoder: Decoder): GreyscaleBannerConfig {
        // Both beginStructure and endStructure receive this same descriptor, so the decoder opens
        // and closes the same structure.
        val descriptor = descriptor
        val dec = decoder.beginStructure(descriptor)
        // Bits are set in index order, so reading only web_content and type gives 0x1 or 0x100 =
        // 0x101.
        var loop = true
        // Bit n is set once element n has been read
        var seen = 0

        // These are the values the constructor receives for keys that never appear in the input.
        // enabledNoMorePopUps is non-nullable, so it starts at false instead of null.
        var webContent: String? = null
        var actionConfig: ActionConfig? = null
        var actionType: String? = null
        var biType: String? = null
        var closeable: Boolean? = null
        var eventId: String? = null
        var enabledNoMorePopUps: Boolean = false
        var configId: String? = null
        var type: String? = null
        var receiveTrigger: ReceiveTrigger? = null

        // A return value of -1 means the structure has no more elements.
        while (loop) {
            val idx = dec.decodeElementIndex(descriptor)
            // Only 0 to 9 and -1 are handled. Any other index, including other negative codes,
            // reaches the else branch and throws UnknownFieldException.
            when (idx) {
                -1 -> loop = false
                0 -> {
                    // decodeStringElement reads a non-null string.
                    webContent = dec.decodeStringElement(descriptor, 0)
                    seen = seen or 0x1
                }
                1 -> {
                    // A repeated key overwrites the earlier value; its bit is already set.
                    actionConfig = dec.decodeNullableSerializableElement(descriptor, 1, ActionConfigSerializer.INSTANCE, actionConfig)
                    seen = seen or 0x2
                }
                2 -> {
                    actionType = dec.decodeStringElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    // An explicit null still sets bit 0x8. For example, {"bi_type":null} yields
                    // biType null with the bit set, while an absent key leaves biType null with
                    // the bit clear, so the constructor can tell the two apart.
                    biType = dec.decodeNullableSerializableElement(descriptor, 3, String.serializer(), biType)
                    seen = seen or 0x8
                }
                4 -> {
                    // The same rule applies here. A null closeable read from input sets 0x10,
                    // which the constructor sees as a present value rather than an absent one.
                    closeable = dec.decodeNullableSerializableElement(descriptor, 4, Boolean.serializer(), closeable)
                    seen = seen or 0x10
                }
                5 -> {
                    eventId = dec.decodeNullableSerializableElement(descriptor, 5, String.serializer(), eventId)
                    seen = seen or 0x20
                }
                6 -> {
                    // enabledNoMorePopUps is decoded as a plain non-null Boolean, and its current
                    // value is passed as the previous value.
                    enabledNoMorePopUps = dec.decodeSerializableElement(descriptor, 6, Boolean.serializer(), enabledNoMorePopUps)
                    seen = seen or 0x40
                }
                7 -> {
                    configId = dec.decodeStringElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    type = dec.decodeStringElement(descriptor, 8)
                    seen = seen or 0x100
                }
                9 -> {
                    // receiveTrigger uses the non-nullable ReceiveTriggerSerializer, unlike the
                    // nullable elements 3 to 5.
                    receiveTrigger = dec.decodeSerializableElement(descriptor, 9, ReceiveTriggerSerializer, receiveTrigger)
                    seen = seen or 0x200
                }
                else -> throw UnknownFieldException(idx)
            }
        }
        // Must follow the loop so the decoder leaves this structure before the object is built.
        dec.endStructure(descriptor)
        // The constructor receives the seen mask, which tells it which elements were present and
        // which take defaults.
        return GreyscaleBannerConfig(
            seen,
            webContent,
            actionConfig,
            actionType,
            biType,
            closeable,
            eventId,
            enabledNoMorePopUps,
            configId,
            type,
            receiveTrigger,
        )
    }

    /**
     * The elements are written in index order. Each optional element is guarded on its own, so
     * skipping one never shifts the index of another.
     */
    override fun serialize(encoder: Encoder, value: GreyscaleBannerConfig) {
        val desc = descriptor
        val enc = encoder.beginStructure(desc)

        // webContent is required and always encoded
        enc.encodeStringElement(desc, 0, value.webContent)

        // Optional elements are written when defaults are encoded or the value differs from its default
        if (enc.shouldEncodeElementDefault(desc, 1).let { it || value.actionConfig != null })
            // With defaults off, a null actionConfig is left out entirely. When defaults are on,
            // it is written as an explicit null.
            enc.encodeNullableSerializableElement(desc, 1, ActionConfigSerializer.INSTANCE, value.actionConfig)

        // The defaults compared here are "" for strings, false for booleans and OnClick for
        // receiveTrigger.
        if (enc.shouldEncodeElementDefault(desc, 2).let { it || value.actionType != "" })
            // With defaults off, an actionType equal to its default is omitted, and any other
            // text, such as "open", is written.
            enc.encodeStringElement(desc, 2, value.actionType)

        if (enc.shouldEncodeElementDefault(desc, 3).let { it || value.biType != null })
            // biType and eventId count as default only when null, so any string, even an empty
            // one, is written.
            enc.encodeNullableSerializableElement(desc, 3, String.serializer(), value.biType)

        // A null closeable differs from false, so it is written as an explicit null.
        if (enc.shouldEncodeElementDefault(desc, 4).let { it || value.closeable != false })
            // true and null are both written when defaults are off; only false is left out.
            enc.encodeNullableSerializableElement(desc, 4, Boolean.serializer(), value.closeable)

        if (enc.shouldEncodeElementDefault(desc, 5).let { it || value.eventId != null })
            enc.encodeNullableSerializableElement(desc, 5, String.serializer(), value.eventId)

        if (enc.shouldEncodeElementDefault(desc, 6).let { it || value.enabledNoMorePopUps != false })
            // With defaults off, only true is written, so a decoder that reads nothing for this
            // key gets the false start value.
            enc.encodeSerializableElement(desc, 6, Boolean.serializer(), value.enabledNoMorePopUps)

        if (enc.shouldEncodeElementDefault(desc, 7).let { it || value.configId != "" })
            // configId and type follow the same rule as actionType: compared with the default
            // string and written only when they differ or defaults are on.
            enc.encodeStringElement(desc, 7, value.configId)

        if (enc.shouldEncodeElementDefault(desc, 8).let { it || value.type != "" })
            enc.encodeStringElement(desc, 8, value.type)

        if (enc.shouldEncodeElementDefault(desc, 9).let { it || value.receiveTrigger != ReceiveTrigger.OnClick })
            // Compared by equality with ReceiveTrigger.OnClick, so any other trigger is always
            // written.
            enc.encodeSerializableElement(desc, 9, ReceiveTriggerSerializer, value.receiveTrigger)

        // Every path reaches this call, which closes the structure opened by beginStructure.
        enc.endStructure(desc)
    }

    /**
     * The type has no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
