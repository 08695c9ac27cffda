/*
 * Converts AiAvatarResponse to and from a structured encoder or decoder as fifteen named elements,
 * and the descriptor, serialize, deserialize and getChildren all share one index order. serialize
 * writes the elements in index order. Indices 0, 1, 2, 3 and 6 are always emitted, while the
 * optional ones are skipped when they hold their default unless the output asks for defaults.
 * deserialize accepts elements in whatever order the decoder reports them and records each index
 * it sees in a bit mask, which it passes to the AiAvatarResponse constructor with the values. Both
 * directions take the serializers for indices 7 and 8 from AiAvatarResponse.childSerializers.
 */
package unnamed

object AiAvatarResponseSerializer : ParentTreeNode {
	/**
	 * The second argument of each addElement marks the element optional, and the optional ones
	 * (indices 4, 5 and 7 to 14) are exactly those that serialize may leave out.
	 */
	override val descriptor: TypeDescriptor =
		PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.aiavatar.AiAvatarResponse", this, 15).apply {
			addElement("avatar_id", false)
			addElement("avatar_name", false)
			addElement("thumbnail_url", false)
			addElement("preview_thumbnail_url", false)
			addElement("preview_video_url", true)
			addElement("voice_id", true)
			addElement("original_video_metadata", false)
			addElement("preview_boxes", true)
			addElement("supported_languages", true)
			addElement("disable_translation", true)
			addElement("foreground_url", true)
			addElement("support_background_replacement", true)
			addElement("status", true)
			addElement("can_retry", true)
			addElement("error_code", true)
		}
// write
	override fun serialize(encoder: SerialEncoder, value: Any?) {
		// Anything that is not an AiAvatarResponse, null included, makes this cast throw before
		// beginStructure is called.
		val value = value as AiAvatarResponse
		val descriptor = descriptor
		val output = encoder.beginStructure(descriptor)

		val childSerializers = AiAvatarResponse.childSerializers

		val previewBoxes = value.previewBoxes
		val previewVideoUrl = value.previewVideoUrl
		val errorCode = value.errorCode
		val status = value.status
		val voiceId = value.voiceId
		val forgroundUrl = value.foregroundUrl
		val canRetry = value.canRetry
		val supportBackgroundReplacement = value.supportBackgroundReplacement
		val supportedLanguages = value.supportedLanguages
		val disableTranslation = value.disableTranslation

		// Indices 0 and 1 are always written as plain strings, and indices 2, 3 and 6 are always
		// written too, as a null when the property is null.
		output.encodeString(descriptor, 0, value.avatarId)
		output.encodeString(descriptor, 1, value.avatarName)

		output.encodeNullableSerializableElement(descriptor, 2, StringSerializer, value.thumbnailUrl)
		output.encodeNullableSerializableElement(descriptor, 3, StringSerializer, value.previewThumbnailUrl)

		// Each optional element passes the same test: it is written when
		// shouldEncodeElementDefault returns true or when it differs from the value compared in
		// its condition, and is left out otherwise.
		if (output.shouldEncodeElementDefault(descriptor) || previewVideoUrl != "") {
			output.encodeString(descriptor, 4, previewVideoUrl)
		}
		if (output.shouldEncodeElementDefault(descriptor) || voiceId != "") {
			output.encodeString(descriptor, 5, voiceId)
		}
		output.encodeNullableSerializableElement(descriptor, 6, OriginalVideoMetadataSerializer, value.originalVideoMetadata)
		// For example, a null previewBoxes leaves index 7 out of the output, while a non-null list
		// is written with childSerializers[7].
		if (output.shouldEncodeElementDefault(descriptor) || previewBoxes != null) {
			output.encodeNullableSerializableElement(descriptor, 7, childSerializers[7].value, previewBoxes)
		}
		if (output.shouldEncodeElementDefault(descriptor) || supportedLanguages != null) {
			output.encodeNullableSerializableElement(descriptor, 8, childSerializers[8].value, supportedLanguages)
		}
		if (output.shouldEncodeElementDefault(descriptor) || disableTranslation != null) {
			output.encodeNullableSerializableElement(descriptor, 9, BooleanSerializer2, disableTranslation)
		}
		if (output.shouldEncodeElementDefault(descriptor) || forgroundUrl != null) {
			output.encodeNullableSerializableElement(descriptor, 10, StringSerializer, forgroundUrl)
		}
		// This test is inverted: supportBackgroundReplacement is written only when false, so true
		// is omitted unless defaults are requested; on decoding, a missing index 11 leaves the
		// local at false with bit 0x800 clear.
		if (output.shouldEncodeElementDefault(descriptor) || !supportBackgroundReplacement) {
			output.encodeBoolean(descriptor, 11, supportBackgroundReplacement)
		}
		if (output.shouldEncodeElementDefault(descriptor) || status != null) {
			output.encodeNullableSerializableElement(descriptor, 12, StringSerializer, status)
		}
		if (output.shouldEncodeElementDefault(descriptor) || canRetry != null) {
			output.encodeNullableSerializableElement(descriptor, 13, BooleanSerializer2, canRetry)
		}

		if (output.shouldEncodeElementDefault(descriptor) || errorCode != null) {
			output.encodeNullableSerializableElement(descriptor, 14, StringSerializer, errorCode)
		}

		output.endStructure(descriptor)
	}
// read
	override fun deserialize(decoder: SerialDecoder): Any? {
		val descriptor = descriptor
		val input = decoder.beginStructure(descriptor)
		val childSerializers = AiAvatarResponse.childSerializers

		// Bit i is set when element i is read; for example, input holding only avatar_id and
		// status gives 0x1 or 0x1000, which is 0x1001.
		var bitField = 0

		var forgroundUrl: String? = null
		var canRetry: Boolean? = null
		var status: String? = null
		var supportBackgroundReplacement = false
		var previewBoxes: List<Float?>? = null
		var supportedLanguages: List<String?>? = null
		var disableTranslation: Boolean? = null
		var voiceId: String? = null
		var previewVideoUrl: String? = null
		var previewThumbnailUrl: String? = null
		var thumbnailUrl: String? = null
		var originalVideoMetadata: OriginalVideoMetadata? = null
		var avatarName: String? = null
		var avatarId: String? = null
		var errorCode: String? = null

		var shouldDecodeElementAgain = true

		while (shouldDecodeElementAgain) {
			// getSerializedSize supplies the next element index and -1 ends the loop, so elements
			// may arrive in any order and a repeated index overwrites the earlier value.
			when (val index = input.getSerializedSize(descriptor)) {
				-1 -> shouldDecodeElementAgain = false
				0 -> {
					// If index 0 never arrives, avatarId stays null and bit 0x1 stays clear; the
					// loop itself does not reject missing elements.
					avatarId = input.readString(descriptor, 0)
					bitField = bitField or 0x00000001
				}
				1 -> {
					avatarName = input.readString(descriptor, 1)
					bitField = bitField or 0x00000002
				}
				2 -> {
					thumbnailUrl = input.readMessage(descriptor, 2, StringSerializer, thumbnailUrl)
					bitField = bitField or 0x00000004
				}
				3 -> {
					previewThumbnailUrl =
						input.readMessage(descriptor, 3, StringSerializer, previewThumbnailUrl)
					bitField = bitField or 0x00000008
				}
				4 -> {
					previewVideoUrl = input.readString(descriptor, 4)
					bitField = bitField or 0x00000010
				}
				5 -> {
					voiceId = input.readString(descriptor, 5)
					bitField = bitField or 0x00000020
				}
				6 -> {
					originalVideoMetadata = input.readMessage(descriptor, 6, OriginalVideoMetadataSerializer, originalVideoMetadata)
					bitField = bitField or 0x00000040
				}
				7 -> {
					previewBoxes =
						input.readMessage(descriptor, 7, childSerializers[7].value, previewBoxes)
					bitField = bitField or 0x00000080
				}
				8 -> {
					supportedLanguages =
						input.readMessage(descriptor, 8, childSerializers[8].value, supportedLanguages)
					bitField = bitField or 0x00000100
				}
				9 -> {
					disableTranslation =
						input.readMessage(descriptor, 9, BooleanSerializer2, disableTranslation)
					bitField = bitField or 0x00000200
				}
				10 -> {
					forgroundUrl = input.readMessage(descriptor, 10, StringSerializer, forgroundUrl)
					bitField = bitField or 0x00000400
				}
				11 -> {
					supportBackgroundReplacement = input.readBoolean(descriptor, 11)
					bitField = bitField or 0x00000800
				}
				12 -> {
					status = input.readMessage(descriptor, 12, StringSerializer, status)
					bitField = bitField or 0x00001000
				}
				13 -> {
					canRetry = input.readMessage(descriptor, 13, BooleanSerializer2, canRetry)
					bitField = bitField or 0x00002000
				}
				14 -> {
					errorCode = input.readMessage(descriptor, 14, StringSerializer, errorCode)
					bitField = bitField or 0x00004000
				}
				else -> {
					// Any index outside 0 to 14 goes to UnknownFieldHandler.handle and the method
					// returns null at once, without reaching endStructure.
					UnknownFieldHandler.handle(index)
					return null
				}
			}
		}

		input.endStructure(descriptor)
		// bitField comes first, followed by the decoded values in element index order 0 to 14.
		return AiAvatarResponse(
			bitField,
			avatarId,
			avatarName,
			thumbnailUrl,
			previewThumbnailUrl,
			previewVideoUrl,
			voiceId,
			originalVideoMetadata,
			previewBoxes,
			supportedLanguages,
			disableTranslation,
			forgroundUrl,
			supportBackgroundReplacement,
			status,
			canRetry,
			errorCode
		)
	}
	override fun getChildrenOrEmpty(): Array<Serializer<*>> =
		GraphicsUtils.emptySerializers

	/**
	 * Entries follow element index order; asSharedIfNeeded wraps exactly the elements that
	 * serialize writes through encodeNullableSerializableElement, while 0, 1, 4, 5 and 11 use the
	 * plain serializer.
	 */
	override fun getChildren(): Array<Serializer<*>> {
		val childSerializers = AiAvatarResponse.childSerializers
		return arrayOf(
			StringSerializer,
			StringSerializer,
			StringSerializer.asSharedIfNeeded(),
			StringSerializer.asSharedIfNeeded(),
			StringSerializer,
			StringSerializer,
			OriginalVideoMetadataSerializer.asSharedIfNeeded(),
			childSerializers[7].value.asSharedIfNeeded(),
			childSerializers[8].value.asSharedIfNeeded(),
			BooleanSerializer2.asSharedIfNeeded(),
			StringSerializer.asSharedIfNeeded(),
			BooleanSerializer2,
			StringSerializer.asSharedIfNeeded(),
			BooleanSerializer2.asSharedIfNeeded(),
			StringSerializer.asSharedIfNeeded()
		)
	}
}
