package unnamed

object EmotionStyleOptionsResponseSerializer :
    ParentTreeNode {

    /**
     * Elements are added in order 0 to 2, matching the indices used in deserialize and serialize.
     */
    override val descriptor: TypeDescriptor = run {
        val generatedDescriptor =
            GeneratedClassDescriptor(
                "com.rennovel.foundation.network.response.AvatarSpeakerResponse.EmotionStyleOptionsResponse",
                EmotionStyleOptionsResponseSerializer,
                3
            )
        generatedDescriptor.addElement(
            "display_name",
            true
        )
        generatedDescriptor.addElement(
            "emotion_style",
            true
        )
        generatedDescriptor.addElement(
            "emotion_style_degree",
            true
        )
        generatedDescriptor
    }

    override fun getChildrenOrEmpty(): Array<FieldSerializer<*>> {
        return EmptySerializers.EMPTY
    }

    override fun getChildren(): Array<FieldSerializer<*>> {
        // One string serializer for each element, in descriptor order.
        return arrayOf(
            PlainStringSerializer.INSTANCE,
            PlainStringSerializer.INSTANCE,
            PlainStringSerializer.INSTANCE
        )
    }

    override fun deserialize(decoder: ValueDecoder): EmotionStyleOptionsResponse? {
        val descriptor: TypeDescriptor = this.descriptor

        val localDecoder: ValueDecoder = decoder
        val compositeDecoder: StructureDecoder = localDecoder.beginStructure(descriptor)

        // Bit mask of the fields that were present in the input
        var fieldIndex = 0
        var shouldContinue = true
        var displayName = ""
        var emotionStyle = ""
        var emotionStyleDegree = ""

        while (shouldContinue) {

            // -1 ends the loop. Indices 0 to 2 select a field.
            val index: Int = compositeDecoder.getSerializedSize(descriptor)

            when (index) {

                -1 -> {
                    shouldContinue = false
                }

                0 -> {
                    displayName =
                        compositeDecoder.readString(descriptor, 0)
                    fieldIndex = fieldIndex or 1
                }

                1 -> {
                    emotionStyle =
                        compositeDecoder.readString(descriptor, 1)
                    fieldIndex = fieldIndex or 2
                }

                2 -> {
                    emotionStyleDegree =
                        compositeDecoder.readString(descriptor, 2)
                    fieldIndex = fieldIndex or 4
                }

                else -> {
                    // For an unknown index, null is returned without reading the remaining input.
                    UnknownFieldHandler.handle(index)
                    return null
                }
            }
        }

        // Closes the structure only after every field has been read.
        compositeDecoder.clear(descriptor)

        val response = EmotionStyleOptionsResponse()

        // A field absent from the input becomes an empty string.
        val decodedDisplayName =
            if ((fieldIndex and 1) == 0) "" else displayName
        response.displayName = decodedDisplayName

        val decodedEmotionStyle =
            if ((fieldIndex and 2) == 0) "" else emotionStyle
        response.emotionStyle = decodedEmotionStyle

        val decodedEmotionStyleDegree =
            if ((fieldIndex and 4) == 0) "" else emotionStyleDegree
        response.emotionStyleDegree = decodedEmotionStyleDegree

        return response
    }

    override fun serialize(encoder: SerialEncoder, value: Any?) {
        val e = value as EmotionStyleOptionsResponse

        val emotionStyleDegreeValue: String = e.emotionStyleDegree
        val emotionStyleValue: String = e.emotionStyle
        val displayNameValue: String = e.displayName

        val descriptor: TypeDescriptor = this.descriptor

        val localEncoder: SerialEncoder = encoder
        val compositeEncoder: StructureEncoder =
            localEncoder.beginStructure(descriptor)

        // An empty string is the default, so it is written only if the encoder asks for defaults.
        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor) ||
            displayNameValue != ""
        ) {
            compositeEncoder.encodeString(
                descriptor,
                0,
                displayNameValue
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor) ||
            emotionStyleValue != ""
        ) {
            compositeEncoder.encodeString(
                descriptor,
                1,
                emotionStyleValue
            )
        }

        if (
            compositeEncoder.shouldEncodeElementDefault(descriptor) ||
            emotionStyleDegreeValue != ""
        ) {
            compositeEncoder.encodeString(
                descriptor,
                2,
                emotionStyleDegreeValue
            )
        }

        compositeEncoder.endStructure(descriptor)
    }
}
