/*
 * Encodes and decodes TextExtractSettings with kotlinx.serialization over a 23-element descriptor.
 * serialize writes elements 14 to 22 itself, hands the base fields to BaseBiEvent's write helper
 * and skips each default-valued field unless the encoder asks for defaults. deserialize reads
 * elements in any order until the decoder reports the end. It records one presence bit per decoded
 * index and passes that mask with all values to the TextExtractSettings constructor. The element
 * indices in the descriptor, childSerializers, serialize and deserialize must all match.
 */
package unnamed

import com.rennovel.foundation.bi.BaseBiEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.SttSource
import com.rennovel.vlogger.android.bi.TextExtractSettings
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
@Suppress("UNCHECKED_CAST")
object TextExtractSettingsSerializer : GeneratedSerializer<TextExtractSettings> {
    /**
     * Element order defines the indices used throughout this object, and "source" at index 16 is
     * the only element not marked optional.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.bi.TextExtractSettings", this, 23).apply {
            addElement("uid", isOptional = true)
            addElement("user_type", isOptional = true)
            addElement("device_id", isOptional = true)
            addElement("group_name", isOptional = true)
            addElement("version", isOptional = true)
            addElement("timestamp", isOptional = true)
            addElement("platform", isOptional = true)
            addElement("country_name", isOptional = true)
            addElement("user_tags", isOptional = true)
            addElement("doc_version", isOptional = true)
            addElement("type", isOptional = true)
            addElement("current_page", isOptional = true)
            addElement("channel", isOptional = true)
            addElement("id", isOptional = true)
            addElement("video_length", isOptional = true)
            addElement("video_text", isOptional = true)
            addElement("source", isOptional = false)
            addElement("url", isOptional = true)
            addElement("success", isOptional = true)
            addElement("file_path", isOptional = true)
            addElement("mime_type", isOptional = true)
            addElement("reason", isOptional = true)
            addElement("detail", isOptional = true)
        }

    /**
     * Entry i is the serializer for descriptor element i; entries 8 and 16 come from the class's
     * lazy serializer table.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val lazySerializers = TextExtractSettings.`$childSerializers`
        return arrayOf(
            String.serializer().nullable, UserTypeSerializer.nullable,
            String.serializer().nullable, String.serializer().nullable,
            String.serializer(), String.serializer(), String.serializer(),
            String.serializer().nullable,
            (lazySerializers[8].value as KSerializer<Any>).nullable,
            Int.serializer().nullable,
            String.serializer(), String.serializer().nullable,
            String.serializer().nullable, String.serializer(), Long.serializer(),
            String.serializer().nullable, lazySerializers[16].value,
            String.serializer().nullable, Boolean.serializer(),
            String.serializer().nullable, String.serializer().nullable,
            String.serializer(), String.serializer(),
        )
    }

    /**
     * TextExtractSettings has no type parameters, so no type parameter serializers exist.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    override fun serialize(encoder: Encoder, value: TextExtractSettings) {
        val localDesc = descriptor
        val localOutput = encoder.beginStructure(localDesc)
        // Elements 0 to 13 are not written below; the base helper receives the same output and
        // descriptor.
        BaseBiEvent.`write$Self`(value, localOutput, localDesc)
        val lazySerializers = TextExtractSettings.`$childSerializers`
        // Each optional element is written only when it differs from the default tested here or
        // when the format asks for defaults; a videoLength of 0 is skipped otherwise.
        if (localOutput.shouldEncodeElementDefault(localDesc, 14) || value.videoLength != 0L) localOutput.encodeLongElement(localDesc, 14, value.videoLength)
        if (localOutput.shouldEncodeElementDefault(localDesc, 15) || value.videoText != null) localOutput.encodeNullableSerializableElement(localDesc, 15, String.serializer(), value.videoText)
        // The required source element is written every time, through the lazy serializer at index
        // 16.
        localOutput.encodeSerializableElement(localDesc, 16, lazySerializers[16].value as KSerializer<SttSource>, value.sttSource)
        if (localOutput.shouldEncodeElementDefault(localDesc, 17) || value.url != null) localOutput.encodeNullableSerializableElement(localDesc, 17, String.serializer(), value.url)
        // With default skipping on, success is written only when it is true.
        if (localOutput.shouldEncodeElementDefault(localDesc, 18) || value.success) localOutput.encodeBooleanElement(localDesc, 18, value.success)
        if (localOutput.shouldEncodeElementDefault(localDesc, 19) || value.filePath != null) localOutput.encodeNullableSerializableElement(localDesc, 19, String.serializer(), value.filePath)
        if (localOutput.shouldEncodeElementDefault(localDesc, 20) || value.mimeType != null) localOutput.encodeNullableSerializableElement(localDesc, 20, String.serializer(), value.mimeType)
        // reason and detail are non-nullable strings and are compared with the default literal in
        // the condition, not with null.
        if (localOutput.shouldEncodeElementDefault(localDesc, 21) || value.reason != "") localOutput.encodeStringElement(localDesc, 21, value.reason)
        if (localOutput.shouldEncodeElementDefault(localDesc, 22) || value.detail != "") localOutput.encodeStringElement(localDesc, 22, value.detail)
        
        // The structure must be ended after the last element so that the encoder can close the
        // object.
        localOutput.endStructure(localDesc)
    }

    override fun deserialize(decoder: Decoder): TextExtractSettings {
        val localDesc = descriptor
        val localInput = decoder.beginStructure(localDesc)
        val localChildSerializers = TextExtractSettings.`$childSerializers`
        // Bit i is set when element i is decoded; input holding only version (4) and source (16)
        // gives 16 + 65536 = 65552.
        var localBitMask0 = 0
        // Elements that never appear in the input keep these starting values (null, 0L or false),
        // and their mask bits stay clear.
        var localUid = null as String?
        var localUserType = null as UserType?
        var localDeviceId = null as String?
        var localGroupName = null as String?
        var localVersion = null as String?
        var localTimestamp = null as String?
        var localPlatform = null as String?
        var localCountryName = null as String?
        var localUserTags = null as Set<String>?
        var localDocVersion = null as Int?
        var localType = null as String?
        var localCurrentPage = null as String?
        var localChannel = null as String?
        var localId = null as String?
        var localVideoLength = 0L
        var localVideoText = null as String?
        var localSource = null as SttSource?
        var localUrl = null as String?
        var localSuccess = false
        var localFilePath = null as String?
        var localMimeType = null as String?
        var localReason = null as String?
        var localDetail = null as String?
        var flag = true
        var index = 0
        // decodeElementIndex returns -1 when the structure is finished, which ends the loop; any
        // other index outside 0 to 22 throws UnknownFieldException.
        while (flag) {
            index = localInput.decodeElementIndex(localDesc)
            when (index) {
                -1 -> flag = false
                0 -> {
                    // Nullable elements receive the value decoded so far as the previous value,
                    // and a repeated index overwrites the earlier one.
                    localUid = localInput.decodeNullableSerializableElement(localDesc, 0, String.serializer(), localUid)
                    localBitMask0 = localBitMask0 or 1
                }
                1 -> {
                    localUserType = localInput.decodeNullableSerializableElement(localDesc, 1, UserTypeSerializer, localUserType)
                    localBitMask0 = localBitMask0 or 2
                }
                2 -> {
                    localDeviceId = localInput.decodeNullableSerializableElement(localDesc, 2, String.serializer(), localDeviceId)
                    localBitMask0 = localBitMask0 or 4
                }
                3 -> {
                    localGroupName = localInput.decodeNullableSerializableElement(localDesc, 3, String.serializer(), localGroupName)
                    localBitMask0 = localBitMask0 or 8
                }
                4 -> {
                    // Indices 4, 5, 6, 10, 13, 21 and 22 are read as plain strings, matching their
                    // non-nullable entries in childSerializers.
                    localVersion = localInput.decodeStringElement(localDesc, 4)
                    localBitMask0 = localBitMask0 or 16
                }
                5 -> {
                    localTimestamp = localInput.decodeStringElement(localDesc, 5)
                    localBitMask0 = localBitMask0 or 32
                }
                6 -> {
                    localPlatform = localInput.decodeStringElement(localDesc, 6)
                    localBitMask0 = localBitMask0 or 64
                }
                7 -> {
                    localCountryName = localInput.decodeNullableSerializableElement(localDesc, 7, String.serializer(), localCountryName)
                    localBitMask0 = localBitMask0 or 128
                }
                8 -> {
                    // The user tags set is read with the lazy serializer at index 8, cast to a set
                    // of strings.
                    localUserTags = localInput.decodeNullableSerializableElement(localDesc, 8, localChildSerializers[8].value as KSerializer<Set<String>>, localUserTags)
                    localBitMask0 = localBitMask0 or 256
                }
                9 -> {
                    localDocVersion = localInput.decodeNullableSerializableElement(localDesc, 9, Int.serializer(), localDocVersion)
                    localBitMask0 = localBitMask0 or 512
                }
                10 -> {
                    localType = localInput.decodeStringElement(localDesc, 10)
                    localBitMask0 = localBitMask0 or 1024
                }
                11 -> {
                    localCurrentPage = localInput.decodeNullableSerializableElement(localDesc, 11, String.serializer(), localCurrentPage)
                    localBitMask0 = localBitMask0 or 2048
                }
                12 -> {
                    localChannel = localInput.decodeNullableSerializableElement(localDesc, 12, String.serializer(), localChannel)
                    localBitMask0 = localBitMask0 or 4096
                }
                13 -> {
                    localId = localInput.decodeStringElement(localDesc, 13)
                    localBitMask0 = localBitMask0 or 8192
                }
                14 -> {
                    localVideoLength = localInput.decodeLongElement(localDesc, 14)
                    localBitMask0 = localBitMask0 or 16384
                }
                15 -> {
                    localVideoText = localInput.decodeNullableSerializableElement(localDesc, 15, String.serializer(), localVideoText)
                    localBitMask0 = localBitMask0 or 32768
                }
                16 -> {
                    // Source is read with the lazy serializer at index 16 and is the only
                    // non-nullable element decoded through a serializer.
                    localSource = localInput.decodeSerializableElement(localDesc, 16, localChildSerializers[16].value as KSerializer<SttSource>, localSource)
                    localBitMask0 = localBitMask0 or 65536
                }
                17 -> {
                    localUrl = localInput.decodeNullableSerializableElement(localDesc, 17, String.serializer(), localUrl)
                    localBitMask0 = localBitMask0 or 131072
                }
                18 -> {
                    localSuccess = localInput.decodeBooleanElement(localDesc, 18)
                    localBitMask0 = localBitMask0 or 262144
                }
                19 -> {
                    localFilePath = localInput.decodeNullableSerializableElement(localDesc, 19, String.serializer(), localFilePath)
                    localBitMask0 = localBitMask0 or 524288
                }
                20 -> {
                    localMimeType = localInput.decodeNullableSerializableElement(localDesc, 20, String.serializer(), localMimeType)
                    localBitMask0 = localBitMask0 or 1048576
                }
                21 -> {
                    localReason = localInput.decodeStringElement(localDesc, 21)
                    localBitMask0 = localBitMask0 or 2097152
                }
                22 -> {
                    localDetail = localInput.decodeStringElement(localDesc, 22)
                    localBitMask0 = localBitMask0 or 4194304
                }
                else -> throw UnknownFieldException(index)
            }
        }
        // The structure is ended before the object is built, which matches beginStructure above.
        localInput.endStructure(localDesc)
        // Arguments follow descriptor order after the mask, so adding or reordering an element
        // means changing this call and the bit values together.
        return TextExtractSettings(localBitMask0, localUid, localUserType, localDeviceId, localGroupName, localVersion, localTimestamp, localPlatform, localCountryName, localUserTags, localDocVersion, localType, localCurrentPage, localChannel, localId, localVideoLength, localVideoText, localSource, localUrl, localSuccess, localFilePath, localMimeType, localReason, localDetail)
    }
}
