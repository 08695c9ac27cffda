/*
 * Reads and writes RemoteAsset as a structure of four optional elements: remote path, sha, size
 * and local path. deserialize loops over decoded element indices, keeps each value plus one bit
 * per element in flags, then builds RemoteAsset from the values and that mask once the decoder
 * reports the end. serialize writes an element only when it differs from its default or the format
 * asks for defaults, and childSerializers lists the element serializers in the same index order as
 * the descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.KSerializer
import kotlinx.serialization.internal.LongSerializer
import kotlinx.serialization.UnknownFieldException

object RemoteAssetSerializer : GeneratedSerializer<RemoteAsset> {
    public final override fun deserialize(decoder: Decoder): RemoteAsset {
        val mySerialDesc = descriptor
        // 结构化解码器
        val struct = decoder.beginStructure(mySerialDesc)

        // 中间变量初始化
        var flags = 0
        // Elements absent from the input stay null for the strings or 0 for size; flags records
        // which ones were actually read.
        var remotePath: String? = null
        var sha: String? = null
        var size: Long = 0L
        var localPath: String? = null

        // 循环解码各个字段，最后用读到的值构造一个新对象
        while (true) {
            // Yields the index of the next element present in the input, or -1 once the structure
            // has no more elements.
            val idx = struct.decodeElementIndex(mySerialDesc)
            when (idx) {
                0 -> {
                    // Each index sets its own bit: 0 gives 1, 1 gives 2, 2 gives 4, 3 gives 8, so
                    // input holding only sha and size ends with flags 6.
                    flags = flags or 1
                    remotePath = struct.decodeStringElement(mySerialDesc, 0)
                }
                1 -> {
                    flags = flags or 2
                    sha = struct.decodeStringElement(mySerialDesc, 1)
                }
                2 -> {
                    flags = flags or 4
                    size = struct.decodeLongElement(mySerialDesc, 2)
                }
                3 -> {
                    flags = flags or 8
                    localPath = struct.decodeStringElement(mySerialDesc, 3)
                }
                -1 -> {
                    // 结束结构
                    struct.endStructure(mySerialDesc)
                    // 第二个参数是已读字段的位掩码
                    val asset = RemoteAsset(remotePath, flags, sha, localPath, size)
                    // 返回结果对象
                    return asset
                }
                else -> {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw UnknownFieldException(idx)
                }
            }
        }
    }

    public final override fun serialize(encoder: Encoder, value: RemoteAsset) {
        val asset = value as RemoteAsset
        val mySerialDesc = descriptor
        val struct = encoder.beginStructure(mySerialDesc)
        // 字段值不等于默认值，或要求写出默认值时，才写入字符串/长整数
        if (struct.shouldEncodeElementDefault(mySerialDesc, 0) || asset.assetRemotePath != "") {
            struct.encodeStringElement(mySerialDesc, 0, asset.assetRemotePath)
        }
        if (struct.shouldEncodeElementDefault(mySerialDesc, 1) || asset.assetSha != "") {
            struct.encodeStringElement(mySerialDesc, 1, asset.assetSha)
        }
        if (struct.shouldEncodeElementDefault(mySerialDesc, 2) || asset.assetSize != 0L) {
            struct.encodeLongElement(mySerialDesc, 2, asset.assetSize)
        }
        if (struct.shouldEncodeElementDefault(mySerialDesc, 3) || asset.assetLocalPath != "") {
            struct.encodeStringElement(mySerialDesc, 3, asset.assetLocalPath)
        }
        struct.endStructure(mySerialDesc)
    }

    public final override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Order must match element indices 0 to 3 in the descriptor: three strings around the Long
     * size at index 2.
     */
    public final override fun childSerializers(): Array<KSerializer<*>> {
        // 构造子序列化器数组：[字符串, 字符串, 长整数, 字符串]
        return arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            LongSerializer,
            StringSerializer
        )
    }

    public final override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.data.model.RemoteAsset", this, 4).apply {
            // The true flag marks each element optional, which lets deserialize accept input that
            // lacks any of these keys.
            addElement("asset_remote_path", true)
            addElement("asset_sha", true)
            addElement("asset_size", true)
            addElement("asset_local_path", true)
        }
}
