/*
 * Converts KestrelModelAsset to and from kotlinx.serialization's structured encoding as six
 * optional elements. deserialize takes elements in whatever order the decoder reports them and
 * sets one bit per element it reads. It passes that mask with the values to the KestrelModelAsset
 * constructor. serialize leaves out each element that holds its empty, zero or null value, unless
 * the encoder asks for defaults. The descriptor, the deserialize branches and childSerializers
 * must all keep the same index order from 0 to 5.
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

object KestrelModelAssetSerializer : GeneratedSerializer<KestrelModelAsset> {
    /**
     * Each addElement call passes true, which marks the element optional, so input that lacks it
     * still decodes. The order of the calls fixes the indices that decodeElementIndex returns.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.data.model.KestrelModelAsset", this, 6)
        .also { classSerialDesc ->
            classSerialDesc.addElement("model_id", true)
            classSerialDesc.addElement("asset_sha", true)
            classSerialDesc.addElement("asset_size", true)
            classSerialDesc.addElement("shiply_res_key", true)
            classSerialDesc.addElement("oss_path", true)
            classSerialDesc.addElement("manifest_version", true)
        }

    override fun deserialize(decoder: Decoder): KestrelModelAsset {
        val compositeDecoder = decoder.beginStructure(descriptor)
        // Bit i is set once element i has been read. For example, input with only model_id and
        // manifest_version leaves 1 or 0x20, which is 0x21.
        var seenMask = 0
        // These starting values are what reaches the constructor for any element the input lacks,
        // with the matching mask bit left clear.
        var manifestVersion = 0
        var modelId: String? = null
        var assetSha: String? = null
        var shiplyResId: String? = null
        var ossPath: String? = null
        var assetSize = 0L
        var reading = true
        while (reading) {
            val index = compositeDecoder.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    // -1 is CompositeDecoder.DECODE_DONE, which the decoder returns once the
                    // structure has no more elements.
                    reading = false
                }
                0 -> {
                    modelId = compositeDecoder.decodeStringElement(descriptor, 0)
                    seenMask = seenMask or 1
                }
                1 -> {
                    assetSha = compositeDecoder.decodeStringElement(descriptor, 1)
                    seenMask = seenMask or 2
                }
                2 -> {
                    assetSize = compositeDecoder.decodeLongElement(descriptor, 2)
                    seenMask = seenMask or 4
                }
                3 -> {
                    // shiply_res_key is the only nullable element. The current value is passed as
                    // the previous value for the nullable decode.
                    shiplyResId = compositeDecoder.decodeNullableSerializableElement(descriptor, 3, String.serializer(), shiplyResId)
                    seenMask = seenMask or 8
                }
                4 -> {
                    ossPath = compositeDecoder.decodeStringElement(descriptor, 4)
                    seenMask = seenMask or 0x10
                }
                5 -> {
                    manifestVersion = compositeDecoder.decodeIntElement(descriptor, 5)
                    seenMask = seenMask or 0x20
                }
                else -> {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw UnknownFieldException(index)
                }
            }
        }
        // endStructure has to run after the loop has drained every element and before the object
        // is built, so the decoder can finish the structure.
        compositeDecoder.endStructure(descriptor)
        // The constructor takes the mask first and then the values in a different order from the
        // descriptor: version, size, and then the four strings.
        return KestrelModelAsset(seenMask, manifestVersion, assetSize, modelId, assetSha, shiplyResId, ossPath)
    }

    override fun serialize(encoder: Encoder, value: KestrelModelAsset) {
        val asset = value as KestrelModelAsset
        val manifestVersion = asset.manifestVersion
        val ossPath = asset.ossPath
        val shiplyResId = asset.shiplyResId
        val assetSize = asset.assetSize
        val assetSha = asset.assetSha
        val modelId = asset.modelId
        val compositeEncoder = encoder.beginStructure(descriptor)
        // The check is the same for every element: it is written if the encoder is set to encode
        // defaults, or if it differs from "" (or 0L, null or 0 below). For example, an asset with
        // assetSize 0 has no asset_size in the output unless defaults are encoded.
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 0) || modelId != "") {
            compositeEncoder.encodeStringElement(descriptor, 0, modelId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 1) || assetSha != "") {
            compositeEncoder.encodeStringElement(descriptor, 1, assetSha)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 2) || assetSize != 0L) {
            compositeEncoder.encodeLongElement(descriptor, 2, assetSize)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 3) || shiplyResId != null) {
            compositeEncoder.encodeNullableSerializableElement(descriptor, 3, String.serializer(), shiplyResId)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 4) || ossPath != "") {
            compositeEncoder.encodeStringElement(descriptor, 4, ossPath)
        }
        if (compositeEncoder.shouldEncodeElementDefault(descriptor, 5) || manifestVersion != 0) {
            compositeEncoder.encodeIntElement(descriptor, 5, manifestVersion)
        }
        compositeEncoder.endStructure(descriptor)
    }

    /**
     * The asset class has no type parameters, so there are no serializers to return.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Entries line up with element indices. Index 3 uses the nullable string serializer to match
     * the nullable decode and encode of shiply_res_key.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = String.serializer()
        val nullableString = stringSerializer.nullable
        return arrayOf(
            stringSerializer,
            stringSerializer,
            Long.serializer(),
            nullableString,
            stringSerializer,
            Int.serializer(),
        )
    }
}
