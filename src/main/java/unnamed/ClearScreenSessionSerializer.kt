/*
 * Converts a ClearScreenSession to and from any kotlinx.serialization format as 21 named elements.
 * Indices 0–13 are the base event fields, written by BaseBiEvent.write$Self, and 14–20 are the
 * session's own fields. The descriptor fixes each element's name and index, and childSerializers
 * supplies the matching serializer per index. serialize leaves out session fields equal to their
 * defaults unless the encoder asks for defaults. deserialize accepts elements in any order, marks
 * each one read in a bitmask, builds the object from the mask and the base values, and then
 * assigns the session fields from decoded values or the same defaults.
 */
package unnamed

import com.rennovel.foundation.bi.BaseBiEvent
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.ClearScreenSession
import com.rennovel.vlogger.android.entity.VirtualBackgroundMode
import com.rennovel.vlogger.android.entity.VirtualBackgroundType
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

@Suppress("USELESS_CAST")
@OptIn(InternalSerializationApi::class)
object ClearScreenSessionSerializer : GeneratedSerializer<ClearScreenSession> {

    /**
     * The position of each addElement call is the element index used by childSerializers,
     * serialize and the when branches in deserialize, so all four must keep the same order; the
     * true flag marks every element optional, so input may leave any of them out.
     */
    override val descriptor: SerialDescriptor = run {
        val serialName = "com.rennovel.vlogger.android.bi.ClearScreenSession"
        // This count must equal the 21 addElement calls below; adding a property means raising it
        // and adding a matching entry everywhere else.
        val elementsCount = 21
        // Passing this as the generated serializer lets the descriptor take its element
        // descriptors from childSerializers.
        PluginGeneratedSerialDescriptor(serialName, this, elementsCount).also {
            it.addElement("uid", true)
            it.addElement("user_type", true)
            it.addElement("device_id", true)
            it.addElement("group_name", true)
            it.addElement("version", true)
            it.addElement("timestamp", true)
            it.addElement("platform", true)
            it.addElement("country_name", true)
            it.addElement("user_tags", true)
            it.addElement("doc_version", true)
            it.addElement("type", true)
            it.addElement("current_page", true)
            it.addElement("channel", true)
            it.addElement("id", true)
            it.addElement("duration", true)
            it.addElement("is_background_switched", true)
            it.addElement("background_mode", true)
            it.addElement("background", true)
            it.addElement("live_stream_platform", true)
            it.addElement("mirror_enabled", true)
            it.addElement("background_type", true)
        }
    }

    /**
     * Returns one serializer per element index in descriptor order; the nullable wrappers follow
     * the nullable properties, for example uid at index 0 and docVersion at index 9.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        // The entries of ClearScreenSession.childSerializers are read through .value and use the
        // same element indices; only entries 8 and 20 are used here.
        val typeArguments = ClearScreenSession.childSerializers
        return arrayOf(
            String.serializer().nullable,
            UserTypeSerializer.nullable,
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer().nullable,
            (typeArguments[8].value as KSerializer<Set<String>>).nullable,
            Int.serializer().nullable,
            String.serializer(),
            String.serializer().nullable,
            String.serializer().nullable,
            String.serializer(),
            Long.serializer(),
            Boolean.serializer(),
            String.serializer(),
            String.serializer(),
            String.serializer(),
            Boolean.serializer(),
            typeArguments[20].value,
        )
    }

    override fun serialize(encoder: Encoder, value: ClearScreenSession) {
        // Every element write goes through compositeOutput, and the beginStructure here is closed
        // by the endStructure at the end of this method.
        val compositeOutput = encoder.beginStructure(descriptor)
        // 先写父类的公共字段（下标 0..13）
        BaseBiEvent.`write$Self`(value, compositeOutput, descriptor)
        // Index 20 here must be the same serializer that deserialize uses for backgroundType.
        val typeArguments = ClearScreenSession.childSerializers
        // An element is written when the format is set to encode defaults or when the value
        // differs from its default; for example a duration of 0L is left out under default
        // settings, and a duration of 1500L is always written.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 14) || value.duration != 0L) {
            compositeOutput.encodeLongElement(descriptor, 14, value.duration)
        }
        // false is the default here, so only true is written unless defaults are encoded.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 15) || value.isBackgroundSwitched) {
            compositeOutput.encodeBooleanElement(descriptor, 15, value.isBackgroundSwitched)
        }
        // The default is VirtualBackgroundMode.None.biName; deserialize falls back to the same
        // constant, and if the two differed an omitted field would decode to a different value.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 16) || value.backgroundMode != VirtualBackgroundMode.None.biName) {
            compositeOutput.encodeStringElement(descriptor, 16, value.backgroundMode)
        }
        // An empty background is treated as the default and is left out.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 17) || value.background != "") {
            compositeOutput.encodeStringElement(descriptor, 17, value.background)
        }
        // "preview" is the default platform, matching the fallback used when decoding.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 18) || value.liveStreamPlatform != "preview") {
            compositeOutput.encodeStringElement(descriptor, 18, value.liveStreamPlatform)
        }
        // Like isBackgroundSwitched, only a true mirrorEnabled is written by default.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 19) || value.mirrorEnabled) {
            compositeOutput.encodeBooleanElement(descriptor, 19, value.mirrorEnabled)
        }
        // This compares against VirtualBackgroundType.NONE and encodes with the serializer at
        // index 20 of childSerializers.
        if (compositeOutput.shouldEncodeElementDefault(descriptor, 20) || value.backgroundType != VirtualBackgroundType.NONE) {
            compositeOutput.encodeSerializableElement(
                descriptor,
                20,
                typeArguments[20].value as KSerializer<VirtualBackgroundType>,
                value.backgroundType,
            )
        }
        // Closes the structure opened at the start; it comes after all elements, including the
        // base fields written through write$Self.
        compositeOutput.endStructure(descriptor)
    }

    @Suppress("USELESS_CAST")
    override fun deserialize(decoder: Decoder): ClearScreenSession {
        // Every element read goes through compositeInput, which is closed after the loop.
        val compositeInput = decoder.beginStructure(descriptor)
        val typeArguments = ClearScreenSession.childSerializers
        // This is a bitmask rather than a count: reading element i sets bit 1 shl i. Input that
        // holds only uid and duration gives 1 or 16384 = 16385.
        var readFieldsCount = 0
        var shouldLoop = true
        // These locals hold decoded values until the object is built. Their starting values apply
        // only to elements that never arrive, and the local names do not follow the element
        // indices.
        var elementFieldOrNull0: String? = null
        var elementFieldOrNull1: UserType? = null
        var elementFieldOrNull2: String? = null
        var elementFieldOrNull3: String? = null
        // These non-null base strings start as "" and are passed to the constructor together with
        // the mask whether or not they were read.
        var element0: String = ""
        var element1: String = ""
        var element2: String = ""
        var elementFieldOrNull7: String? = null
        var elementFieldOrNull8: Set<String>? = null
        var elementFieldOrNull9: Int? = null
        var element2_0: String = ""
        var elementFieldOrNull11: String? = null
        var elementFieldOrNull12: String? = null
        var element3: String = ""
        var element4: Long = 0L
        var element5: Boolean = false
        // backgroundMode, background and liveStreamPlatform are held as nullable strings, so a
        // value that was never read stays null.
        var elementFieldOrNull18: String? = null
        var elementFieldOrNull19: String? = null
        var elementFieldOrNull20: String? = null
        var element6: Boolean = false
        var elementFieldOrNull22: VirtualBackgroundType? = null

        // The loop ends when decodeElementIndex returns -1. Elements may come in any order, and a
        // repeated index overwrites the earlier value.
        while (shouldLoop) {
            when (val position = compositeInput.decodeElementIndex(descriptor)) {
                -1 -> shouldLoop = false
                // uid: String?
                0 -> {
                    // A nullable decode accepts an explicit null but still sets the bit, so a null
                    // that was read stays distinct from a missing element; the current value goes
                    // in as the old value.
                    elementFieldOrNull0 =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            0,
                            String.serializer(),
                            elementFieldOrNull0,
                        )
                    // 1 is 1 shl 0, the bit for element 0.
                    readFieldsCount = readFieldsCount.or(1)
                }
                // userType: UserType?
                1 -> {
                    elementFieldOrNull1 =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            1,
                            UserTypeSerializer,
                            elementFieldOrNull1,
                        )
                    readFieldsCount = readFieldsCount.or(2)
                }
                // deviceId: String?
                2 -> {
                    elementFieldOrNull2 =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            2,
                            String.serializer(),
                            elementFieldOrNull2,
                        )
                    readFieldsCount = readFieldsCount.or(4)
                }
                // groupName: String?
                3 -> {
                    elementFieldOrNull3 =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            3,
                            String.serializer(),
                            elementFieldOrNull3,
                        )
                    readFieldsCount = readFieldsCount.or(8)
                }
                // version: String
                4 -> {
                    // decodeStringElement has no null path, so version must hold a string whenever
                    // it is present.
                    element0 = compositeInput.decodeStringElement(
                        descriptor,
                        4,
                    )
                    readFieldsCount = readFieldsCount.or(16)
                }
                // timestamp: String
                5 -> {
                    element1 = compositeInput.decodeStringElement(
                        descriptor,
                        5,
                    )
                    readFieldsCount = readFieldsCount.or(32)
                }
                // platform: String
                6 -> {
                    element2 = compositeInput.decodeStringElement(
                        descriptor,
                        6,
                    )
                    readFieldsCount = readFieldsCount.or(64)
                }
                // countryName: String?
                7 -> {
                    elementFieldOrNull7 =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            7,
                            String.serializer(),
                            elementFieldOrNull7,
                        )
                    readFieldsCount = readFieldsCount.or(128)
                }
                // userTags: Set<String>?
                8 -> {
                    // This serializer must be the same one childSerializers returns at index 8, or
                    // reading and writing would disagree.
                    elementFieldOrNull8 =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            8,
                            typeArguments[8].value as KSerializer<Set<String>>,
                            elementFieldOrNull8,
                        )
                    readFieldsCount = readFieldsCount.or(256)
                }
                // docVersion: Int?
                9 -> {
                    elementFieldOrNull9 =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            9,
                            Int.serializer(),
                            elementFieldOrNull9,
                        )
                    // 512 is 1 shl 9; every branch sets bit 1 shl index in the same way.
                    readFieldsCount = readFieldsCount.or(512)
                }
                // type: String
                10 -> {
                    element2_0 = compositeInput.decodeStringElement(
                        descriptor,
                        10,
                    )
                    // 1024 marks element 10, the base event's type.
                    readFieldsCount = readFieldsCount.or(1024)
                }
                // currentPage: String?
                11 -> {
                    elementFieldOrNull11 =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            11,
                            String.serializer(),
                            elementFieldOrNull11,
                        )
                    readFieldsCount = readFieldsCount.or(2048)
                }
                // channel: String?
                12 -> {
                    elementFieldOrNull12 =
                        compositeInput.decodeNullableSerializableElement(
                            descriptor,
                            12,
                            String.serializer(),
                            elementFieldOrNull12,
                        )
                    readFieldsCount = readFieldsCount.or(4096)
                }
                // id: String
                13 -> {
                    element3 = compositeInput.decodeStringElement(
                        descriptor,
                        13,
                    )
                    // 8192 marks element 13, the last base field passed to the constructor.
                    readFieldsCount = readFieldsCount.or(8192)
                }
                // duration: Long
                14 -> {
                    element4 = compositeInput.decodeLongElement(
                        descriptor,
                        14,
                    )
                    // 16384 is 1 shl 14, the first session-field bit.
                    readFieldsCount = readFieldsCount.or(16384)
                }
                // isBackgroundSwitched: Boolean
                15 -> {
                    element5 = compositeInput.decodeBooleanElement(
                        descriptor,
                        15,
                    )
                    readFieldsCount = readFieldsCount.or(32768)
                }
                // backgroundMode: String
                16 -> {
                    // Element 16 is stored in elementFieldOrNull18; the suffix does not match the
                    // index.
                    elementFieldOrNull18 = compositeInput.decodeStringElement(
                        descriptor,
                        16,
                    )
                    readFieldsCount = readFieldsCount.or(65536)
                }
                // background: String
                17 -> {
                    elementFieldOrNull19 = compositeInput.decodeStringElement(
                        descriptor,
                        17,
                    )
                    readFieldsCount = readFieldsCount.or(131072)
                }
                // liveStreamPlatform: String
                18 -> {
                    elementFieldOrNull20 = compositeInput.decodeStringElement(
                        descriptor,
                        18,
                    )
                    readFieldsCount = readFieldsCount.or(262144)
                }
                // mirrorEnabled: Boolean
                19 -> {
                    element6 = compositeInput.decodeBooleanElement(
                        descriptor,
                        19,
                    )
                    readFieldsCount = readFieldsCount.or(524288)
                }
                // backgroundType: VirtualBackgroundType
                20 -> {
                    // Element 20 is read with the index 20 serializer from childSerializers and
                    // receives the earlier value as its old value.
                    elementFieldOrNull22 = compositeInput.decodeSerializableElement(
                        descriptor,
                        20,
                        typeArguments[20].value as KSerializer<VirtualBackgroundType>,
                        elementFieldOrNull22,
                    )
                    readFieldsCount = readFieldsCount.or(1048576)
                }
                else -> {
                    // Any index other than -1 and 0 through 20 stops decoding with
                    // UnknownFieldException.
                    throw UnknownFieldException(position)
                }
            }
        }
        // endStructure runs only after the loop has read all the input.
        compositeInput.endStructure(descriptor)
        // The constructor takes the mask plus the 14 base values; the session fields are not
        // constructor arguments and are assigned below.
        val clearScreenSession = ClearScreenSession(
            readFieldsCount,
            elementFieldOrNull0,
            elementFieldOrNull1,
            elementFieldOrNull2,
            elementFieldOrNull3,
            element0,
            element1,
            element2,
            elementFieldOrNull7,
            elementFieldOrNull8,
            elementFieldOrNull9,
            element2_0,
            elementFieldOrNull11,
            elementFieldOrNull12,
            element3
        )

        // The fallback values in these assignments are the same defaults that serialize compares
        // against, so a field that was left out on write comes back with its default.
        if (readFieldsCount and 16384 == 0) clearScreenSession.duration =
            0L else clearScreenSession.duration = element4
        if (readFieldsCount and 32768 == 0) clearScreenSession.isBackgroundSwitched =
            false else clearScreenSession.isBackgroundSwitched = element5
        // The !! here and in the lines below is reached only in the branch that takes the decoded
        // value instead of the default.
        if (readFieldsCount and 65536 == 0) clearScreenSession.backgroundMode =
            VirtualBackgroundMode.None.biName else clearScreenSession.backgroundMode =
            elementFieldOrNull18!!
        if (readFieldsCount and 131072 == 0) clearScreenSession.background =
            "" else clearScreenSession.background = elementFieldOrNull19!!
        if (readFieldsCount and 262144 == 0) clearScreenSession.liveStreamPlatform =
            "preview" else clearScreenSession.liveStreamPlatform = elementFieldOrNull20!!
        if (readFieldsCount and 524288 == 0) clearScreenSession.mirrorEnabled =
            false else clearScreenSession.mirrorEnabled = element6
        // VirtualBackgroundType.NONE is the fallback for backgroundType, matching the comparison
        // in serialize.
        if (readFieldsCount and 1048576 == 0) clearScreenSession.backgroundType =
            VirtualBackgroundType.NONE else clearScreenSession.backgroundType =
            elementFieldOrNull22!!
        return clearScreenSession
    }
}
