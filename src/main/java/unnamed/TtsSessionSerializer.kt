/*
 * Converts TtsSession to and from an 18-element structure. Decoding reads elements in whatever
 * order the decoder yields, sets bit i of a mask for each element i read, hands the mask and
 * elements 0 to 13 to the TtsSession constructor, then sets elements 14 to 17 directly, using
 * defaults for those not read. Encoding calls BiEvent.write$Self before writing elements 14 to 17,
 * each only when it differs from its default or the format asks for defaults. The descriptor's
 * element order is the index that deserialize, serialize and childSerializers all share.
 */
package unnamed

import com.rennovel.foundation.bi.BiEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.TtsSession
import java.util.Date
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class)
object TtsSessionSerializer : GeneratedSerializer<TtsSession>  {
    /**
     * Every element is optional, so input may omit any of them; the snake_case names here are the
     * keys a format such as JSON reads and writes, and their order fixes each element's index.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor(
        "com.rennovel.vlogger.android.bi.TtsSession", TtsSessionSerializer, 18
    ).apply {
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
        addElement("total_time", isOptional = true)
        addElement("character_count", isOptional = true)
        addElement("tts_platform", isOptional = true)
        addElement("is_successful", isOptional = true)
    }

    override fun deserialize(decoder: Decoder): TtsSession {
        val descriptor: SerialDescriptor = this.descriptor
        // Each beginStructure must be matched by the endStructure call after the loop, once every
        // element has been read.
        val reader: CompositeDecoder = decoder.beginStructure(descriptor)
        val children = TtsSession.children
        var channel: String? = null
        var userTags: Set<*>? = null
        var docVersion: Int? = null
        var currentPage: String? = null
        var reading = true
        var countryName: String? = null
        // For example, input holding only uid and type leaves mask at 0x1 or 0x400, which is
        // 0x401.
        var mask = 0
        var uid: String? = null
        var userType: UserType? = null
        var deviceId: String? = null
        var groupName: String? = null
        var version: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var type: String? = null
        var id: String? = null
        // Elements 14 to 17 start at their defaults so that absent values line up with what
        // serialize leaves out.
        var totalTime = 0L
        var characterCount = 0
        var ttsPlatform: String? = null
        var successful = false
        while (reading) {
            // Elements can arrive in any order; -1 ends the loop, and an index above 17 throws
            // UnknownFieldException.
            val index: Int = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }
                0 -> {
                    // Nullable elements may decode to null, yet their mask bit is still set, so an
                    // explicit null counts as read.
                    uid = reader.decodeNullableSerializableElement(
                        descriptor, 0,
                        String.serializer(), uid
                    )
                    mask = mask or 1
                }
                1 -> {
                    userType = reader.decodeNullableSerializableElement(
                        descriptor, 1,
                        UserTypeSerializer.serializer, userType
                    )
                    mask = mask or 2
                }
                2 -> {
                    deviceId = reader.decodeNullableSerializableElement(
                        descriptor, 2,
                        String.serializer(), deviceId
                    )
                    mask = mask or 4
                }
                3 -> {
                    groupName = reader.decodeNullableSerializableElement(
                        descriptor, 3,
                        String.serializer(), groupName
                    )
                    mask = mask or 8
                }
                4 -> {
                    // Elements read with decodeStringElement are non-null strings, matching the
                    // non-null serializers listed for them in childSerializers.
                    version = reader.decodeStringElement(descriptor, 4)
                    mask = mask or 0x10
                }
                5 -> {
                    timestamp = reader.decodeStringElement(descriptor, 5)
                    mask = mask or 0x20
                }
                6 -> {
                    platform = reader.decodeStringElement(descriptor, 6)
                    mask = mask or 0x40
                }
                7 -> {
                    countryName = reader.decodeNullableSerializableElement(
                        descriptor, 7,
                        String.serializer(), countryName
                    )
                    mask = mask or 0x80
                }
                8 -> {
                    userTags = reader.decodeNullableSerializableElement(
                        descriptor, 8,
                        children[8].value as KSerializer<Set<*>>, userTags
                    )
                    mask = mask or 0x100
                }
                9 -> {
                    docVersion = reader.decodeNullableSerializableElement(
                        descriptor, 9,
                        Int.serializer(), docVersion
                    )
                    mask = mask or 0x200
                }
                10 -> {
                    type = reader.decodeStringElement(descriptor, 10)
                    mask = mask or 0x400
                }
                11 -> {
                    currentPage = reader.decodeNullableSerializableElement(
                        descriptor, 11,
                        String.serializer(), currentPage
                    )
                    mask = mask or 0x800
                }
                12 -> {
                    channel = reader.decodeNullableSerializableElement(
                        descriptor, 12,
                        String.serializer(), channel
                    )
                    mask = mask or 0x1000
                }
                13 -> {
                    id = reader.decodeStringElement(descriptor, 13)
                    mask = mask or 0x2000
                }
                14 -> {
                    totalTime = reader.decodeLongElement(descriptor, 14)
                    mask = mask or 0x4000
                }
                15 -> {
                    characterCount = reader.decodeIntElement(descriptor, 15)
                    mask = mask or 0x8000
                }
                16 -> {
                    ttsPlatform = reader.decodeStringElement(descriptor, 16)
                    mask = mask or 0x10000
                }
                17 -> {
                    successful = reader.decodeBooleanElement(descriptor, 17)
                    mask = mask or 0x20000
                }
                else -> throw UnknownFieldException(index)
            }
        }
        reader.endStructure(descriptor)
        // The mask goes in first, followed by the values for elements 0 to 13 in descriptor order;
        // bits 0x4000 to 0x20000 are checked below instead.
        val session = TtsSession(
            mask,
            uid,
            userType,
            deviceId,
            groupName,
            version,
            timestamp,
            platform,
            countryName,
            userTags,
            docVersion,
            type,
            currentPage,
            channel,
            id
        )
        // Input without total_time leaves bit 0x4000 clear, so totalTime becomes 0L even though
        // the local already holds 0L.
        session.totalTime = if ((mask and 0x4000) == 0) 0L else totalTime
        session.characterCount = if ((mask and 0x8000) == 0) 0 else characterCount
        // When bit 0x10000 is set, ttsPlatform was assigned by decodeStringElement, which returns
        // a non-null String, so the non-null assertion holds; with the bit clear the empty default
        // applies.
        session.ttsPlatform = if ((mask and 0x10000) == 0) "" else ttsPlatform!!
        session.isSuccessful = if ((mask and 0x20000) == 0) false else successful
        // ttsStartTime is never read from input; each decoded session gets the time at which it
        // was decoded.
        session.ttsStartTime = Date()
        return session
    }

    override fun serialize(encoder: Encoder, value: TtsSession) {
        val session: TtsSession = value
        val descriptor: SerialDescriptor = this.descriptor
        val writer: CompositeEncoder = encoder.beginStructure(descriptor)
        BiEvent.`write$Self`(session, writer, descriptor)
        // A totalTime of 0 is skipped unless defaults are to be encoded; decoding then restores 0
        // from the clear mask bit, so skipping loses nothing.
        if (writer.shouldEncodeElementDefault(descriptor, 14) || session.totalTime != 0L) {
            writer.encodeLongElement(descriptor, 14, session.totalTime)
        }
        if (writer.shouldEncodeElementDefault(descriptor, 15) || session.characterCount != 0) {
            writer.encodeIntElement(descriptor, 15, session.characterCount)
        }
        // An empty ttsPlatform is treated as the default and is omitted in the same way.
        if (writer.shouldEncodeElementDefault(descriptor, 16) || session.ttsPlatform != "") {
            writer.encodeStringElement(descriptor, 16, session.ttsPlatform)
        }
        // A false isSuccessful is omitted unless defaults are to be encoded.
        if (writer.shouldEncodeElementDefault(descriptor, 17) || session.isSuccessful) {
            writer.encodeBooleanElement(descriptor, 17, session.isSuccessful)
        }
        writer.endStructure(descriptor)
    }

    /**
     * TtsSession has no type parameters, so there are no serializers to supply.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return emptyArray()
    }

    /**
     * Entries follow descriptor indices 0 to 17, nullable exactly where deserialize uses
     * decodeNullableSerializableElement and plain where it uses the primitive or string decoders.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val children = TtsSession.children
        val stringSerializer: KSerializer<String> = String.serializer()
        val intSerializer: KSerializer<Int> = Int.serializer()
        return arrayOf<KSerializer<*>>(
            stringSerializer.nullable, UserTypeSerializer.serializer.nullable,
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer,
            stringSerializer, stringSerializer, stringSerializer.nullable,
            (children[8].value as KSerializer<Any>).nullable, intSerializer.nullable, stringSerializer,
            stringSerializer.nullable, stringSerializer.nullable, stringSerializer,
            Long.serializer(), intSerializer, stringSerializer, Boolean.serializer()
        )
    }
}
