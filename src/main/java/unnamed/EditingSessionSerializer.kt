/*
 * Converts an EditingSession to and from a structured encoding, using one descriptor of twenty
 * optional elements for both directions. serialize writes the BaseUserInfo part through its own
 * writer. It then writes each session field only when that field differs from its default or the
 * output asks for defaults. deserialize accepts elements in any order, records each one it reads
 * as a bit, and hands that mask and the values to the EditingSession constructor. getChildren
 * lists the per-element serializers in the descriptor's index order.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.EditingSession
import com.rennovel.vlogger.android.orm.model.ScriptItem

object EditingSessionSerializer : ParentTreeNode<EditingSession> {
    override val descriptor: TypeDescriptor

    /**
     * The names and positions added here fix the keys and the indices used by serialize,
     * deserialize and getChildren, so reordering one element shifts all three. The true flag makes
     * every element optional, so any of them may be missing from input.
     */
    init {
        val serialDesc = PluginGeneratedSerialDescriptor(
            "com.rennovel.vlogger.android.bi.EditingSession", this, 20
        )
        serialDesc.addElement("uid", true)
        serialDesc.addElement("user_type", true)
        serialDesc.addElement("device_id", true)
        serialDesc.addElement("group_name", true)
        serialDesc.addElement("version", true)
        serialDesc.addElement("timestamp", true)
        serialDesc.addElement("platform", true)
        serialDesc.addElement("country_name", true)
        serialDesc.addElement("user_tags", true)
        serialDesc.addElement("doc_version", true)
        serialDesc.addElement("type", true)
        serialDesc.addElement("current_page", true)
        serialDesc.addElement("channel", true)
        serialDesc.addElement("id", true)
        serialDesc.addElement("session_id", true)
        serialDesc.addElement("script", true)
        serialDesc.addElement("editing_time", true)
        serialDesc.addElement("labeling_time", true)
        serialDesc.addElement("project_id", true)
        serialDesc.addElement("script_title", true)
        this.descriptor = serialDesc
    }

    override fun serialize(encoder: Encoder, value: EditingSession) {
        val serialDesc = this.descriptor
        val obj = value
        // Every write goes between beginStructure and endStructure on this same output.
        val output = encoder.beginStructure(serialDesc)
        val projectId = obj.projectId
        val sessionId = obj.sessionId

        // The BaseUserInfo part is written by its own write$Self before the session fields at
        // indices 14 to 19.
        BaseUserInfo.`write$Self`(obj, output, serialDesc)
        // Each session field is skipped when it equals its default and the output does not ask for
        // defaults. The defaults are "" for sessionId, null for script and scriptTitle, 0 for both
        // times and "none" for projectId. For example, an editingTime of 0 is left out, and on
        // reading it stays 0 with bit 65536 unset.
        if (output.shouldEncodeElementDefault(serialDesc) || sessionId != "") {
            output.encodeString(serialDesc, 14, sessionId)
        }

        if (output.shouldEncodeElementDefault(serialDesc) || obj.script != null) {
            output.encodeNullableSerializableElement(
                serialDesc, 15, ScriptItemSerializer2, obj.script
            )
        }

        if (output.shouldEncodeElementDefault(serialDesc) || obj.editingTime != 0L) {
            output.encodeLong(serialDesc, 16, obj.editingTime)
        }

        if (output.shouldEncodeElementDefault(serialDesc) || obj.labelingTime != 0L) {
            output.encodeLong(serialDesc, 17, obj.labelingTime)
        }

        if (output.shouldEncodeElementDefault(serialDesc) || projectId != "none") {
            output.encodeString(serialDesc, 18, projectId)
        }

        if (output.shouldEncodeElementDefault(serialDesc) || obj.scriptTitle != null) {
            output.encodeNullableSerializableElement(
                serialDesc, 19, StringSerializer, obj.scriptTitle
            )
        }

        output.endStructure(serialDesc)
    }

    /**
     * Elements may arrive in any order, and each one may be absent. Fields are collected in local
     * variables until the end marker, and the object is built only once after that.
     */
    override fun deserialize(decoder: Decoder): EditingSession {
        val serialDesc: TypeDescriptor = this.descriptor
        val input: CompositeDecoder = decoder.beginStructure(serialDesc)
        val lazySerializers = EditingSession.childSerializers
        var uid: String? = null
        var userType: UserType? = null
        var deviceId: String? = null
        var groupName: String? = null
        var version: String? = null
        var timestamp: String? = null
        var platform: String? = null
        var countryName: String? = null
        var userTags: Set<String>? = null
        var docVersion: Int? = null
        var sessionType: String? = null
        var currentPage: String? = null
        var channel: String? = null
        var id: String? = null
        var sessionId: String? = null
        var script: ScriptItem? = null
        var editingTime: Long = 0
        var labelingTime: Long = 0
        var projectId: String? = null
        var scriptTitle: String? = null
        // The loop runs while done is true; decodeElementIndex returning -1 sets it false.
        var done = true
        // Bit i set means element i was read, that is 1 shl i. For example, index 16 sets 65536,
        // and a fully present input gives 1048575 (2^20 - 1).
        var bitmask = 0

        while (done) {
            val index = input.decodeElementIndex(serialDesc)
            when (index) {
                -1 -> done = false
                0 -> {
                    uid = input.decodeNullableSerializableElement(
                        serialDesc,
                        0,
                        StringSerializer,
                        uid
                    )
                    bitmask = bitmask or 1
                }

                1 -> {
                    userType = input.decodeNullableSerializableElement(
                        serialDesc,
                        1,
                        UserTypeSerializer.instance,
                        userType
                    )
                    bitmask = bitmask or 2
                }

                2 -> {
                    deviceId = input.decodeNullableSerializableElement(
                        serialDesc,
                        2,
                        StringSerializer,
                        deviceId
                    )
                    bitmask = bitmask or 4
                }

                3 -> {
                    groupName = input.decodeNullableSerializableElement(
                        serialDesc,
                        3,
                        StringSerializer,
                        groupName
                    )
                    bitmask = bitmask or 8
                }

                4 -> {
                    // The version, timestamp, platform, type, id, session_id and project_id
                    // elements are read with decodeStringElement, which has no nullable path,
                    // unlike the elements around them.
                    version = input.decodeStringElement(serialDesc, 4)
                    bitmask = bitmask or 16
                }

                5 -> {
                    timestamp = input.decodeStringElement(serialDesc, 5)
                    bitmask = bitmask or 32
                }

                6 -> {
                    platform = input.decodeStringElement(serialDesc, 6)
                    bitmask = bitmask or 64
                }

                7 -> {
                    countryName = input.decodeNullableSerializableElement(
                        serialDesc,
                        7,
                        StringSerializer,
                        countryName
                    )
                    bitmask = bitmask or 128
                }

                8 -> {
                    // The set serializer comes from slot 8 of EditingSession.childSerializers, the
                    // same entry getChildren uses, through an unchecked cast.
                    userTags = input.decodeNullableSerializableElement(
                        serialDesc, 8, lazySerializers[8].value as KSerializer<Set<String>>, userTags
                    )
                    bitmask = bitmask or 256
                }

                9 -> {
                    docVersion = input.decodeNullableSerializableElement(
                        serialDesc, 9, IntSerializer, docVersion
                    )
                    bitmask = bitmask or 512
                }

                10 -> {
                    sessionType = input.decodeStringElement(serialDesc, 10)
                    bitmask = bitmask or 1024
                }

                11 -> {
                    currentPage = input.decodeNullableSerializableElement(
                        serialDesc,
                        11,
                        StringSerializer,
                        currentPage
                    )
                    bitmask = bitmask or 2048
                }

                12 -> {
                    channel = input.decodeNullableSerializableElement(
                        serialDesc,
                        12,
                        StringSerializer,
                        channel
                    )
                    bitmask = bitmask or 4096
                }

                13 -> {
                    id = input.decodeStringElement(serialDesc, 13)
                    bitmask = bitmask or 8192
                }

                14 -> {
                    sessionId = input.decodeStringElement(serialDesc, 14)
                    bitmask = bitmask or 16384
                }

                15 -> {
                    script = input.decodeNullableSerializableElement(
                        serialDesc,
                        15,
                        ScriptItemSerializer2,
                        script
                    )
                    bitmask = bitmask or 32768
                }

                16 -> {
                    editingTime = input.decodeLongElement(serialDesc, 16)
                    bitmask = bitmask or 65536
                }

                17 -> {
                    labelingTime = input.decodeLongElement(serialDesc, 17)
                    bitmask = bitmask or 131072
                }

                18 -> {
                    projectId = input.decodeStringElement(serialDesc, 18)
                    bitmask = bitmask or 262144
                }

                19 -> {
                    scriptTitle = input.decodeNullableSerializableElement(
                        serialDesc,
                        19,
                        StringSerializer,
                        scriptTitle
                    )
                    bitmask = bitmask or 524288
                }

                else -> UnknownFieldHandler.throwUnknownField(index)
            }
        }

        // endStructure is reached only after the loop has seen -1.
        input.endStructure(serialDesc)
        // The mask tells the constructor which arguments were actually read. Arguments whose bit
        // is clear were never assigned and keep their initial null or 0.
        return EditingSession(
            bitmask,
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
            sessionType,
            currentPage,
            channel,
            id,
            sessionId,
            script,
            editingTime,
            labelingTime,
            projectId,
            scriptTitle
        )
    }

    /**
     * Returns EmptySerializers.empty rather than the element list built by getChildren.
     */
    override fun getChildrenOrEmpty(): Array<KSerializer<*>> = EmptySerializers.empty

    /**
     * Slot i holds the serializer for element i. The nullable elements are the ones passed through
     * asSharedIfNeeded, matching the decodeNullableSerializableElement calls in deserialize. The
     * seven plain strings and the two longs are stored as they are.
     */
    override fun getChildren(): Array<KSerializer<*>?> {
        val lazySerializers = EditingSession.childSerializers
        val stringSerial: KSerializer<String> = StringSerializer
        val android: KSerializer<UserType> = UserTypeSerializer.instance
        val setSerial: KSerializer<Set<String>> =
            lazySerializers[8].value as KSerializer<Set<String>>
        val intSerial: KSerializer<Int> = IntSerializer

        val array = arrayOfNulls<KSerializer<*>>(20)
        array[0] = CoroutineUtils.asSharedIfNeeded(stringSerial)
        array[1] = CoroutineUtils.asSharedIfNeeded(android)
        array[2] = CoroutineUtils.asSharedIfNeeded(stringSerial)
        array[3] = CoroutineUtils.asSharedIfNeeded(stringSerial)
        array[4] = stringSerial
        array[5] = stringSerial
        array[6] = stringSerial
        array[7] = CoroutineUtils.asSharedIfNeeded(stringSerial)
        array[8] = CoroutineUtils.asSharedIfNeeded(setSerial)
        array[9] = CoroutineUtils.asSharedIfNeeded(intSerial)
        array[10] = stringSerial
        array[11] = CoroutineUtils.asSharedIfNeeded(stringSerial)
        array[12] = CoroutineUtils.asSharedIfNeeded(stringSerial)
        array[13] = stringSerial
        array[14] = stringSerial
        array[15] = CoroutineUtils.asSharedIfNeeded(ScriptItemSerializer2)
        // Slot 17 is filled before slot 16; only the index matters, not the order of the
        // assignments.
        array[17] = LongSerializer
        array[16] = LongSerializer
        array[18] = stringSerial
        array[19] = CoroutineUtils.asSharedIfNeeded(stringSerial)

        return array

    }
}
