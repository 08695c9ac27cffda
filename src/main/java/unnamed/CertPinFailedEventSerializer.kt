/*
 * Turns CertPinFailedEvent into and out of a 19-element structured encoding, using a descriptor
 * built once in init where each addElement call's position is its element index. deserialize loops
 * over decoded indices, stores each value in a local and sets bit 1 shl index in a presence mask,
 * then passes the mask and values to the event constructor. serialize writes the shared base
 * fields through BaseUserInfo.write$Self and then writes elements 14 to 18 itself.
 * childSerializers must list one serializer per index, in the same order as the descriptor and the
 * decode calls.
 */
package unnamed

import com.rennovel.foundation.bi.BaseUserInfo
import com.rennovel.foundation.network.response.UserType
import com.rennovel.vlogger.android.bi.CertPinFailedEvent

object CertPinFailedEventSerializer : GeneratedModelSerializer {
    /**
     * Built once in init and shared by every call; its element order fixes the indices used by
     * both decode and encode.
     */
    private val descriptor: ModelDescriptor

    init {
        // The count 19 must equal the number of addElement calls below.
        val generatedDescriptor = GeneratedModelDescriptor("com.rennovel.vlogger.android.bi.CertPinFailedEvent", this, 19)
        generatedDescriptor.addElement("uid", true)
        generatedDescriptor.addElement("user_type", true)
        generatedDescriptor.addElement("device_id", true)
        generatedDescriptor.addElement("group_name", true)
        generatedDescriptor.addElement("version", true)
        generatedDescriptor.addElement("timestamp", true)
        generatedDescriptor.addElement("platform", true)
        generatedDescriptor.addElement("country_name", true)
        generatedDescriptor.addElement("user_tags", true)
        generatedDescriptor.addElement("doc_version", true)
        generatedDescriptor.addElement("type", true)
        generatedDescriptor.addElement("current_page", true)
        generatedDescriptor.addElement("channel", true)
        generatedDescriptor.addElement("id", true)
        // Only these four are added with false; they are also the four elements serialize writes
        // without any condition.
        generatedDescriptor.addElement("host", false)
        generatedDescriptor.addElement("mode", false)
        generatedDescriptor.addElement("actual_spki", false)
        generatedDescriptor.addElement("actual_issuer", false)
        generatedDescriptor.addElement("app_version", true)
        descriptor = generatedDescriptor
    }

    override fun deserialize(decoder: ModelDecoder): Any? {
        val descriptor = this.descriptor
        val structure = decoder.beginStructure(descriptor)
        // Entry 8 of the event's serializer table supplies the user_tags serializer, read through
        // .value.
        val childSerializers = CertPinFailedEvent.childSerializers
        var channel: String? = null
        var currentPage: String? = null
        var docVersion: Int? = null
        var userTags: Set<*>? = null
        var reading = true
        var countryName: String? = null
        // Each decoded index sets bit 1 shl index; e.g. reading only uid and host gives 0x1 or
        // 0x4000 = 0x4001.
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
        var host: String? = null
        var mode: String? = null
        var actualSpki: String? = null
        var actualIssuer: String? = null
        var appVersion: String? = null
        while (reading) {
            // An index of -1 ends the loop; elements may arrive in any order because each case is
            // keyed by index.
            val index = structure.decodeElementIndex(descriptor)
            when (index) {
                -1 -> reading = false
                0 -> {
                    // Nullable elements pass the previous local as the last argument; the string
                    // elements below use decodeStringElement and are non-null.
                    uid = structure.decodeNullableElement(descriptor, 0, StringModelSerializer, uid) as String?
                    mask = mask or 1
                }
                1 -> {
                    userType = structure.decodeNullableElement(descriptor, 1, UserTypeModelSerializer, userType) as UserType?
                    mask = mask or 2
                }
                2 -> {
                    deviceId = structure.decodeNullableElement(descriptor, 2, StringModelSerializer, deviceId) as String?
                    mask = mask or 4
                }
                3 -> {
                    groupName = structure.decodeNullableElement(descriptor, 3, StringModelSerializer, groupName) as String?
                    mask = mask or 8
                }
                4 -> {
                    version = structure.decodeStringElement(descriptor, 4)
                    mask = mask or 0x10
                }
                5 -> {
                    timestamp = structure.decodeStringElement(descriptor, 5)
                    mask = mask or 0x20
                }
                6 -> {
                    platform = structure.decodeStringElement(descriptor, 6)
                    mask = mask or 0x40
                }
                7 -> {
                    countryName = structure.decodeNullableElement(descriptor, 7, StringModelSerializer, countryName) as String?
                    mask = mask or 0x80
                }
                8 -> {
                    userTags = structure.decodeNullableElement(descriptor, 8, childSerializers[8].value as ModelSerializer, userTags) as Set<*>?
                    mask = mask or 0x100
                }
                9 -> {
                    docVersion = structure.decodeNullableElement(descriptor, 9, IntModelSerializer, docVersion) as Int?
                    mask = mask or 0x200
                }
                10 -> {
                    type = structure.decodeStringElement(descriptor, 10)
                    mask = mask or 0x400
                }
                11 -> {
                    currentPage = structure.decodeNullableElement(descriptor, 11, StringModelSerializer, currentPage) as String?
                    mask = mask or 0x800
                }
                12 -> {
                    channel = structure.decodeNullableElement(descriptor, 12, StringModelSerializer, channel) as String?
                    mask = mask or 0x1000
                }
                13 -> {
                    id = structure.decodeStringElement(descriptor, 13)
                    mask = mask or 0x2000
                }
                14 -> {
                    host = structure.decodeStringElement(descriptor, 14)
                    mask = mask or 0x4000
                }
                15 -> {
                    mode = structure.decodeStringElement(descriptor, 15)
                    // 32768 is 0x8000, i.e. 1 shl 15, continuing the bit-per-index pattern up to
                    // 262144 for index 18.
                    mask = mask or 32768
                }
                16 -> {
                    actualSpki = structure.decodeStringElement(descriptor, 16)
                    mask = mask or 65536
                }
                17 -> {
                    actualIssuer = structure.decodeStringElement(descriptor, 17)
                    mask = mask or 131072
                }
                18 -> {
                    appVersion = structure.decodeStringElement(descriptor, 18)
                    mask = mask or 262144
                }
                else -> {
                    // Any index outside 0..18 goes to UnknownFieldFailure.raise; the null return
                    // is reached only if raise returns.
                    UnknownFieldFailure.raise(index)
                    return null
                }
            }
        }
        // The structure is closed only after the loop finishes, before the event is built.
        structure.endStructure(descriptor)
        // Arguments follow element index order after the mask, so adding an element means
        // extending the mask bits, this call and childSerializers together.
        return CertPinFailedEvent(
            mask, uid, userType, deviceId, groupName, version, timestamp, platform, countryName, userTags,
            docVersion, type, currentPage, channel, id, host, mode, actualSpki, actualIssuer, appVersion
        )
    }

    override fun serialize(encoder: ModelEncoder, value: Any?) {
        // A value that is not a CertPinFailedEvent fails this cast with ClassCastException before
        // anything is written.
        val event = value as CertPinFailedEvent
        val descriptor = this.descriptor
        val structure = encoder.beginStructure(descriptor)
        // Base-class fields go first through write$Self with the same structure and descriptor;
        // this method then writes only indices 14 to 18.
        BaseUserInfo.`write$Self`(event, structure, descriptor)
        val host = event.host
        val appVersion = event.appVersion
        structure.encodeStringElement(descriptor, 14, host)
        structure.encodeStringElement(descriptor, 15, event.mode)
        structure.encodeStringElement(descriptor, 16, event.actualSpki)
        structure.encodeStringElement(descriptor, 17, event.actualIssuer)
        // app_version is only written when defaults are encoded or it differs from the default
        if (structure.shouldEncodeDefault(descriptor) || appVersion != AppInfo.defaultAppVersion) {
            structure.encodeStringElement(descriptor, 18, appVersion)
        }
        structure.endStructure(descriptor)
    }

    /**
     * The event has no type parameters, so an empty array is returned.
     */
    override fun typeParametersSerializers(): Array<ModelSerializer> {
        return SerializerDefaults.EMPTY_ARRAY
    }

    override fun childSerializers(): Array<ModelSerializer> {
        // Entries must line up with descriptor indices: nullable wrappers sit exactly at the
        // indices decoded with decodeNullableElement (0-3, 7-9, 11, 12), and plain string
        // serializers sit at the rest.
        val childSerializers = CertPinFailedEvent.childSerializers
        val string = StringModelSerializer
        return arrayOf<ModelSerializer>(
            ModelSerializers.nullable(string),
            ModelSerializers.nullable(UserTypeModelSerializer),
            ModelSerializers.nullable(string),
            ModelSerializers.nullable(string),
            string,
            string,
            string,
            ModelSerializers.nullable(string),
            ModelSerializers.nullable(childSerializers[8].value as ModelSerializer),
            ModelSerializers.nullable(IntModelSerializer),
            string,
            ModelSerializers.nullable(string),
            ModelSerializers.nullable(string),
            string,
            string,
            string,
            string,
            string,
            string
        )
    }

    /**
     * Returns the same descriptor instance built in init.
     */
    override fun getDescriptor(): ModelDescriptor {
        return descriptor
    }
}
