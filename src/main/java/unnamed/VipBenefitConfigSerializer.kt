/*
 * Reads and writes the VipBenefitConfig structure element by element through
 * kotlinx.serialization, using an eleven-element descriptor whose names are the wire keys.
 * deserialize loops over decoded indices, filling locals plus a bit mask of seen elements, then
 * passes both to the VipBenefitConfig constructor. serialize goes the other way and skips elements
 * that still hold their default value. childSerializers gives the serializer for each index and
 * must stay in the descriptor's order.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.ReceiveTrigger
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import com.rennovel.foundation.network.response.ReceiveTriggerSerializer

object VipBenefitConfigSerializer : GeneratedSerializer<Any?> {
    override val descriptor: SerialDescriptor

    init {
        // All eleven elements are marked optional, so input may leave any of them out; the order
        // of these calls fixes the element numbers used below.
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.VipBenefitConfig", this, 11)
        serialDescriptor.addElement("event_id", true)
        serialDescriptor.addElement("support_platform", true)
        serialDescriptor.addElement("active", true)
        serialDescriptor.addElement("allowed_times", true)
        serialDescriptor.addElement("minimal_interval_hours", true)
        serialDescriptor.addElement("minimal_interval_sec", true)
        serialDescriptor.addElement("weight", true)
        serialDescriptor.addElement("bi_type", true)
        serialDescriptor.addElement("showcase_content", true)
        serialDescriptor.addElement("config_id", true)
        serialDescriptor.addElement("receive_trigger", true)
        descriptor = serialDescriptor
    }

    override fun deserialize(decoder: Decoder): Any? {
        val composite = decoder.beginStructure(descriptor)
        // Entry 1 is a lazy, read through value, that supplies the list serializer for
        // support_platform.
        val childSerializers = VipBenefitConfig.childSerializers
        var receiveTrigger: ReceiveTrigger? = null
        var decoding = true
        var showcaseContent: VipBenefitContent? = null
        // One bit per element that was present in the input.
        var seenMask = 0
        var eventId: String? = null
        var supportPlatform: List<*>? = null
        var active = 0
        var allowedTimes = 0
        var minimalIntervalHours = 0
        var minimalIntervalSec = 0
        var weight = 0
        var biType: String? = null
        var configId: String? = null
        while (decoding) {
            val index = composite.decodeElementIndex(descriptor)
            // -1 is CompositeDecoder.DECODE_DONE and ends the loop. Elements may arrive in any
            // order, and a repeated element overwrites the earlier value.
            when (index) {
                -1 -> decoding = false
                0 -> {
                    eventId = composite.decodeStringElement(descriptor, 0)
                    // Bit n marks element n: input holding only event_id and weight ends with
                    // seenMask 1 or 0x40, which is 0x41.
                    seenMask = seenMask or 1
                }

                1 -> {
                    // The earlier value is passed back in, so a decoder can merge a repeated
                    // element with it.
                    supportPlatform = composite.decodeSerializableElement(descriptor, 1, childSerializers[1]!!.value, supportPlatform) as List<*>?
                    seenMask = seenMask or 2
                }

                2 -> {
                    active = composite.decodeIntElement(descriptor, 2)
                    seenMask = seenMask or 4
                }

                3 -> {
                    allowedTimes = composite.decodeIntElement(descriptor, 3)
                    seenMask = seenMask or 8
                }

                4 -> {
                    minimalIntervalHours = composite.decodeIntElement(descriptor, 4)
                    seenMask = seenMask or 0x10
                }

                5 -> {
                    minimalIntervalSec = composite.decodeIntElement(descriptor, 5)
                    seenMask = seenMask or 0x20
                }

                6 -> {
                    weight = composite.decodeIntElement(descriptor, 6)
                    seenMask = seenMask or 0x40
                }

                7 -> {
                    biType = composite.decodeStringElement(descriptor, 7)
                    seenMask = seenMask or 0x80
                }

                8 -> {
                    // showcase_content may be null in the input; the other object-typed elements
                    // are decoded as non-null.
                    showcaseContent =
                        composite.decodeNullableSerializableElement(descriptor, 8, VipBenefitContentSerializer, showcaseContent)
                    seenMask = seenMask or 0x100
                }

                9 -> {
                    configId = composite.decodeStringElement(descriptor, 9)
                    seenMask = seenMask or 0x200
                }

                10 -> {
                    receiveTrigger =
                        composite.decodeSerializableElement(descriptor, 10, ReceiveTriggerSerializer, receiveTrigger)
                    seenMask = seenMask or 0x400
                }

                else -> {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        composite.endStructure(descriptor)
        // Elements missing from the input reach the constructor as null or 0, and seenMask is the
        // only way to tell them apart from values that were present.
        return VipBenefitConfig(
            seenMask,
            eventId,
            supportPlatform,
            active,
            allowedTimes,
            minimalIntervalHours,
            minimalIntervalSec,
            weight,
            biType,
            showcaseContent,
            configId,
            receiveTrigger
        )
    }

    override fun serialize(encoder: Encoder, value: Any?) {
        // Any value that is not a VipBenefitConfig fails this cast with ClassCastException.
        val config = value as VipBenefitConfig
        val receiveTrigger = config.receiveTrigger
        val configId = config.configId
        val showcaseContent = config.showcaseContent
        val biType = config.biType
        val weight = config.weight
        val minimalIntervalSec = config.minimalIntervalSec
        val minimalIntervalHours = config.minimalIntervalHours
        val allowedTimes = config.allowedTimes
        val active = config.active
        val supportPlatform = config.supportPlatform
        val eventId = config.eventId
        val composite = encoder.beginStructure(descriptor)
        val childSerializers = VipBenefitConfig.childSerializers
        // Elements equal to their defaults are skipped unless the format asks for them.
        if (composite.shouldEncodeElementDefault(descriptor, 0) || eventId != "") {
            composite.encodeStringElement(descriptor, 0, eventId)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 1) || supportPlatform != emptyList<Any>()) {
            composite.encodeSerializableElement(descriptor, 1, childSerializers[1]!!.value, supportPlatform)
        }
        // active defaults to 1 rather than 0, so a config with active 1 leaves it out while active
        // 0 is written.
        if (composite.shouldEncodeElementDefault(descriptor, 2) || active != 1) {
            composite.encodeIntElement(descriptor, 2, active)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 3) || allowedTimes != 0) {
            composite.encodeIntElement(descriptor, 3, allowedTimes)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 4) || minimalIntervalHours != 0) {
            composite.encodeIntElement(descriptor, 4, minimalIntervalHours)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 5) || minimalIntervalSec != 0) {
            composite.encodeIntElement(descriptor, 5, minimalIntervalSec)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 6) || weight != 0) {
            composite.encodeIntElement(descriptor, 6, weight)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 7) || biType != "") {
            composite.encodeStringElement(descriptor, 7, biType)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 8) || showcaseContent != null) {
            composite.encodeNullableSerializableElement(descriptor, 8, VipBenefitContentSerializer, showcaseContent)
        }
        if (composite.shouldEncodeElementDefault(descriptor, 9) || configId != "") {
            composite.encodeStringElement(descriptor, 9, configId)
        }
        // receive_trigger is left out when it is OnClick. A config equal to every default
        // therefore writes an empty structure unless the format encodes defaults.
        if (composite.shouldEncodeElementDefault(descriptor, 10) || receiveTrigger != ReceiveTrigger.OnClick) {
            composite.encodeSerializableElement(descriptor, 10, ReceiveTriggerSerializer, receiveTrigger)
        }
        composite.endStructure(descriptor)
    }

    /**
     * The type has no type parameters, so the array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = VipBenefitConfig.childSerializers
        val stringSerializer = StringSerializer
        val intSerializer = IntSerializer
        // Positions match the descriptor indices; index 8 is wrapped as nullable to match the
        // nullable decode of showcase_content.
        return arrayOf<KSerializer<*>>(
            stringSerializer,
            childSerializers[1]!!.value,
            intSerializer,
            intSerializer,
            intSerializer,
            intSerializer,
            intSerializer,
            stringSerializer,
            VipBenefitContentSerializer.nullable,
            stringSerializer,
            ReceiveTriggerSerializer
        )
    }
}
