package unnamed

/**
 * Seven optional elements; indices 0 to 6 must line up across descriptor, child serializers,
 * encode and decode.
 */
public object DiagnosticsSerializer : ParentTreeNode<Diagnostics> {
    override val childSerializers: Array<Serializer<*>>
        get() {
            val element = BooleanSerializer
            // Order must match descriptor indices; only the last three accept null.
            return arrayOf<Serializer<*>>(
                element,
                IntSerializer,
                element,
                element,
                BuiltinSerializersKt.getNullable(element),
                BuiltinSerializersKt.getNullable(element),
                BuiltinSerializersKt.getNullable(element)
            )
        }

    override val typeParametersSerializers: Array<Serializer<*>>
        get() = SerializerArrays.EMPTY

    public override val descriptor: TypeDescriptor

    init {
        // Count 7 must equal the addElement calls; true marks each element optional.
        val builder = PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.Diagnostics", this, 7)
        builder.addElement("enabled", true)
        builder.addElement("log_level", true)
        builder.addElement("log_upload_enabled", true)
        builder.addElement("video_clip_upload_enabled", true)
        builder.addElement("video_metadata_upload_enabled", true)
        builder.addElement("ai_translate_video_upload_enabled", true)
        builder.addElement("asr_video_upload_enabled", true)
        descriptor = builder
    }

    public override fun serialize(encoder: SerialEncoder, value: Diagnostics) {
        val enabled: Boolean = value.enabled
        val logLevel: Int = value.logLevel
        val logUploadEnabled: Boolean = value.logUploadEnabled
        val videoClipUploadEnabled: Boolean = value.videoClipUploadEnabled
        val videoMetadataUploadEnabled: Boolean? = value.videoMetadataUploadEnabled
        val aiTranslateVideoUploadEnabled: Boolean? = value.aiTranslateVideoUploadEnabled
        val asrVideoUploadEnabled: Boolean? = value.asrVideoUploadEnabled
        val output: StructureEncoder = encoder.beginStructure(descriptor)
        // elements equal to their defaults are skipped unless the format asks for them
        if (output.shouldEncodeElementDefault(descriptor) || !enabled) {
            output.encodeBooleanElement(descriptor, 0, enabled)
        }
        // Log level 3 counts as the default and is left out.
        if (output.shouldEncodeElementDefault(descriptor) || logLevel != 3) {
            output.encodeIntElement(1, logLevel, descriptor)
        }
        if (output.shouldEncodeElementDefault(descriptor) || !logUploadEnabled) {
            output.encodeBooleanElement(descriptor, 2, logUploadEnabled)
        }
        // Unlike the other flags, this one is omitted when false.
        if (output.shouldEncodeElementDefault(descriptor) || videoClipUploadEnabled) {
            output.encodeBooleanElement(descriptor, 3, videoClipUploadEnabled)
        }
        // Only an explicit false is skipped; null is still written.
        if (output.shouldEncodeElementDefault(descriptor) || videoMetadataUploadEnabled != false) {
            output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, videoMetadataUploadEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor) || aiTranslateVideoUploadEnabled != false) {
            output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, aiTranslateVideoUploadEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor) || asrVideoUploadEnabled != false) {
            output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, asrVideoUploadEnabled)
        }
        output.endStructure(descriptor)
    }

    public override fun deserialize(decoder: Decoder): Diagnostics {
        val input: SerialDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        // Bit n is set once index n is read, e.g. enabled plus log_upload_enabled gives 1 or 4 =
        // 5.
        var mask = 0
        var enabled = false
        var logLevel = 0
        var logUploadEnabled = false
        var videoClipUploadEnabled = false
        var videoMetadataUploadEnabled: Boolean? = null
        var aiTranslateVideoUploadEnabled: Boolean? = null
        var asrVideoUploadEnabled: Boolean? = null
        // Elements may arrive in any order or be absent; -1 ends the loop.
        while (decoding) {
            val index = input.getSerializedSize(descriptor)
            when (index) {
                -1 -> decoding = false

                0 -> {
                    enabled = input.readBoolean(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    logLevel = input.readInt(descriptor, 1)
                    mask = mask or 2
                }

                2 -> {
                    logUploadEnabled = input.readBoolean(descriptor, 2)
                    mask = mask or 4
                }

                3 -> {
                    videoClipUploadEnabled = input.readBoolean(descriptor, 3)
                    mask = mask or 8
                }

                4 -> {
                    videoMetadataUploadEnabled =
                        input.readMessage(descriptor, 4, BooleanSerializer, videoMetadataUploadEnabled)
                    mask = mask or 16
                }

                5 -> {
                    aiTranslateVideoUploadEnabled =
                        input.readMessage(descriptor, 5, BooleanSerializer, aiTranslateVideoUploadEnabled)
                    mask = mask or 32
                }

                6 -> {
                    asrVideoUploadEnabled =
                        input.readMessage(descriptor, 6, BooleanSerializer, asrVideoUploadEnabled)
                    mask = mask or 64
                }

                else -> {
                    // An index outside 0 to 6 fails decoding instead of being skipped.
                    UnknownFieldHandler.throwUnknownField(index)
                }
            }
        }

        input.endStructure(descriptor)
        // Unread elements still hold placeholder values; the mask tells which fields were actually
        // decoded.
        return Diagnostics(
            mask,
            enabled,
            logLevel,
            logUploadEnabled,
            videoClipUploadEnabled,
            videoMetadataUploadEnabled,
            aiTranslateVideoUploadEnabled,
            asrVideoUploadEnabled
        )
    }
}
