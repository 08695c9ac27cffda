/*
 * Reads and writes RecordDialogConfig with kotlinx.serialization through a ten-element descriptor
 * whose indices 0 to 9 are shared by serialize, deserialize and childSerializers. serialize skips
 * each element whose value equals its default unless the encoder asks for defaults. deserialize
 * fills locals in any order, sets one bit per element read, and hands that mask with the values to
 * the constructor. Elements 0 and 8 depend on RecordDialogActionConfigSerializer and on entry 8 of
 * RecordDialogConfig.childSerializers, the same objects childSerializers returns for them.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer

object RecordDialogConfigSerializer : GeneratedSerializer<RecordDialogConfig> {
    /**
     * All ten elements are flagged optional, so any of them may be missing from input; a missing
     * one leaves its bit clear in deserialize.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.RecordDialogConfig", this, 10).apply {
        addElement("action_config", true)
        addElement("action_type", true)
        addElement("active", true)
        addElement("bi_type", true)
        addElement("event_id", true)
        addElement("event_name", true)
        addElement("icon", true)
        addElement("minimal_interval_hours", true)
        addElement("support_platform", true)
        addElement("poster", true)
    }

    override fun serialize(encoder: Encoder, value: RecordDialogConfig) {
        val config = value as RecordDialogConfig
        val output = encoder.beginStructure(descriptor)
        // Read once, so element 8 is written with the same serializer that childSerializers and
        // deserialize take from this list.
        val childSerializers = RecordDialogConfig.childSerializers
        
        // Each element follows the same rule: it is written when shouldEncodeElementDefault is
        // true or its value differs from the default; here the default is a newly built
        // RecordDialogActionConfig compared with !=.
        if (output.shouldEncodeElementDefault(descriptor, 0) || config.actionConfig != RecordDialogActionConfig()) {
            output.encodeSerializableElement(descriptor, 0, RecordDialogActionConfigSerializer, config.actionConfig)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || config.actionType != null) {
            // Nullable strings go through the nullable path, so a null can still be written when
            // defaults are requested.
            output.encodeNullableSerializableElement(descriptor, 1, String.serializer(), config.actionType)
        }
        // For example, active = 3 with defaults not requested gets written, while active = 0 is
        // skipped.
        if (output.shouldEncodeElementDefault(descriptor, 2) || config.active != 0) {
             output.encodeIntElement(descriptor, 2, config.active)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || config.biType != null) {
            output.encodeNullableSerializableElement(descriptor, 3, String.serializer(), config.biType)
        }
        // Event id and poster are non-null strings compared against the empty string and written
        // with encodeStringElement.
        if (output.shouldEncodeElementDefault(descriptor, 4) || config.eventId != "") {
            output.encodeStringElement(descriptor, 4, config.eventId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || config.eventName != null) {
            output.encodeNullableSerializableElement(descriptor, 5, String.serializer(), config.eventName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || config.icon != null) {
            output.encodeNullableSerializableElement(descriptor, 6, String.serializer(), config.icon)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || config.minimalIntervalHours != 0) {
            output.encodeIntElement(descriptor, 7, config.minimalIntervalHours)
        }
        // An empty list counts as the default, so an empty support_platform list is not written
        // unless defaults are requested.
        if (output.shouldEncodeElementDefault(descriptor, 8) || config.supportPlatform != emptyList<Any>()) {
            output.encodeSerializableElement(descriptor, 8, childSerializers[8]!!.value as KSerializer<Any?>, config.supportPlatform)
        }
        if (output.shouldEncodeElementDefault(descriptor, 9) || config.poster != "") {
            output.encodeStringElement(descriptor, 9, config.poster)
        }
        output.endStructure(descriptor)
    }

    /**
     * Throws UnknownFieldException for any index outside 0 to 9 instead of skipping it.
     */
    override fun deserialize(decoder: Decoder): RecordDialogConfig {
        val input = decoder.beginStructure(descriptor)
        val childSerializers = RecordDialogConfig.childSerializers
        var flag = true
        // bit mask of the elements read, handed to the constructor for the defaults
        var seen = 0
        // Locals start as null or 0; for an element that never arrives they are passed on
        // unchanged, and the clear bit in seen marks it.
        var actionConfig: RecordDialogActionConfig? = null
        var actionType: String? = null
        var active = 0
        var biType: String? = null
        var eventId: String? = null
        var eventName: String? = null
        var icon: String? = null
        var minimalIntervalHours = 0
        var supportPlatform: List<*>? = null
        var poster: String? = null

        while (flag) {
            // Loops until decodeElementIndex returns -1; a repeated index is read again and
            // overwrites the local.
            when (val index = input.decodeElementIndex(descriptor)) {
                -1 -> flag = false
                0 -> {
                    // The previous actionConfig is passed as the old value, as are the earlier
                    // nullable strings and the list in their own branches.
                    actionConfig = input.decodeSerializableElement(descriptor, 0, RecordDialogActionConfigSerializer, actionConfig)
                    seen = seen or 0x1
                }
                1 -> {
                    actionType = input.decodeNullableSerializableElement(descriptor, 1, String.serializer(), actionType)
                    seen = seen or 0x2
                }
                2 -> {
                    active = input.decodeIntElement(descriptor, 2)
                    seen = seen or 0x4
                }
                3 -> {
                    biType = input.decodeNullableSerializableElement(descriptor, 3, String.serializer(), biType)
                    seen = seen or 0x8
                }
                4 -> {
                    eventId = input.decodeStringElement(descriptor, 4)
                    seen = seen or 0x10
                }
                5 -> {
                    eventName = input.decodeNullableSerializableElement(descriptor, 5, String.serializer(), eventName)
                    seen = seen or 0x20
                }
                6 -> {
                    icon = input.decodeNullableSerializableElement(descriptor, 6, String.serializer(), icon)
                    seen = seen or 0x40
                }
                7 -> {
                    minimalIntervalHours = input.decodeIntElement(descriptor, 7)
                    seen = seen or 0x80
                }
                8 -> {
                    // Decoded with entry 8 of childSerializers, the same serializer used to write
                    // it, then cast to a list.
                    supportPlatform = input.decodeSerializableElement(descriptor, 8, childSerializers[8]!!.value as KSerializer<*>, supportPlatform) as List<*>?
                    seen = seen or 0x100
                }
                9 -> {
                    poster = input.decodeStringElement(descriptor, 9)
                    seen = seen or 0x200
                }
                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }
        input.endStructure(descriptor)
        // The mask leads the arguments; input holding only active and poster gives seen = 0x4 or
        // 0x200 = 0x204.
        return RecordDialogConfig(
            seen,
            actionConfig,
            actionType,
            active,
            biType,
            eventId,
            eventName,
            icon,
            minimalIntervalHours,
            supportPlatform,
            poster
        )
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Order matches the descriptor, and the four nullable entries at 1, 3, 5 and 6 are the
     * elements serialize writes through encodeNullableSerializableElement.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val childSerializers = RecordDialogConfig.childSerializers
        return arrayOf<KSerializer<*>>(
            RecordDialogActionConfigSerializer,
            String.serializer().nullable,
            Int.serializer(),
            String.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            Int.serializer(),
            childSerializers[8]!!.value as KSerializer<*>,
            String.serializer()
        )
    }
}
