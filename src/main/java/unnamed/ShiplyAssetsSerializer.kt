/*
 * Serializer for TeditRemoteAssetsBundle with two optional elements: shiply_res_key at index 0 and
 * cn_tokenize_dict at index 1. deserialize reads the elements in whatever order the decoder yields
 * them and builds a presence mask for the constructor. serialize passes the value to
 * OptionalTextPayload.writeSelf and then writes the dictionary only when needed.
 */
package unnamed

// TeditRemoteAssetsBundle 的序列化器；两个字段都可省略。
object ShiplyAssetsSerializer : PluginSerializer<TeditRemoteAssetsBundle> {
    override val descriptor: TypeDescriptor = PluginTypeDescriptor(
        "com.rennovel.vlogger.android.data.model.TeditRemoteAssetsBundle", this,2
    ).apply {
        addElement("shiply_res_key", true)
        addElement("cn_tokenize_dict", true)
    }

    /**
     * The order must match the descriptor indices: a nullable string for the key, then a non-null
     * RemoteAsset for the dictionary.
     */
    override fun childSerializers(): Array<ValueSerializer<*>> {
        return arrayOf(
            SerializerExtensions.nullable(StringValueSerializer), RemoteAssetSerializer,
        )
    }

    override fun deserialize(decoder: FormatDecoder): TeditRemoteAssetsBundle {
        val decoder2: StructureDecoder = decoder.beginStructure(descriptor)
        var shinplyResKey: String? = null
        var tokenizeDict: RemoteAsset? = null
        var byteDecoder = true
        var bitMask0 = 0

        // Loops until the decoder returns -1; any index other than 0 or 1 goes to
        // SerializationErrors.unknownField.
        while (byteDecoder) {
            val sizedEncoder = decoder2.decodeElementIndex(descriptor)
            when (sizedEncoder) {
                -1 -> byteDecoder = false
                // Bit 1 records that the key was read, even when its value is null.
                0 -> {//shiplyResKey
                    shinplyResKey = decoder2.decodeNullableElement(
                        descriptor, 0, StringValueSerializer, shinplyResKey
                    ) as String?
                    bitMask0 = bitMask0 or 1
                }

                // Bit 2 marks the dictionary; an input holding only cn_tokenize_dict ends with a
                // mask of 2.
                1 -> {//tokenizeDict
                    tokenizeDict = decoder2.decodeElement(
                        descriptor, 1, RemoteAssetSerializer, tokenizeDict
                    ) as RemoteAsset?
                    bitMask0 = bitMask0 or 2
                }

                else -> SerializationErrors.unknownField(sizedEncoder)
            }
        }
        decoder2.endStructure(descriptor)
        return TeditRemoteAssetsBundle(bitMask0, shinplyResKey, tokenizeDict)
    }

    override fun serialize(encoder: FormatEncoder, value: TeditRemoteAssetsBundle) {
        val encoder2: StructureEncoder = encoder.beginStructure(descriptor)
        OptionalTextPayload.writeSelf(value, encoder2, descriptor)
        // Skips the dictionary when it equals a fresh RemoteAsset(), unless the encoder asks for
        // defaults.
        if (encoder2.shouldEncodeDefaults(
                descriptor
            ) || value.tokenizeDict != RemoteAsset()
        ) {
            encoder2.encodeElement(descriptor, 1, RemoteAssetSerializer, value.tokenizeDict)
        }
        encoder2.endStructure(descriptor)
    }

    override fun typeParametersSerializers(): Array<ValueSerializer<*>> = SerializerArrays.EMPTY
}
