/*
 * Converts AcademyBannerConfig to and from a seven-element structure through
 * kotlinx.serialization. deserialize reads elements in whatever order the decoder yields them,
 * records each one it reads as a bit in a mask, and passes the mask with the raw values to the
 * AcademyBannerConfig constructor. serialize writes id unconditionally and writes each other
 * element only when it differs from its skip value or the format asks for defaults. All three
 * methods take the action_config serializer from AcademyBannerConfig.lazySerializers, while the
 * other elements use the built-in String and Int serializers. The suppressions and opt-in let the
 * file use the library's internal serializer types.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

/**
 * Serializer for AcademyBannerConfig. Element indices 0..6 set in the descriptor are shared by
 * deserialize, serialize and childSerializers, so all three must stay in the same order.
 */
object BannerConfigSerializer : GeneratedSerializer<AcademyBannerConfig> {
    /**
     * Formats see the serial name given here as the type name, and the count 7 must equal the
     * number of addElement calls below.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.academy.data.BannerConfig", this, 7)
            .apply {
                // Only "id" is required. The other six elements may be absent from input and keep
                // the defaults AcademyBannerConfig gives them.
                addElement("id", false)
                addElement("poster", true)
                addElement("action_type", true)
                addElement("action_config", true)
                addElement("group_name", true)
                addElement("status", true)
                addElement("active", true)
            }

    /**
     * An element missing from the input leaves its local null and its mask bit clear, so the
     * constructor can tell an absent element from one decoded as an explicit null.
     */
    override fun deserialize(decoder: Decoder): AcademyBannerConfig {
        val descriptor = this.descriptor
        // Bit n (value 1 shl n) marks element index n as read; for example, input holding only id
        // and status gives 0x1 or 0x20 = 0x21.
        var mask = 0
        var id: String? = null
        var poster: String? = null
        var actionType: String? = null
        var actionConfig: Any? = null
        var groupName: String? = null
        var status: Any? = null
        var active: Any? = null

        val composite = decoder.beginStructure(descriptor)
        // Slot 3 (action_config) takes its map serializer from AcademyBannerConfig's lazily built array.
        // The other elements use built-in serializers.
        val array = AcademyBannerConfig.lazySerializers
        // If the decoder yields an index twice, the later value overwrites the local and the same
        // bit is set again.
        var flag = true
        while (flag) {
            when (val elementIndex = composite.decodeElementIndex(descriptor)) {
                -1 -> {
                    // -1 is the library's DECODE_DONE signal that no elements remain in this
                    // structure.
                    flag = false
                    continue
                }

                0 -> {
                    id = composite.decodeStringElement(descriptor, elementIndex)
                    mask = mask or 0x1
                    continue
                }

                1 -> {
                    poster = composite.decodeStringElement(descriptor, elementIndex)
                    mask = mask or 0x2
                    continue
                }

                2 -> {
                    // The current local is passed as the previous value the decoder may merge
                    // with; an explicit null in the input still sets bit 0x4.
                    actionType = composite.decodeNullableSerializableElement(descriptor, elementIndex, StringSerializer, actionType)
                    mask = mask or 0x4
                    continue
                }

                // Index 3 of lazySerializers must hold a non-null Lazy, or the first action_config
                // read fails with a NullPointerException.
                3 -> {
                    actionConfig =
                        composite.decodeNullableSerializableElement(
                            descriptor,
                            elementIndex,
                            array[3]!!.value as KSerializer<Map<String, String?>>,
                            actionConfig
                        )
                    mask = mask or 0x8
                    continue
                }

                4 -> {
                    groupName = composite.decodeNullableSerializableElement(descriptor, elementIndex, StringSerializer, groupName)
                    mask = mask or 0x10
                    continue
                }

                5 -> {
                    status = composite.decodeNullableSerializableElement(descriptor, elementIndex, IntSerializer, status)
                    mask = mask or 0x20
                    continue
                }

                6 -> {
                    active = composite.decodeNullableSerializableElement(descriptor, elementIndex, IntSerializer, active)
                    mask = mask or 0x40
                    continue
                }

                else -> {
                    // An index above 6 matches no descriptor element, so decoding aborts here.
                    throw UnknownFieldException(elementIndex)
                }
            }
        }

        // The decoder must close the structure before the result is built.
        composite.endStructure(descriptor)
        // status and active are held as Any? during decoding and are cast back to Int? here;
        // actionConfig is cast to the map type the constructor takes.
        return AcademyBannerConfig(
            mask,
            id,
            poster,
            actionType,
            actionConfig as Map<String, String>?,
            groupName,
            status as Int?,
            active as Int?
        )
    }

    /**
     * Writes the elements in index order 0 to 6 through one composite encoder; the checks below
     * decide which optional elements appear in the output.
     */
    override fun serialize(encoder: Encoder, value: AcademyBannerConfig) {
        val descriptor = this.descriptor

        val composite = encoder.beginStructure(descriptor)
        val array = AcademyBannerConfig.lazySerializers

        val id = value.id
        val status = value.status
        val active = value.active
        val groupName = value.groupName
        val actionConfig = value.actionConfig
        val actionType = value.actionType
        val poster = value.poster

        // id is written unconditionally, which matches its required flag in the descriptor.
        composite.encodeStringElement(descriptor, 0, id)

        // Poster is skipped when it is the empty string, unless the format asks for defaults. This
        // comparison must match poster's default in AcademyBannerConfig, or a round trip would change the
        // value.
        if ((composite.shouldEncodeElementDefault(descriptor, 1)) || poster != "") {
            composite.encodeStringElement(descriptor, 1, poster)
        }

        // A null element among 2 to 6 is left out unless the format requests defaults, in which
        // case an explicit null is written. For example, with status = null and active = 1 under
        // default settings, only active is written.
        if ((composite.shouldEncodeElementDefault(descriptor, 2)) || actionType != null) {
            composite.encodeNullableSerializableElement(descriptor, 2, StringSerializer, actionType)
        }

        if ((composite.shouldEncodeElementDefault(descriptor, 3)) || actionConfig != null) {
            composite.encodeNullableSerializableElement(
                descriptor, 3, array[3]!!.value as KSerializer<Map<String, String?>>, actionConfig
            )
        }

        if ((composite.shouldEncodeElementDefault(descriptor, 4)) || groupName != null) {
            composite.encodeNullableSerializableElement(descriptor, 4, StringSerializer, groupName)
        }

        if ((composite.shouldEncodeElementDefault(descriptor, 5)) || status != null) {
            composite.encodeNullableSerializableElement(descriptor, 5, IntSerializer, status)
        }

        if ((composite.shouldEncodeElementDefault(descriptor, 6)) || active != null) {
            composite.encodeNullableSerializableElement(descriptor, 6, IntSerializer, active)
        }

        composite.endStructure(descriptor)
    }

    /**
     * AcademyBannerConfig has no generic type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Returns the per-index serializers in descriptor order. Elements 2 to 6 are wrapped as
     * nullable because their values may be null, while id and poster use plain String serializers.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val array = AcademyBannerConfig.lazySerializers
        val actionTypeSerializer = StringSerializer.nullable
        // The cast to KSerializer<Any> only lets .nullable apply; this uses the same array[3]
        // entry that deserialize and serialize use.
        val actionConfigSerializer = (array[3]!!.value as KSerializer<Any>).nullable
        val groupNameSerializer = StringSerializer.nullable
        val statusSerializer = IntSerializer.nullable
        val activeSerializer = IntSerializer.nullable
        return arrayOf(
            StringSerializer,
            StringSerializer,
            actionTypeSerializer,
            actionConfigSerializer,
            groupNameSerializer,
            statusSerializer,
            activeSerializer
        )
    }
}
