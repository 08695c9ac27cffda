/*
 * Converts PromotionPage to and from a 16-element kotlinx.serialization structure whose element
 * names are the keys listed in the descriptor. Decoding fills one local per element as the decoder
 * reports its index, sets a bit for each element seen, and passes that mask with all the values to
 * the PromotionPage constructor. Encoding writes an element only when the format asks for defaults
 * or the value differs from a per-field default. The descriptor, the decode and encode indices,
 * and childSerializers all rely on one shared element order, so adding or moving an element means
 * changing every one of them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed
import unnamed.Model as ActionConfig

import com.rennovel.foundation.network.response.PromotionPage
import com.rennovel.foundation.network.response.ReceiveTrigger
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
import com.rennovel.foundation.network.response.ReceiveTriggerSerializer

@OptIn(InternalSerializationApi::class)
object PromotionPageSerializer : GeneratedSerializer<PromotionPage> {
    /**
     * The second addElement argument marks an element optional; web_content is the only element
     * marked required, and indices 0 to 15 here are the ones used throughout.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.PromotionPage", this, 16).apply {
            addElement("title", true)
            addElement("action_title", true)
            addElement("web_content", false)
            addElement("closeable", true)
            addElement("action_config", true)
            addElement("bi_type", true)
            addElement("event_id", true)
            addElement("allowed_times", true)
            addElement("minimal_interval_hours", true)
            addElement("minimal_interval_sec", true)
            addElement("enabled_no_more_pop_ups", true)
            addElement("config_id", true)
            addElement("type", true)
            addElement("receive_trigger", true)
            addElement("event_type", true)
            addElement("support_platform", true)
        }

    override fun deserialize(decoder: Decoder): PromotionPage {
        // One bit per element that was present in the input
        var optBits0 = 0
        var title: String? = null
        var actionTitle: String? = null
        var webContent: String? = null
        // Elements missing from the input keep these initial values, and their bit in the mask
        // stays clear.
        var closeable = false
        var actionConfig: ActionConfig? = null
        var biType: String? = null
        var eventId: String? = null
        var allowedTimes = 0
        var minimalIntervalHours = 0
        var minimalIntervalSec = 0
        var enabledNoMorePopUps = false
        var configId: String? = null
        var configType: String? = null
        var receiveTrigger: ReceiveTrigger? = null
        var eventType: String? = null
        var supportPlatform: List<*>? = null

        val input = decoder.beginStructure(descriptor)
        // Elements arrive in whatever order the decoder yields them; a key seen twice overwrites
        // the earlier value and sets the same bit again.
        loop@ while (true) {
            when (val idx = input.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> break@loop
                // For example, input holding only title and web_content leaves the mask at 0x0005.
                // Nullable reads pass the current value as the previous one.
                0 -> { title = input.decodeNullableSerializableElement(descriptor, 0, String.serializer(), title); optBits0 = optBits0 or 0x0001 }
                1 -> { actionTitle = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), actionTitle); optBits0 = optBits0 or 0x0002 }
                // Read as a non-null string even though the local is nullable, which matches the
                // non-null serializer at index 2 in childSerializers.
                2 -> { webContent = input.decodeStringElement(descriptor, 2); optBits0 = optBits0 or 0x0004 }
                3 -> { closeable = input.decodeSerializableElement(descriptor, 3, Boolean.serializer(), closeable); optBits0 = optBits0 or 0x0008 }
                4 -> { actionConfig = input.decodeNullableSerializableElement(descriptor, 4, ActionConfigSerializer.INSTANCE, actionConfig); optBits0 = optBits0 or 0x0010 }
                5 -> { biType = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), biType); optBits0 = optBits0 or 0x0020 }
                6 -> { eventId = input.decodeStringElement(descriptor, 6); optBits0 = optBits0 or 0x0040 }
                7 -> { allowedTimes = input.decodeIntElement(descriptor, 7); optBits0 = optBits0 or 0x0080 }
                8 -> { minimalIntervalHours = input.decodeIntElement(descriptor, 8); optBits0 = optBits0 or 0x0100 }
                9 -> { minimalIntervalSec = input.decodeIntElement(descriptor, 9); optBits0 = optBits0 or 0x0200 }
                10 -> { enabledNoMorePopUps = input.decodeSerializableElement(descriptor, 10, Boolean.serializer(), enabledNoMorePopUps); optBits0 = optBits0 or 0x0400 }
                11 -> { configId = input.decodeStringElement(descriptor, 11); optBits0 = optBits0 or 0x0800 }
                12 -> { configType = input.decodeStringElement(descriptor, 12); optBits0 = optBits0 or 0x1000 }
                13 -> { receiveTrigger = input.decodeSerializableElement(descriptor, 13, ReceiveTriggerSerializer, receiveTrigger); optBits0 = optBits0 or 0x2000 }
                14 -> { eventType = input.decodeStringElement(descriptor, 14); optBits0 = optBits0 or 0x4000 }
                // Takes the list serializer from PromotionPage's companion array at index 15, the
                // same lazy entry that encoding and childSerializers use.
                15 -> { supportPlatform = input.decodeNullableSerializableElement(descriptor, 15, PromotionPage.childSerializers[15]!!.value as KSerializer<List<*>>, supportPlatform); optBits0 = optBits0 or 0x8000 }
                else -> throw UnknownFieldException(idx)
            }
        }
        input.endStructure(descriptor)

        // The mask goes first so that the constructor receives which of the following values were
        // actually decoded.
        return PromotionPage(
            optBits0,
            title,
            actionTitle,
            webContent,
            closeable,
            actionConfig,
            biType,
            eventId,
            allowedTimes,
            minimalIntervalHours,
            minimalIntervalSec,
            enabledNoMorePopUps,
            configId,
            configType,
            receiveTrigger,
            eventType,
            supportPlatform
        )
    }

    override fun serialize(encoder: Encoder, value: PromotionPage) {
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // An element is written when the format asks for defaults or when the value differs from
        // the default assumed here; a title of "" is skipped, but a null title differs from "" and
        // is written as null.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.title != "") output.encodeNullableSerializableElement(descriptor, 0, String.serializer(), value.title)
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.actionTitle != "") output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), value.actionTitle)
        // web_content has no default check and is written on every call, taken from
        // encodedContent.
        output.encodeStringElement(descriptor, 2, value.encodedContent)
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.closeable) output.encodeSerializableElement(descriptor, 3, Boolean.serializer(), value.closeable)
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.actionConfig != null) output.encodeNullableSerializableElement(descriptor, 4, ActionConfigSerializer.INSTANCE, value.actionConfig)
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.biType != null) output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), value.biType)
        // The default assumed for event_id is "promotion", unlike the empty string used for the
        // other string elements.
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.eventId != "promotion") output.encodeStringElement(descriptor, 6, value.eventId)
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.allowedTimes != 0) output.encodeIntElement(descriptor, 7, value.allowedTimes)
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.minimalIntervalHours != 0) output.encodeIntElement(descriptor, 8, value.minimalIntervalHours)
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.minimalIntervalSec != 0) output.encodeIntElement(descriptor, 9, value.minimalIntervalSec)
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.enabledNoMorePopUps) output.encodeSerializableElement(descriptor, 10, Boolean.serializer(), value.enabledNoMorePopUps)
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.configId != "") output.encodeStringElement(descriptor, 11, value.configId)
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.configType != "") output.encodeStringElement(descriptor, 12, value.configType)
        // receive_trigger is skipped only when it equals ReceiveTrigger.OnClick.
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.receiveTrigger != ReceiveTrigger.OnClick) output.encodeSerializableElement(descriptor, 13, ReceiveTriggerSerializer, value.receiveTrigger)
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.eventType != "") output.encodeStringElement(descriptor, 14, value.eventType)
        // Uses the same index-15 serializer as deserialize, so list elements are written with the
        // serializer that reads them.
        if (output.shouldEncodeElementDefault(descriptor, 15) || value.supportPlatform != null) output.encodeNullableSerializableElement(descriptor, 15, PromotionPage.childSerializers[15]!!.value as KSerializer<List<*>>, value.supportPlatform)
        output.endStructure(descriptor)
    }

    /**
     * Returns no type-parameter serializers, since deserialize and serialize use none.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Element types are listed in descriptor order; entries 2, 6, 11, 12 and 14 are non-null
     * strings, matching the decodeStringElement and encodeStringElement calls for those indices.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringNullable = String.serializer().nullable
        // Wraps the index-15 list serializer as nullable, matching the null allowed for
        // support_platform.
        val listNullable = (PromotionPage.childSerializers[15]!!.value as KSerializer<Any>).nullable

        return arrayOf(
            stringNullable,
            stringNullable,
            String.serializer(),
            Boolean.serializer(),
            ActionConfigSerializer.INSTANCE.nullable,
            stringNullable,
            String.serializer(),
            Int.serializer(),
            Int.serializer(),
            Int.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            ReceiveTriggerSerializer,
            String.serializer(),
            listNullable
        )
    }
}
