/*
 * Converts VirtualBackgroundAsset to and from kotlinx.serialization formats as a structure of
 * sixteen named elements, such as asset_id or media_type. descriptor fixes each element's name and
 * position, the private index constants address those positions, and childSerializers lists each
 * element's serializer in the same order, so all three must change together. deserialize records
 * in a bit mask which elements arrived and gives absent ones defaults. serialize skips fields that
 * equal those same defaults unless the encoder asks for defaults. The file-level suppressions let
 * the object use internal serialization types such as GeneratedSerializer and
 * PluginGeneratedSerialDescriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.builtins.nullable

import com.rennovel.foundation.network.response.VirtualBackgroundAsset

import com.rennovel.foundation.network.response.VirtualBackgroundAsset.Type
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.FloatSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.BooleanSerializer

/**
 * KSerializer for VirtualBackgroundAsset. All 16 elements are optional, so a decoded item gets the
 * same default for a field whether the field is absent or the item is new, and an encoded item
 * omits any field still at that default.
 */
object VirtualBackgroundAssetSerializer : GeneratedSerializer<VirtualBackgroundAsset> {
    /**
     * The serial name is the fully qualified class name. The element count of 16 must equal the
     * number of addElement calls below, and the order of those calls assigns each element its
     * index.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.VirtualBackgroundAsset", this, 16)
            .apply {
                // These names are the keys in the encoded form, snake_case while the Kotlin
                // properties are camelCase; isOptional lets input omit any of them.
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
     * Each constant is an element's position in descriptor and matches the addElement order above.
     * decodeElementIndex returns these values, and the encode calls pass them back.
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

    /**
     * Reads elements in whatever order decodeElementIndex reports them, so reordered or missing
     * keys still decode, then builds the asset in one pass after the structure ends.
     */
    override fun deserialize(decoder: Decoder): VirtualBackgroundAsset {
        val pluginGeneratedSerialDescriptor = descriptor
        val structuredCompositeDecoder =
            decoder.beginStructure(pluginGeneratedSerialDescriptor)
        // Bit mask of elements seen, where element i sets bit 1 shl i: name (index 1) sets 2 and
        // index (index 15) sets 32768, so input holding only name and index ends with n = 32770.
        var n = 0
        // These starting values are placeholders; the mask, not these values, later decides
        // whether a field takes the decoded value or its default.
        var assetId = ""
        var name = ""
        var host = ""
        var assetPath = ""
        var assetName = ""
        var thumbnail = ""
        var category = ""
        var isNew = false
        var mediaType: Type? = null
        // Cleared when decodeElementIndex returns -1, the decoder's signal that no elements
        // remain.
        var active = true
        var width: Int? = null
        var height: Int? = null
        var videoDuration: Float? = null
        var isLandscape = false
        var thumbnailUrl: String? = null
        var url = ""
        var index = 0
        // A key that appears twice is decoded twice, and the later value overwrites the earlier
        // one.
        while (active) {
            val elementIndex =
                structuredCompositeDecoder.decodeElementIndex(pluginGeneratedSerialDescriptor)
            when (elementIndex) {
                // No more elements to read
                -1 -> active = false

                assetIdIndex -> {
                    assetId = structuredCompositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, assetIdIndex)
                    n = n or 1
                }

                nameIndex -> {
                    name = structuredCompositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, nameIndex)
                    n = n or 2
                }

                hostIndex -> {
                    host = structuredCompositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, hostIndex)
                    n = n or 4
                }

                assetPathIndex -> {
                    assetPath = structuredCompositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, assetPathIndex)
                    n = n or 8
                }

                assetNameIndex -> {
                    assetName =
                        structuredCompositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, assetNameIndex)
                    n = n or 16
                }

                thumbnailIndex -> {
                    thumbnail =
                        structuredCompositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, thumbnailIndex)
                    n = n or 32
                }

                categoryIndex -> {
                    category =
                        structuredCompositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, categoryIndex)
                    n = n or 64
                }

                // Booleans go through decodeBooleanElement, so is_new and is_landscape can never
                // decode to null.
                isNewIndex -> {
                    isNew = structuredCompositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, isNewIndex)
                    n = n or 128
                }

                mediaTypeIndex -> {
                    // The current mediaType is passed as the previous value. An explicit null in
                    // the input yields null here, which differs from an absent key, which later
                    // becomes Type.IMAGE.
                    mediaType =
                        structuredCompositeDecoder.decodeNullableSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            mediaTypeIndex,
                            DefaultVirtualBackgroundType.INSTANCE,
                            mediaType,
                        ) as Type?
                    n = n or 256
                }

                // An explicit null width stays null, while an absent width later becomes 0; height
                // follows the same rule.
                widthIndex -> {
                    width =
                        structuredCompositeDecoder.decodeNullableSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            widthIndex,
                            IntSerializer,
                            width,
                        ) as Int?
                    n = n or 512
                }

                heightIndex -> {
                    height =
                        structuredCompositeDecoder.decodeNullableSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            heightIndex,
                            IntSerializer,
                            height,
                        ) as Int?
                    n = n or 1024
                }

                videoDurationIndex -> {
                    videoDuration =
                        structuredCompositeDecoder.decodeNullableSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            videoDurationIndex,
                            FloatSerializer,
                            videoDuration,
                        ) as Float?
                    n = n or 2048
                }

                isLandscapeIndex -> {
                    isLandscape = structuredCompositeDecoder.decodeBooleanElement(pluginGeneratedSerialDescriptor, isLandscapeIndex)
                    n = n or 4096
                }

                // thumbnailUrl may decode to null, but when the key is absent it becomes "" below
                // rather than null.
                thumbnailUrlIndex -> {
                    thumbnailUrl =
                        structuredCompositeDecoder.decodeNullableSerializableElement(
                            pluginGeneratedSerialDescriptor,
                            thumbnailUrlIndex,
                            StringSerializer,
                            thumbnailUrl,
                        ) as String?
                    n = n or 8192
                }

                urlIndex -> {
                    url = structuredCompositeDecoder.decodeStringElement(pluginGeneratedSerialDescriptor, urlIndex)
                    n = n or 16384
                }

                // The element is named "index" and sits at position 15; indexIndex is the constant
                // for that position.
                indexIndex -> {
                    index = structuredCompositeDecoder.decodeIntElement(pluginGeneratedSerialDescriptor, indexIndex)
                    n = n or 32768
                }

                else -> throw UnknownFieldException(elementIndex)
            }
        }
        // Runs after the loop and before the asset is built, so the decoder finishes reading this
        // object before the result is returned.
        structuredCompositeDecoder.endStructure(pluginGeneratedSerialDescriptor)
        // Starts from a no-argument VirtualBackgroundAsset and then sets every descriptor field,
        // so its own initializers for those fields never decide the result.
        val virtualBackgroundAsset = VirtualBackgroundAsset()
        // Example: with n = 32770, bit 1 is clear, so assetId becomes "", while name (bit 2) keeps
        // the decoded string.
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
        // An absent media_type means Type.IMAGE; serialize compares against this same default when
        // deciding to omit the element.
        if (n and 256 == 0) {
            virtualBackgroundAsset.mediaType = Type.IMAGE
        } else {
            virtualBackgroundAsset.mediaType = mediaType
        }
        // An absent width is 0, but a decoded null survives as null.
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
        // An absent video_duration is 0.0f; an explicit null stays null.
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
        // Absent means "", so null is reachable only through an explicit null in the input.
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
        // index defaults to 0 and, unlike width, is decoded as a plain non-null Int.
        if (n and 32768 == 0) {
            virtualBackgroundAsset.index = 0
        } else {
            virtualBackgroundAsset.index = index
        }
        // These three properties are not elements of descriptor, so after decoding they are always
        // false, whatever the input.
        virtualBackgroundAsset.isSelected = false
        virtualBackgroundAsset.isFavorite = false
        virtualBackgroundAsset.viewed = false
        return virtualBackgroundAsset
    }

    /**
     * value must be a VirtualBackgroundAsset, otherwise the cast throws. Each field is written when
     * the encoder asks for defaults, or when the value differs from the default deserialize would
     * fill in. Omitted fields therefore decode back to the same value.
     */
    override fun serialize(encoder: Encoder, value: VirtualBackgroundAsset) {
        val virtualBackgroundAsset = value as VirtualBackgroundAsset
        val index = virtualBackgroundAsset.index
        val url = virtualBackgroundAsset.url
        val thumbnailUrl = virtualBackgroundAsset.thumbnailUrl
        val isNew = virtualBackgroundAsset.isNew
        val category = virtualBackgroundAsset.category
        val serialDesc = descriptor
        // Every element write goes through this composite encoder, which must be closed with
        // endStructure.
        val structuredCompositeEncoder = encoder.beginStructure(serialDesc)
        // Strings are compared with "", the default deserialize fills in, so an empty asset_id is
        // left out unless the encoder wants defaults; the next six string elements follow the same
        // rule.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, assetIdIndex) || virtualBackgroundAsset.assetId != "") {
            structuredCompositeEncoder.encodeStringElement(serialDesc, assetIdIndex, virtualBackgroundAsset.assetId)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, nameIndex) || virtualBackgroundAsset.name != "") {
            structuredCompositeEncoder.encodeStringElement(serialDesc, nameIndex, virtualBackgroundAsset.name)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, hostIndex) || virtualBackgroundAsset.host != "") {
            structuredCompositeEncoder.encodeStringElement(serialDesc, hostIndex, virtualBackgroundAsset.host)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, assetPathIndex) || virtualBackgroundAsset.assetPath != "") {
            structuredCompositeEncoder.encodeStringElement(serialDesc, assetPathIndex, virtualBackgroundAsset.assetPath)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, assetNameIndex) || virtualBackgroundAsset.assetName != "") {
            structuredCompositeEncoder.encodeStringElement(serialDesc, assetNameIndex, virtualBackgroundAsset.assetName)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, thumbnailIndex) || virtualBackgroundAsset.thumbnail != "") {
            structuredCompositeEncoder.encodeStringElement(serialDesc, thumbnailIndex, virtualBackgroundAsset.thumbnail)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, categoryIndex) || category != "") {
            structuredCompositeEncoder.encodeStringElement(serialDesc, categoryIndex, category)
        }
        // Since false is the default, isNew is written only when true or when defaults are wanted.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, isNewIndex) || isNew) {
            structuredCompositeEncoder.encodeBooleanElement(serialDesc, isNewIndex, isNew)
        }
        // Compared by identity with Type.IMAGE. Any other constant, or null, is written, and a
        // null written here decodes back to null rather than IMAGE.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, mediaTypeIndex) || virtualBackgroundAsset.mediaType !== Type.IMAGE) {
            structuredCompositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                mediaTypeIndex,
                DefaultVirtualBackgroundType.INSTANCE,
                virtualBackgroundAsset.mediaType,
            )
        }
        val width = virtualBackgroundAsset.width
        // null counts as non-default because deserialize turns an absent width into 0, not null.
        // So width 0 is omitted, while width null is written.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, widthIndex) || width == null || width != 0) {
            structuredCompositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                widthIndex,
                IntSerializer,
                virtualBackgroundAsset.width,
            )
        }
        val height = virtualBackgroundAsset.height
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, heightIndex) || height == null || height != 0) {
            structuredCompositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                heightIndex,
                IntSerializer,
                virtualBackgroundAsset.height,
            )
        }
        // A null videoDuration is also unequal to 0.0f, so it is written as null; only exactly
        // 0.0f is skipped.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, videoDurationIndex) || virtualBackgroundAsset.videoDuration != 0.0f) {
            structuredCompositeEncoder.encodeNullableSerializableElement(
                serialDesc,
                videoDurationIndex,
                FloatSerializer,
                virtualBackgroundAsset.videoDuration,
            )
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, isLandscapeIndex) || virtualBackgroundAsset.isLandscape) {
            structuredCompositeEncoder.encodeBooleanElement(serialDesc, isLandscapeIndex, virtualBackgroundAsset.isLandscape)
        }
        // A null thumbnailUrl is unequal to "", so it is written as null, which keeps it distinct
        // from the "" that an absent key decodes to.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, thumbnailUrlIndex) || thumbnailUrl != "") {
            structuredCompositeEncoder.encodeNullableSerializableElement(serialDesc, thumbnailUrlIndex, StringSerializer, thumbnailUrl)
        }
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, urlIndex) || url != "") {
            structuredCompositeEncoder.encodeStringElement(serialDesc, urlIndex, url)
        }
        // index 0 is omitted, matching the 0 that deserialize uses when index is absent.
        if (structuredCompositeEncoder.shouldEncodeElementDefault(serialDesc, indexIndex) || index != 0) {
            structuredCompositeEncoder.encodeIntElement(serialDesc, indexIndex, index)
        }
        // isSelected, isFavorite and viewed are never written, so the next decode resets them to
        // false.
        structuredCompositeEncoder.endStructure(serialDesc)
    }

    /**
     * The serialized type takes no type parameters, so there is nothing to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    /**
     * Position i holds the serializer for element i of descriptor. The nullable wrappers sit
     * exactly at media_type, width, height, video_duration and thumbnail_url, the elements that
     * deserialize and serialize handle with the nullable element calls.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val stringSerializer = StringSerializer
        // The same DefaultVirtualBackgroundType.INSTANCE serializer that handles media_type in
        // both directions, made nullable here.
        val mediaTypeSerializer = DefaultVirtualBackgroundType.INSTANCE.nullable
        val intSerializer = IntSerializer
        val widthSerializer = intSerializer.nullable
        val heightSerializer = intSerializer.nullable
        val videoDurationSerializer = FloatSerializer.nullable
        val booleanSerializer = BooleanSerializer
        val thumbnailUrlSerializer = stringSerializer.nullable
        val serializers =
            arrayOf<KSerializer<*>>(
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                stringSerializer,
                BooleanSerializer,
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
