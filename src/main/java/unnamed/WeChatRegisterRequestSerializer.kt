/*
 * kotlinx.serialization serializer for WeChatRegisterRequest with six string elements under
 * snake_case names. serialize always writes the first three elements. It writes the rest only when
 * they differ from their defaults or the format asks for defaults. deserialize takes elements in
 * whatever order the decoder yields and records each in a bit mask. It then hands the raw values
 * and the mask to the request's mask-taking constructor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.UnknownFieldException

object WeChatRegisterRequestSerializer : GeneratedSerializer<WeChatRegisterRequest> {
    /**
     * The second addElement argument marks an element as optional: mobile_number, text_code and
     * wx_openid are required, and the last three are optional. Element order fixes indices 0 to 5.
     */
    override val descriptor: SerialDescriptor = PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.request.WeChatRegisterRequest", this, 6).apply {
        addElement("mobile_number", false)
        addElement("text_code", false)
        addElement("wx_openid", false)
        addElement("device_id", true)
        addElement("channel", true)
        addElement("platform", true)
    }

    override fun serialize(encoder: Encoder, value: WeChatRegisterRequest) {
        val out = encoder.beginStructure(descriptor)
        out.encodeStringElement(descriptor, 0, value.mobileNumber)
        out.encodeStringElement(descriptor, 1, value.textCode)
        out.encodeStringElement(descriptor, 2, value.openId)
        // deviceId and channel are skipped when empty, and platform is skipped when it equals
        // android. A request with default values therefore sends only the three required keys,
        // unless shouldEncodeElementDefault says otherwise.
        if (out.shouldEncodeElementDefault(descriptor, 3) || value.deviceId != "") {
            out.encodeStringElement(descriptor, 3, value.deviceId)
        }
        if (out.shouldEncodeElementDefault(descriptor, 4) || value.channel != "") {
            out.encodeStringElement(descriptor, 4, value.channel)
        }
        if (out.shouldEncodeElementDefault(descriptor, 5) || value.platform != "android") {
            out.encodeStringElement(descriptor, 5, value.platform)
        }
        out.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<KSerializer<*>> =
        emptyArray()

    /**
     * One StringSerializer per element, in descriptor index order.
     */
    override fun childSerializers(): Array<KSerializer<*>> =
        arrayOf<KSerializer<*>>(
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer,
            StringSerializer
        )

    override fun deserialize(decoder: Decoder): WeChatRegisterRequest {
        val input = decoder.beginStructure(descriptor)
        var index: Int
        var done = false
        // Bit i is set when element i arrives, so 0x20 means platform was read. A fully read
        // object gives 0x3f.
        var seenFields = 0
        var mobileNumber: String? = null
        var textCode: String? = null
        var openId: String? = null
        var deviceId: String? = null
        var channel: String? = null
        var platform: String? = null

        while (!done) {
            // decodeElementIndex returns -1 when the structure has no more elements. Any index
            // outside 0 to 5 throws UnknownFieldException.
            when (input.decodeElementIndex(descriptor).also { index = it }) {
                -1 -> {
                    done = true
                }
                0 -> {
                    mobileNumber = input.decodeStringElement(descriptor, 0)
                    seenFields = seenFields or 1
                }
                1 -> {
                    textCode = input.decodeStringElement(descriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    openId = input.decodeStringElement(descriptor, 2)
                    seenFields = seenFields or 4
                }
                3 -> {
                    deviceId = input.decodeStringElement(descriptor, 3)
                    seenFields = seenFields or 8
                }
                4 -> {
                    channel = input.decodeStringElement(descriptor, 4)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    platform = input.decodeStringElement(descriptor, 5)
                    seenFields = seenFields or 0x20
                }
                else -> throw UnknownFieldException(index)
            }
        }

        input.endStructure(descriptor)
        // Elements that were never read are passed as null alongside the mask.
        return WeChatRegisterRequest(seenFields, mobileNumber, textCode, openId, deviceId, channel, platform)
    }
}
