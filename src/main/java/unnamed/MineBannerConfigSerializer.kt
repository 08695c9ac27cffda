/*
 * Defines how MineBannerConfig is written and read by kotlinx.serialization, as four optional
 * elements: poster, action_type, action_config and a nullable banner_type. When writing, each
 * element is left out if it holds its default, meaning an empty string, an all-null
 * MineBannerActionConfig or null, unless the format requests defaults. When reading, elements are
 * taken in any order, and a bit mask of the indices present is passed to the constructor with the
 * decoded values. Descriptor order, childSerializers order and the indices used in both methods
 * must stay aligned.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.UnknownFieldException

@OptIn(InternalSerializationApi::class)
object MineBannerConfigSerializer : GeneratedSerializer<MineBannerConfig> {
    /**
     * Every element is optional, so missing keys do not fail decoding; the addElement order fixes
     * indices 0 to 3.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.mine.data.MineBannerConfig", MineBannerConfigSerializer, 4).apply {
        addElement("poster", true)
        addElement("action_type", true)
        addElement("action_config", true)
        addElement("banner_type", true)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()


    /**
     * Order follows descriptor indices; only banner_type, at index 3, is nullable.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        String.serializer(),
        MineBannerActionConfigSerializer.INSTANCE,
        String.serializer().nullable
    )

    override fun serialize(encoder: Encoder, value: MineBannerConfig) {
        val compositeEncoder = encoder.beginStructure(descriptor)
        // For example, poster = "" is omitted from output unless defaults are requested;
        // actionType below follows the same rule.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || value.poster != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, value.poster)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || value.actionType != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, value.actionType)
        }
        // The default is taken to be a MineBannerActionConfig built from four nulls; only a value
        // that differs from it is written.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || value.actionConfig != MineBannerActionConfig(
                null,
                null,
                null,
                null
            )
        ) {
            compositeEncoder.encodeSerializableElement(descriptor, 2, MineBannerActionConfigSerializer.INSTANCE, value.actionConfig)
        }
        // bannerType is written only when non-null, through the nullable element call.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || value.bannerType != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), value.bannerType)
        }
        compositeEncoder.endStructure(descriptor)
    }

    override fun deserialize(decoder: Decoder): MineBannerConfig {
        val compositeDecoder = decoder.beginStructure(descriptor)
        var continueLoop = true
        // Bit mask of the elements present in the input
        var seen = 0
        var withIndex1: String? = null
        var withIndex2: String? = null
        var withIndex3: MineBannerActionConfig? = null

        var withoutIndex: String? = null

        // Loops until DECODE_DONE; a repeated key overwrites the earlier value.
        while (continueLoop) {
            when (val index = compositeDecoder.decodeElementIndex(descriptor)) {
                CompositeDecoder.DECODE_DONE -> continueLoop = false
                0 -> {
                    // Plain string elements take no previous value, unlike the two serializable
                    // elements below.
                    withIndex1 = compositeDecoder.decodeStringElement(descriptor, 0)
                    seen = seen or 1
                }
                1 -> {
                    withIndex2 = compositeDecoder.decodeStringElement(descriptor, 1)
                    seen = seen or 2
                }
                2 -> {
                    // The previous withIndex3 is passed in so a repeated action_config key is
                    // decoded with the earlier value available.
                    withIndex3 = compositeDecoder.decodeSerializableElement(descriptor, 2, MineBannerActionConfigSerializer.INSTANCE, withIndex3) as MineBannerActionConfig?
                    seen = seen or 4
                }
                3 -> {
                    withoutIndex = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), withoutIndex)
                    // Bits are 1, 2, 4 and 8 for indices 0 to 3; for example, only poster and
                    // banner_type present gives seen = 9.
                    seen = seen or 8
                }

                else -> throw UnknownFieldException(index)
            }
        }

        compositeDecoder.endStructure(descriptor)
        // Naming is offset: withIndex1 holds element 0, withIndex2 element 1, withIndex3 element
        // 2, and withoutIndex element 3; absent elements arrive here as null.
        return MineBannerConfig(seen, withIndex1, withIndex2, withIndex3, withoutIndex)
    }
}
