/*
 * Serializes CreateAuthFlowRequest to and from a nine-element structure. The first five elements
 * (provider, intent, credential, package_name, device_id) are required and the last four are
 * optional. The descriptor fixes each element's index, and childSerializers, deserialize and
 * serialize must all use that same index order and the same element serializers. Decoding reads
 * values in any order into locals, records each element seen as a bit in a mask, and hands the
 * mask and values to the class's constructor. Encoding always writes the required elements, and
 * writes an optional one only when it differs from its default or the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import com.rennovel.foundation.network.request.AuthFlowIntent
import com.rennovel.foundation.network.response.AuthFlowProvider
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonObjectSerializer

@OptIn(InternalSerializationApi::class)
object CreateAuthFlowRequestSerializer : GeneratedSerializer<CreateAuthFlowRequest> {
    /**
     * The serial name and the nine element names are what appears on the wire. The second
     * addElement argument marks an element optional, so channel, platform, app_version and
     * version_code may be missing while the first five are marked required.
     */
    override val descriptor: SerialDescriptor =
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.CreateAuthFlowRequest", this@CreateAuthFlowRequestSerializer, 9).apply {
            addElement("provider", false)
            addElement("intent", false)
            addElement("credential", false)
            addElement("package_name", false)
            addElement("device_id", false)
            addElement("channel", true)
            addElement("platform", true)
            addElement("app_version", true)
            addElement("version_code", true)
        }

    /**
     * Entries are ordered by element index. Provider uses AuthFlowDefaults.DEFAULT_CONFIG, intent
     * comes from the class's lazy table, credential uses JsonObjectSerializer, and the other six
     * are plain strings.
     */
    override fun childSerializers(): Array<KSerializer<*>> {
        val serializers: Array<Lazy<KSerializer<*>>> = CreateAuthFlowRequest.childSerializers
        val stringSerializer: KSerializer<String> = String.serializer()
        return arrayOf<KSerializer<*>>(AuthFlowDefaults.DEFAULT_CONFIG, serializers[1].value, JsonObjectSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer, stringSerializer)
    }

    override fun deserialize(decoder: Decoder): CreateAuthFlowRequest {
        // This beginStructure is paired with the endStructure after the loop, and all element
        // reads happen between the two.
        val reader: CompositeDecoder = decoder.beginStructure(descriptor)
        // Only entry 1 of the class's lazy serializer table is used here, for intent.
        val serializers: Array<Lazy<KSerializer<*>>> = CreateAuthFlowRequest.childSerializers
        var reading: Boolean = true
        // Bit i of seen is set when element i is decoded. For example, provider, intent,
        // credential, package_name and device_id give 1+2+4+8+16 = 31, and adding channel makes
        // 63.
        var seen: Int = 0
        var provider: AuthFlowProvider? = null
        var intent: AuthFlowIntent? = null
        var credential: JsonObject? = null
        var packageName: String? = null
        var deviceId: String? = null
        var channel: String? = null
        var platform: String? = null
        var appVersion: String? = null
        var versionCode: String? = null

        while (reading) {
            // The decoder returns element indexes in the order the input lists them, and -1 once
            // the structure has no more elements. An index above 8 raises UnknownFieldException.
            val index: Int = reader.decodeElementIndex(descriptor)
            when (index) {
                -1 -> {
                    reading = false
                }

                0 -> {
                    // The provider decoded earlier is passed as the old value, so a repeated key
                    // reaches the serializer together with the earlier result.
                    provider = reader.decodeSerializableElement(descriptor, 0, AuthFlowDefaults.DEFAULT_CONFIG, provider)
                    seen = seen or 1
                }

                1 -> {
                    intent = reader.decodeSerializableElement(
                        descriptor,
                        1,
                        serializers[1].value as KSerializer<AuthFlowIntent>,
                        intent
                    )
                    seen = seen or 2
                }

                2 -> {
                    credential = reader.decodeSerializableElement(descriptor, 2, JsonObjectSerializer, credential)
                    seen = seen or 4
                }

                3 -> {
                    // A repeated string key overwrites the earlier value, since
                    // decodeStringElement takes no previous value.
                    packageName = reader.decodeStringElement(descriptor, 3)
                    seen = seen or 8
                }

                4 -> {
                    deviceId = reader.decodeStringElement(descriptor, 4)
                    seen = seen or 16
                }

                5 -> {
                    channel = reader.decodeStringElement(descriptor, 5)
                    seen = seen or 32
                }

                6 -> {
                    platform = reader.decodeStringElement(descriptor, 6)
                    seen = seen or 64
                }

                7 -> {
                    appVersion = reader.decodeStringElement(descriptor, 7)
                    seen = seen or 128
                }

                8 -> {
                    versionCode = reader.decodeStringElement(descriptor, 8)
                    seen = seen or 256
                }

                else -> throw UnknownFieldException(index)
            }
        }

        reader.endStructure(descriptor)
        // The mask goes first so the constructor can tell which elements were present, and any
        // element never read is passed as null.
        return CreateAuthFlowRequest(seen, provider, intent, credential, packageName, deviceId, channel, platform, appVersion, versionCode)
    }

    override fun serialize(encoder: Encoder, value: CreateAuthFlowRequest) {
        val writer: CompositeEncoder = encoder.beginStructure(descriptor)
        val serializers: Array<Lazy<KSerializer<*>>> = CreateAuthFlowRequest.childSerializers
        // The five required elements are written unconditionally, in index order.
        writer.encodeSerializableElement(descriptor, 0, AuthFlowDefaults.DEFAULT_CONFIG, value.provider)
        writer.encodeSerializableElement(descriptor, 1, serializers[1].value as KSerializer<AuthFlowIntent>, value.intent)
        writer.encodeSerializableElement(descriptor, 2, JsonObjectSerializer, value.credential)
        writer.encodeStringElement(descriptor, 3, value.packageName)
        writer.encodeStringElement(descriptor, 4, value.deviceId)
        // Optional elements are only written when they differ from their defaults
        if (writer.shouldEncodeElementDefault(descriptor, 5) || value.channel != "") {
            writer.encodeStringElement(descriptor, 5, value.channel)
        }
        // For example, platform "ios" is always written, while "android" is written only when the
        // encoder is set to encode defaults.
        if (writer.shouldEncodeElementDefault(descriptor, 6) || value.platform != "android") {
            writer.encodeStringElement(descriptor, 6, value.platform)
        }
        // The app version default is AppInfo.versionName, so a matching value is omitted.
        if (writer.shouldEncodeElementDefault(descriptor, 7) || value.appVersion != AppInfo.versionName) {
            writer.encodeStringElement(descriptor, 7, value.appVersion)
        }
        // The version code is stored as text, so the comparison uses the string form of
        // AppInfo.versionCode.
        if (writer.shouldEncodeElementDefault(descriptor, 8) || value.versionCode != AppInfo.versionCode.toString()) {
            writer.encodeStringElement(descriptor, 8, value.versionCode)
        }
        writer.endStructure(descriptor)
    }

    /**
     * Returns the interface's default, since the request type takes no type parameters.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> {
        return super.typeParametersSerializers()
    }
}
