package unnamed

object WeChatRegisterRequestSerializer : ParentTreeNode<WeChatRegisterRequest> {
    /**
     * Six elements in wire order; each addField position is the element index used below. true
     * marks the fields that have defaults.
     */
    override val descriptor: TypeDescriptor = GeneratedDescriptor("com.rennovel.foundation.network.request.WeChatRegisterRequest", this, 6).apply {
        addField("mobile_number", false)
        addField("text_code", false)
        addField("wx_openid", false)
        addField("device_id", true)
        addField("channel", true)
        addField("platform", true)
    }

    override fun serialize(encoder: SerialEncoder, value: WeChatRegisterRequest) {
        val out = encoder.beginStructure(descriptor)
        out.encodeString(descriptor, 0, value.mobileNumber)
        out.encodeString(descriptor, 1, value.textCode)
        out.encodeString(descriptor, 2, value.openId)
        // Optional fields are written only when they differ from their default or the format asks
        // for defaults; deviceId and channel default to empty, platform to "android".
        if (out.shouldEncodeElementDefault(descriptor) || value.deviceId != "") {
            out.encodeString(descriptor, 3, value.deviceId)
        }
        if (out.shouldEncodeElementDefault(descriptor) || value.channel != "") {
            out.encodeString(descriptor, 4, value.channel)
        }
        if (out.shouldEncodeElementDefault(descriptor) || value.platform != "android") {
            out.encodeString(descriptor, 5, value.platform)
        }
        out.endStructure(descriptor)
    }

    override val childrenOrEmpty: Array<Serializer<*>>
        get() = GraphicsUtils.emptySerializers

    /**
     * One string serializer per element, in descriptor order.
     */
    override val children: Array<Serializer<*>>
        get() = arrayOf<Serializer<*>>(
            StringFieldSerializer,
            StringFieldSerializer,
            StringFieldSerializer,
            StringFieldSerializer,
            StringFieldSerializer,
            StringFieldSerializer
        )

    override fun deserialize(decoder: SerialDecoder): WeChatRegisterRequest {
        val input = decoder.beginStructure(descriptor)
        var index: Int
        var done = false
        var seenFields = 0
        var mobileNumber: String? = null
        var textCode: String? = null
        var openId: String? = null
        var deviceId: String? = null
        var channel: String? = null
        var platform: String? = null

        while (!done) {
            // -1 ends the structure; any index outside 0 to 5 is rejected.
            when (input.getSerializedSize(descriptor).also { index = it }) {
                -1 -> {
                    done = true
                }
                0 -> {
                    mobileNumber = input.readString(descriptor, 0)
                    // Each element read sets bit 1 shl index, e.g. mobile_number and wx_openid
                    // alone give 5.
                    seenFields = seenFields or 1
                }
                1 -> {
                    textCode = input.readString(descriptor, 1)
                    seenFields = seenFields or 2
                }
                2 -> {
                    openId = input.readString(descriptor, 2)
                    seenFields = seenFields or 4
                }
                3 -> {
                    deviceId = input.readString(descriptor, 3)
                    seenFields = seenFields or 8
                }
                4 -> {
                    channel = input.readString(descriptor, 4)
                    seenFields = seenFields or 0x10
                }
                5 -> {
                    platform = input.readString(descriptor, 5)
                    seenFields = seenFields or 0x20
                }
                else -> return UnknownFieldHandler.reject(index) as WeChatRegisterRequest
            }
        }

        input.clear(descriptor)
        return WeChatRegisterRequest(seenFields, mobileNumber, textCode, openId, deviceId, channel, platform)
    }
}
