package unnamed

import com.rennovel.foundation.network.response.VirtualBackgroundAsset.Type

/**
 * Serializer for VirtualBackgroundItem. All 16 elements are optional, so a decoded item gets the
 * same default for a field whether the field is absent or the item is new, and an encoded item
 * omits any field still at that default.
 */
object VirtualBackgroundAssetSerializer : ParentTreeNode {
    override val descriptor: TypeDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.VirtualBackgroundAsset", this, 16)
            .apply {
                // Element order here fixes the index constants below and the serializer order in
                // getChildren. Reordering one list without the others maps a key to the wrong
                // field.
                addElement("asset_id", isOptional = true)
                addElement("name", isOptional = true)
                addElement("host", isOptional = true)
                addElement("asset_path", isOptional = true)
                addElement("asset_name", isOptional = true)
                addElement("thumbnail", isOptional = true)
                addElement("category", isOptional = true)
                addElement("is_new", isOptional = true)
                addElement("media_type", isOptional = true)
                addElement("width", isOptional = true)
                addElement("height", isOptional = true)
                addElement("video_duration", isOptional = true)
                addElement("is_landscape", isOptional = true)
                addElement("thumbnail_url", isOptional = true)
                addElement("url", isOptional = true)
                addElement("index", isOptional = true)
            }

    /**
     * Each constant must equal its element's position in the descriptor. The deserialize bit for a
     * field is 1 shl this index.
     */
    private const val assetIdIndex = 0

    private const val nameIndex = 1

    private const val hostIndex = 2

    private const val assetPathIndex = 3

    private const val assetNameIndex = 4

    private const val thumbnailIndex = 5

    private const val categoryIndex = 6

    private const val isNewIndex = 7

    private const val mediaTypeIndex = 8

    private const val widthIndex = 9

    private const val heightIndex = 10

    private const val videoDurationIndex = 11

    private const val isLandscapeIndex = 12

    private const val thumbnailUrlIndex = 13

    private const val urlIndex = 14

    private const val indexIndex = 15

    override fun deserialize(decoder: Decoder): VirtualBackgroundItem {
        val pluginGeneratedSerialDescriptor = descriptor
        val structuredCompositeDecoder =
            decoder.beginStructure(pluginGeneratedSerialDescriptor)
        // Bitmask of elements actually read. Bit i is set when element i appears. With only
        // asset_id and url present, n = 1 or 16384 = 16385.
        var n = 0
        var assetId: String? = null
        var name: String? = null
        var host: String? = null
        var assetPath: String? = null
        var assetName: String? = null
        var thumbnail: String? = null
        var category: String? = null
        var isNew = false
        var mediaType: Type? = null
        var active = true
        var width: Int? = null
        var height: Int? = null
        var videoDuration: Float? = null
        var isLandscape = false
        var thumbnailUrl: String? = null
        var url: String? = null
        var index = 0
        // Elements may arrive in any order and any may be missing. The loop runs until the decoder
        // reports -1.
        while (active) {
            val elementIndex =
                structuredCompositeDecoder.getSerializedSize(pluginGeneratedSerialDescriptor)
            when (elementIndex) {
                // No more elements to read
                -1 -> active = false

                // A repeated key overwrites the earlier value. The bit is already set, so it stays
                // set.
                assetIdIndex -> {
                    assetId = structuredCompositeDecoder.readString(pluginGeneratedSerialDescriptor, assetIdIndex)
                    n = n or 1
                }

                nameIndex -> {
                    name = structuredCompositeDecoder.readString(pluginGeneratedSerialDescriptor, nameIndex)
                    n = n or 2
                }

                hostIndex -> {
                    host = structuredCompositeDecoder.readString(pluginGeneratedSerialDescriptor, hostIndex)
                    n = n or 4
                }

                assetPathIndex -> {
                    assetPath = structuredCompositeDecoder.readString(pluginGeneratedSerialDescriptor, assetPathIndex)
                    n = n or 8
                }

                assetNameIndex -> {
                    assetName =
                        structuredCompositeDecoder.readString(pluginGeneratedSerialDescriptor, assetNameIndex)
                    n = n or 16
                }

                thumbnailIndex -> {
                    thumbnail =
                        structuredCompositeDecoder.readString(pluginGeneratedSerialDescriptor, thumbnailIndex)
                    n = n or 32
                }

                categoryIndex -> {
                    category =
                        structuredCompositeDecoder.readString(pluginGeneratedSerialDescriptor, categoryIndex)
                    n = n or 64
                }

                isNewIndex -> {
                    isNew = structuredCompositeDecoder.readBoolean(pluginGeneratedSerialDescriptor, isNewIndex)
                    n = n or 128
                }

                mediaTypeIndex -> {
                    // The previous value is passed in as the old value. For these nullable
                    // elements an explicit null in the input is kept as null rather than replaced
                    // by a default.
                    mediaType =
                        structuredCompositeDecoder.readMessage(
                            pluginGeneratedSerialDescriptor,
                            mediaTypeIndex,
                            DefaultVirtualBackgroundType.DEFAULT,
                            mediaType,
                        ) as Type?
                    n = n or 256
                }

                widthIndex -> {
                    width =
                        structuredCompositeDecoder.readMessage(
                            pluginGeneratedSerialDescriptor,
                            widthIndex,
                            IntSerializer,
                            width,
                        ) as Int?
                    n = n or 512
                }

                heightIndex -> {
                    height =
                        structuredCompositeDecoder.readMessage(
                            pluginGeneratedSerialDescriptor,
                            heightIndex,
                            IntSerializer,
                            height,
                        ) as Int?
                    n = n or 1024
                }

                videoDurationIndex -> {
                    videoDuration =
                        structuredCompositeDecoder.readMessage(
                            pluginGeneratedSerialDescriptor,
                            videoDurationIndex,
                            FloatSerializer,
                            videoDuration,
                        ) as Float?
                    n = n or 2048
                }

                isLandscapeIndex -> {
                    isLandscape = structuredCompositeDecoder.readBoolean(pluginGeneratedSerialDescriptor, isLandscapeIndex)
                    n = n or 4096
                }

                thumbnailUrlIndex -> {
                    thumbnailUrl =
                        structuredCompositeDecoder.readMessage(
                            pluginGeneratedSerialDescriptor,
                            thumbnailUrlIndex,
                            StringSerializer,
                            thumbnailUrl,
                        ) as String?
                    n = n or 8192
                }

                urlIndex -> {
                    url = structuredCompositeDecoder.readString(pluginGeneratedSerialDescriptor, urlIndex)
                    n = n or 16384
                }

                indexIndex -> {
                    index = structuredCompositeDecoder.readInt(pluginGeneratedSerialDescriptor, indexIndex)
                    n = n or 32768
                }

                else -> UnknownFieldHandler.handleUnknown(elementIndex)
            }
        }
        // Called only after the loop has consumed every element.
        structuredCompositeDecoder.clear(pluginGeneratedSerialDescriptor)
        val virtualBackgroundAsset = VirtualBackgroundItem(0)
        // Absent strings become "", not null. A null here can only come from an element that was
        // present.
        if (n and 1 == 0) {
            virtualBackgroundAsset.assetId = ""
        } else {
            virtualBackgroundAsset.assetId = assetId
        }
        if (n and 2 == 0) {
            virtualBackgroundAsset.name = ""
        } else {
            virtualBackgroundAsset.name = name
        }
        if (n and 4 == 0) {
            virtualBackgroundAsset.host = ""
        } else {
            virtualBackgroundAsset.host = host
        }
        if (n and 8 == 0) {
            virtualBackgroundAsset.assetPath = ""
        } else {
            virtualBackgroundAsset.assetPath = assetPath
        }
        if (n and 16 == 0) {
            virtualBackgroundAsset.assetName = ""
        } else {
            virtualBackgroundAsset.assetName = assetName
        }
        if (n and 32 == 0) {
            virtualBackgroundAsset.thumbnail = ""
        } else {
            virtualBackgroundAsset.thumbnail = thumbnail
        }
        if (n and 64 == 0) {
            virtualBackgroundAsset.category = ""
        } else {
            virtualBackgroundAsset.category = category
        }
        virtualBackgroundAsset.isNew = if (n and 128 == 0) false else isNew
        // Absent media_type falls back to Type.IMAGE. serialize skips writing exactly that value,
        // so the pair round-trips.
        if (n and 256 == 0) {
            virtualBackgroundAsset.mediaType = Type.IMAGE
        } else {
            virtualBackgroundAsset.mediaType = mediaType
        }
        // Absent width becomes 0, while an explicit null stays null. serialize writes null so the
        // two cases stay distinct.
        if (n and 512 == 0) {
            virtualBackgroundAsset.width = 0
        } else {
            virtualBackgroundAsset.width = width
        }
        if (n and 1024 == 0) {
            virtualBackgroundAsset.height = 0
        } else {
            virtualBackgroundAsset.height = height
        }
        if (n and 2048 == 0) {
            virtualBackgroundAsset.videoDuration = 0.0f
        } else {
            virtualBackgroundAsset.videoDuration = videoDuration
        }
        if (n and 4096 == 0) {
            virtualBackgroundAsset.isLandscape = false
        } else {
            virtualBackgroundAsset.isLandscape = isLandscape
        }
        if (n and 8192 == 0) {
            virtualBackgroundAsset.thumbnailUrl = ""
        } else {
            virtualBackgroundAsset.thumbnailUrl = thumbnailUrl
        }
        if (n and 16384 == 0) {
            virtualBackgroundAsset.url = ""
        } else {
            virtualBackgroundAsset.url = url
        }
        if (n and 32768 == 0) {
            virtualBackgroundAsset.index = 0
        } else {
            virtualBackgroundAsset.index = index
        }
        // These three fields are never read from input and are always reset to false.
        virtualBackgroundAsset.reserved1 = false
        virtualBackgroundAsset.reserved2 = false
        virtualBackgroundAsset.reserved3 = false
        return virtualBackgroundAsset
    }

    /**
     * value must be a VirtualBackgroundItem, otherwise the cast throws. Each field is written when
     * the encoder asks for defaults, or when the value differs from the default deserialize would
     * fill in. Omitted fields therefore decode back to the same value.
     */
    override fun serialize(encoder: SerialEncoder, value: Any) {
        val virtualBackgroundAsset = value as VirtualBackgroundItem
        val index = virtualBackgroundAsset.index
        val url = virtualBackgroundAsset.url
        val thumbnailUrl = virtualBackgroundAsset.thumbnailUrl
        val isNew = virtualBackgroundAsset.isNew
        val category = virtualBackgroundAsset.category
        val serialDesc = descriptor
        val structuredCompositeEncoder = encoder.beginStructure(serialDesc)
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || virtualBackgroundAsset.assetId != "") {
            structuredCompositeEncoder.encodeString(serialDesc, assetIdIndex, virtualBackgroundAsset.assetId)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || virtualBackgroundAsset.name != "") {
            structuredCompositeEncoder.encodeString(serialDesc, nameIndex, virtualBackgroundAsset.name)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || virtualBackgroundAsset.host != "") {
            structuredCompositeEncoder.encodeString(serialDesc, hostIndex, virtualBackgroundAsset.host)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || virtualBackgroundAsset.assetPath != "") {
            structuredCompositeEncoder.encodeString(serialDesc, assetPathIndex, virtualBackgroundAsset.assetPath)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || virtualBackgroundAsset.assetName != "") {
            structuredCompositeEncoder.encodeString(serialDesc, assetNameIndex, virtualBackgroundAsset.assetName)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || virtualBackgroundAsset.thumbnail != "") {
            structuredCompositeEncoder.encodeString(serialDesc, thumbnailIndex, virtualBackgroundAsset.thumbnail)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || category != "") {
            structuredCompositeEncoder.encodeString(serialDesc, categoryIndex, category)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || isNew) {
            structuredCompositeEncoder.encodeBoolean(serialDesc, isNewIndex, isNew)
        }
        // Identity comparison against Type.IMAGE. A null mediaType is not IMAGE, so it is written
        // explicitly.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || virtualBackgroundAsset.mediaType !== Type.IMAGE) {
            structuredCompositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                mediaTypeIndex,
                DefaultVirtualBackgroundType.DEFAULT,
                virtualBackgroundAsset.mediaType,
            )
        }
        val width = virtualBackgroundAsset.width
        // null is written because a missing width would decode as 0, not null.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || width == null || width != 0) {
            structuredCompositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                widthIndex,
                IntSerializer,
                virtualBackgroundAsset.width,
            )
        }
        val height = virtualBackgroundAsset.height
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || height == null || height != 0) {
            structuredCompositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                heightIndex,
                IntSerializer,
                virtualBackgroundAsset.height,
            )
        }
        // A null videoDuration is not equal to 0.0f, so it is written and decodes back as null.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || virtualBackgroundAsset.videoDuration != 0.0f) {
            structuredCompositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                videoDurationIndex,
                FloatSerializer,
                virtualBackgroundAsset.videoDuration,
            )
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || virtualBackgroundAsset.isLandscape) {
            structuredCompositeEncoder.encodeBoolean(serialDesc, isLandscapeIndex, virtualBackgroundAsset.isLandscape)
        }
        // A null thumbnailUrl is not equal to "", so it is written through the nullable
        // StringSerializer.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || thumbnailUrl != "") {
            structuredCompositeEncoder.encodeNullableSerializableElement(serialDesc, thumbnailUrlIndex, StringSerializer, thumbnailUrl)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || url != "") {
            structuredCompositeEncoder.encodeString(serialDesc, urlIndex, url)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc) || index != 0) {
            structuredCompositeEncoder.encodeInt(indexIndex, index, serialDesc)
        }
        structuredCompositeEncoder.endStructure(serialDesc)
    }

    override fun getChildrenOrEmpty(): Array<Serializer?> = GraphicsUtils.EMPTY_SERIALIZERS

    /**
     * One serializer per element, in descriptor order. The nullable ones (media_type, width,
     * height, video_duration, thumbnail_url) match the elements read with readMessage in
     * deserialize.
     */
    override fun getChildren(): Array<Serializer?> {
        val stringSerializer = StringSerializer
        val mediaTypeSerializer = DefaultVirtualBackgroundType.DEFAULT.nullable
        val intSerializer = IntSerializer
        val widthSerializer = intSerializer.nullable
        val heightSerializer = intSerializer.nullable
        val videoDurationSerializer = FloatSerializer.nullable
        val booleanSerializer = BooleanSerializer2
        val thumbnailUrlSerializer = stringSerializer.nullable
        val serializers =
            arrayOf<Serializer?>(
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                BooleanSerializer2,
                mediaTypeSerializer,
                widthSerializer,
                heightSerializer,
                videoDurationSerializer,
                booleanSerializer,
                thumbnailUrlSerializer,
                stringSerializer,
                intSerializer,
            )
        return serializers
    }
}
