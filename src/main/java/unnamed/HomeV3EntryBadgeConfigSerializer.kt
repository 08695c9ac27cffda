/*
 * Converts HomeV3EntryBadgeConfig to and from any kotlinx.serialization format as a structure of
 * four optional map elements: external, grid, internal and section. The descriptor fixes their
 * indexes 0 to 3, and both deserialize and serialize address elements by those indexes. Each
 * element's serializer comes from the matching slot of HomeV3EntryBadgeConfig.serializers.
 * Decoding gathers whichever elements appear, plus a bitmask of those seen, and hands both to the
 * constructor. Encoding writes a map only when it is non-empty or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object HomeV3EntryBadgeConfigSerializer : GeneratedSerializer<HomeV3EntryBadgeConfig> {
    /**
     * Passing true to addElement marks each element optional, so input may omit any of them
     * without a missing-field error.
     */
    override val descriptor: SerialDescriptor = run {
        val serialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.dashboard.home.v3.HomeV3EntryBadgeConfig", this, 4)
        serialDescriptor.addElement("external", true)
        serialDescriptor.addElement("grid", true)
        serialDescriptor.addElement("internal", true)
        serialDescriptor.addElement("section", true)
        serialDescriptor as SerialDescriptor
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers = HomeV3EntryBadgeConfig.serializers
        // The order here must match the descriptor indexes, and the !! throws if any of the first
        // four entries is null.
        return arrayOf<KSerializer<*>>(serializers[0]!!.value, serializers[1]!!.value, serializers[2]!!.value, serializers[3]!!.value)
    }

    override fun deserialize(decoder: Decoder): HomeV3EntryBadgeConfig {
        // Despite its name, this records which elements were read: 1 for external, 2 for grid, 4
        // for internal and 8 for section, so input holding only grid and section yields 2 or 8 =
        // 10.
        var unknownFields = 0
        val sd = descriptor
        val beginStructure = decoder.beginStructure(sd)
        val hasMore = true
        val fields = HomeV3EntryBadgeConfig.serializers
        var index: Int
        var externalMap: Any? = null
        var gridMap: Any? = null
        var internalMap: Any? = null
        var sectionMap: Any? = null
        loop@while (hasMore) {
            index = beginStructure.decodeElementIndex(sd)
            when (index) {
                CompositeDecoder.DECODE_DONE -> break@loop
                0 -> {
                    // The previous value is passed so that a repeated key is handled by the
                    // format's decoder as an update rather than always starting fresh.
                    externalMap = beginStructure.decodeSerializableElement(sd, 0, fields[0]!!.value, externalMap)
                    unknownFields = unknownFields or 1
                }
                1 -> {
                    gridMap = beginStructure.decodeSerializableElement(sd, 1, fields[1]!!.value, gridMap)
                    unknownFields = unknownFields or 2
                }
                2 -> {
                    internalMap = beginStructure.decodeSerializableElement(sd, 2, fields[2]!!.value, internalMap)
                    unknownFields = unknownFields or 4
                }
                3 -> {
                    sectionMap = beginStructure.decodeSerializableElement(sd, 3, fields[3]!!.value, sectionMap)
                    unknownFields = unknownFields or 8
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // endStructure must follow DECODE_DONE so the decoder can finish the enclosing structure,
        // and elements never seen stay null through the casts below.
        beginStructure.endStructure(sd)
        return HomeV3EntryBadgeConfig(unknownFields, externalMap as Map<*, *>?, gridMap as Map<*, *>?, internalMap as Map<*, *>?, sectionMap as Map<*, *>?)
    }

    override fun serialize(encoder: Encoder, value: HomeV3EntryBadgeConfig) {
        val sd = descriptor
        val beginStructure = encoder.beginStructure(sd)
        val fields = HomeV3EntryBadgeConfig.serializers
        // An empty map is skipped unless the format encodes defaults, so on decoding that
        // element's bit stays unset.
        if ((beginStructure.shouldEncodeElementDefault(sd, 0)) || (value.external != emptyMap<Any?, Any?>())) {
            beginStructure.encodeSerializableElement(sd, 0, fields[0]!!.value, value.external)
        }
        if ((beginStructure.shouldEncodeElementDefault(sd, 1)) || (value.grid != emptyMap<Any?, Any?>())) {
            beginStructure.encodeSerializableElement(sd, 1, fields[1]!!.value, value.grid)
        }
        if ((beginStructure.shouldEncodeElementDefault(sd, 2)) || (value.internal != emptyMap<Any?, Any?>())) {
            beginStructure.encodeSerializableElement(sd, 2, fields[2]!!.value, value.internal)
        }
        if ((beginStructure.shouldEncodeElementDefault(sd, 3)) || (value.section != emptyMap<Any?, Any?>())) {
            beginStructure.encodeSerializableElement(sd, 3, fields[3]!!.value, value.section)
        }
        beginStructure.endStructure(sd)
    }
}
