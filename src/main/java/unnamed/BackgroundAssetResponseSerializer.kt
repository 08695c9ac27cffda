/*
 * Converts BackgroundAssetResponse to and from a kotlinx.serialization format through a 15-element
 * descriptor keyed by snake_case names such as asset_id and video_duration. The descriptor is
 * built once in init, and each element's position in it is the index that deserialize, serialize
 * and childSerializers all rely on. Deserialize reads elements in whatever order the decoder
 * reports them and records which ones arrived in a bitmask. It then fills a fresh
 * BackgroundAssetResponse, putting a fixed default in place of each missing element. Serialize
 * skips an element whose value equals that same default unless the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import com.rennovel.foundation.network.response.bgreplace.BackgroundAssetResponse
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer

object BackgroundAssetResponseSerializer : GeneratedSerializer<BackgroundAssetResponse> {
    override val descriptor: SerialDescriptor

    init {
        val descriptor2 =
            PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.bgreplace.BackgroundAssetResponse", this, 15)
        descriptor2.addElement("asset_id", true)
        descriptor2.addElement("name", true)
        descriptor2.addElement("host", true)
        descriptor2.addElement("asset_path", true)
        descriptor2.addElement("asset_name", true)
        descriptor2.addElement("thumbnail", true)
        descriptor2.addElement("category", true)
        descriptor2.addElement("is_new", true)
        descriptor2.addElement("media_type", true)
        descriptor2.addElement("width", true)
        descriptor2.addElement("height", true)
        descriptor2.addElement("video_duration", true)
        descriptor2.addElement("thumbnail_url", true)
        descriptor2.addElement("url", true)
        descriptor2.addElement("index", true)
        descriptor = descriptor2
    }

    override fun deserialize(decoder: Decoder):  BackgroundAssetResponse {
        val beginStructure = decoder.beginStructure(descriptor)
        var videoDuration: Float? = null
        var height: Int? = null
        var width: Int? = null
        var thumbnailUrl: String? = null
        // Bit i is set once element i has been read. For example, input holding only asset_id and
        // width gives 1 or 512 = 513.
        var mask = 0
        var assetId = ""
        var name = ""
        var host = ""
        var assetPath = ""
        var assetName = ""
        var thumbnail = ""
        var category = ""
        var isNew = false
        var mediaType: BackgroundAssetResponse.Type? = null
        var decoding = true
        var url = ""
        var index = 0
        while (decoding) {
            // The decoder returns -1 when the structure has no more elements; any index above 14
            // falls to the else branch and throws UnknownFieldException.
            val decodeElementIndex = beginStructure.decodeElementIndex(descriptor)
            when (decodeElementIndex) {
                -1 -> {
                    decoding = false
                }
                0 -> {
                    assetId = beginStructure.decodeStringElement(descriptor, 0)
                    mask = mask or 1
                }
                1 -> {
                    name = beginStructure.decodeStringElement(descriptor, 1)
                    mask = mask or 2
                }
                2 -> {
                    host = beginStructure.decodeStringElement(descriptor, 2)
                    mask = mask or 4
                }
                3 -> {
                    assetPath = beginStructure.decodeStringElement(descriptor, 3)
                    mask = mask or 8
                }
                4 -> {
                    assetName = beginStructure.decodeStringElement(descriptor, 4)
                    mask = mask or 16
                }
                5 -> {
                    thumbnail = beginStructure.decodeStringElement(descriptor, 5)
                    mask = mask or 32
                }
                6 -> {
                    category = beginStructure.decodeStringElement(descriptor, 6)
                    mask = mask or 64
                }
                7 -> {
                    isNew = beginStructure.decodeBooleanElement(descriptor, 7)
                    mask = mask or 128
                }
                8 -> {
                    // The current value is passed in as the previous value, and the result is cast
                    // to BackgroundAssetResponse.Type?, so an explicit null in the input leaves
                    // mediaType null with its bit set.
                    mediaType = beginStructure.decodeNullableSerializableElement(descriptor, 8, BackgroundAssetType.DEFAULT_TYPE, mediaType) as BackgroundAssetResponse.Type?
                    mask = mask or 256
                }
                9 -> {
                    // An explicit null here sets bit 512 with width left null, so the
                    // default-filling step below keeps null rather than substituting 0.
                    width = beginStructure.decodeNullableSerializableElement(descriptor, 9, IntSerializer, width)
                    mask = mask or 512
                }
                10 -> {
                    height = beginStructure.decodeNullableSerializableElement(descriptor, 10, IntSerializer, height)
                    mask = mask or 1024
                }
                11 -> {
                    videoDuration = beginStructure.decodeNullableSerializableElement(descriptor, 11, FloatSerializer, videoDuration)
                    mask = mask or 2048
                }
                12 -> {
                    thumbnailUrl = beginStructure.decodeNullableSerializableElement(descriptor, 12, StringSerializer, thumbnailUrl)
                    mask = mask or 4096
                }
                13 -> {
                    url = beginStructure.decodeStringElement(descriptor, 13)
                    mask = mask or 8192
                }
                14 -> {
                    index = beginStructure.decodeIntElement(descriptor, 14)
                    mask = mask or 16384
                }
                else -> throw  UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure runs only after the loop has seen -1, which closes the structure that
        // beginStructure opened.
        beginStructure.endStructure(descriptor)

        // 未出现的字段使用默认值
        val response = BackgroundAssetResponse().apply {
            // Each field uses the decoded value when its bit is set and a fixed default otherwise.
            // With mask 513, assetId and width come from the input, mediaType becomes IMAGE,
            // height becomes 0 and videoDuration becomes 0.0f.
            this.assetId = if ((mask and 1) == 0) "" else assetId
            this.name = if ((mask and 2) == 0) "" else name
            this.host = if ((mask and 4) == 0) "" else host
            this.assetPath = if ((mask and 8) == 0) "" else assetPath
            this.assetName = if ((mask and 16) == 0) "" else assetName
            this.thumbnail = if ((mask and 32) == 0) "" else thumbnail
            this.category = if ((mask and 64) == 0) "" else category
            this.isNew = if ((mask and 128) == 0) false else isNew
            this.mediaType = if ((mask and 256) == 0) BackgroundAssetResponse.Type.IMAGE else mediaType
            this.width = if ((mask and 512) == 0) 0 else width
            this.height = if ((mask and 1024) == 0) 0 else height
            this.videoDuration = if ((mask and 2048) == 0) 0.0f else videoDuration
            this.thumbnailUrl = if ((mask and 4096) == 0) "" else thumbnailUrl
            this.url = if ((mask and 8192) == 0) "" else url
            this.index = if ((mask and 16384) == 0) 0 else index
        }
        return   response
    }

    override fun serialize(encoder: Encoder, value: BackgroundAssetResponse) {
        val output = encoder.beginStructure(descriptor)
        // Each element is written when the format asks for defaults or when the value differs from
        // the default that deserialize would fill in, so an omitted element decodes back to the
        // same value.
        if (output.shouldEncodeElementDefault(descriptor, 0) || value.assetId != "") {
            output.encodeStringElement(descriptor, 0, value.assetId)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || value.name != "") {
            output.encodeStringElement(descriptor, 1, value.name)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || value.host != "") {
            output.encodeStringElement(descriptor, 2, value.host)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || value.assetPath != "") {
            output.encodeStringElement(descriptor, 3, value.assetPath)
        }
        if (output.shouldEncodeElementDefault(descriptor, 4) || value.assetName != "") {
            output.encodeStringElement(descriptor, 4, value.assetName)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || value.thumbnail != "") {
            output.encodeStringElement(descriptor, 5, value.thumbnail)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || value.category != "") {
            output.encodeStringElement(descriptor, 6, value.category)
        }
        if (output.shouldEncodeElementDefault(descriptor, 7) || value.isNew) {
            output.encodeBooleanElement(descriptor, 7, value.isNew)
        }
        // A media type of IMAGE is omitted by default, while a null media type differs from IMAGE
        // and is written as an explicit null.
        if (output.shouldEncodeElementDefault(descriptor, 8) || value.mediaType != BackgroundAssetResponse.Type.IMAGE) {
            output.encodeNullableSerializableElement(
                descriptor,
                8,
                BackgroundAssetType.DEFAULT_TYPE, value.mediaType
            )
        }
        // A null width is written explicitly and a width of 0 is skipped, which keeps null and 0
        // apart on a round trip.
        if (output.shouldEncodeElementDefault(descriptor, 9) || value.width == null || value.width != 0) {
            output.encodeNullableSerializableElement(descriptor, 9, IntSerializer, value.width)
        }
        if (output.shouldEncodeElementDefault(descriptor, 10) || value.height == null ||  value.height != 0) {
            output.encodeNullableSerializableElement(descriptor, 10, IntSerializer,value.height)
        }
        // Casting to Any? makes this a boxed comparison, so a null duration counts as different
        // from 0.0f and is written as null.
        if (output.shouldEncodeElementDefault(descriptor, 11) || value.videoDuration as Any? != 0.0f) {
            output.encodeNullableSerializableElement(descriptor, 11, FloatSerializer, value.videoDuration)
        }
        // A null thumbnailUrl differs from "" and is therefore written through the nullable String
        // serializer.
        if (output.shouldEncodeElementDefault(descriptor, 12) || value.thumbnailUrl != "") {
            output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, value.thumbnailUrl)
        }
        if (output.shouldEncodeElementDefault(descriptor, 13) || value.url != "") {
            output.encodeStringElement(descriptor, 13, value.url)
        }
        if (output.shouldEncodeElementDefault(descriptor, 14) || value.index != 0) {
            output.encodeIntElement(descriptor, 14, value.index)
        }
        output.endStructure(descriptor)


    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * The order must match the descriptor's element indices, and elements 8 to 12 are wrapped as
     * nullable to match the nullable decode and encode calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        return arrayOf(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            BooleanSerializer,
            BackgroundAssetType.DEFAULT_TYPE.nullable,
            IntSerializer.nullable,
            IntSerializer.nullable,
            FloatSerializer.nullable,
            StringSerializer.nullable,
            StringSerializer,
            IntSerializer
        )
    }


}
