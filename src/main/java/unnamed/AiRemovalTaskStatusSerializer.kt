/*
 * Converts AiRemovalTaskStatusResponse to and from any kotlinx.serialization format, in the same
 * shape the serialization plugin generates. The descriptor fixes twelve element names in order.
 * childSerializers, deserialize and serialize all address elements by those same indices, so a
 * field added or moved must change in all four places together. Decoding collects values into
 * locals in whatever order the format reports them, then applies defaults and builds the response.
 * Encoding always writes status and writes each other element only when it differs from its
 * default, or when the format asks for defaults.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
package unnamed

import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.MissingFieldException
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

@OptIn(InternalSerializationApi::class, ExperimentalSerializationApi::class)
object AiRemovalTaskStatusSerializer : GeneratedSerializer<AiRemovalTaskStatusResponse> {
    /**
     * Built once per object. The list order of the names defines each element's index, and the
     * serial name is the one formats report in errors such as MissingFieldException.
     */
    override val descriptor: SerialDescriptor = run {
        val elementNames = listOf("status", "progress", "thumbnail_url", "preview_url", "video_url", "can_retry", "error_code", "estimated_queue_time", "expiration_time", "points_cost", "entitlement_covered_seconds", "capability")
        PluginGeneratedSerialDescriptor("com.rennovel.foundation.network.response.airemoval.AiRemovalTaskStatusResponse", this, elementNames.size).apply {
            // Every index except 0 is marked optional, so only "status" must be present in the
            // input; the other eleven may be absent and take the defaults applied in deserialize.
            elementNames.forEachIndexed { index, name -> addElement(name, index in setOf(1, 2, 3, 4, 5, 6, 7, 8, 9, 10, 11)) }
        }
    }

    /**
     * The order must match the descriptor indices. Indices 1–4 use non-null serializers, so an
     * explicit null for progress or any URL fails to decode. Indices 5–11 accept null on the wire.
     */
    override fun childSerializers(): Array<KSerializer<*>> = arrayOf(
        String.serializer(),
        Int.serializer(),
        String.serializer(),
        String.serializer(),
        String.serializer(),
        Boolean.serializer().nullable,
        String.serializer().nullable,
        Long.serializer().nullable,
        Long.serializer().nullable,
        Int.serializer().nullable,
        Int.serializer().nullable,
        String.serializer().nullable,
    )

    override fun deserialize(decoder: Decoder): AiRemovalTaskStatusResponse {
        val localDesc = descriptor
        val compositeDecoder = decoder.beginStructure(localDesc)
        // status starts as null, so after the loop a null value means the element never appeared
        // and the required-field check can fire.
        var status: String? = null
        // progress is a plain Int starting at 0, so an absent "progress" silently decodes as 0.
        var progress = 0
        var thumbnailUrl: String? = null
        var previewUrl: String? = null
        var videoUrl: String? = null
        var canRetry: Boolean? = null
        var errorCode: String? = null
        var estimatedQueueTime: Long? = null
        var expirationTime: Long? = null
        var pointsCost: Int? = null
        var entitlementCoveredSeconds: Int? = null
        var capability: String? = null
        var reading = true
        while (reading) {
            // The format returns the next element's index, or -1 when the structure is finished;
            // any other index outside 0..11 lands in the else branch and throws.
            val decodeElementIndex = compositeDecoder.decodeElementIndex(localDesc)
            when (decodeElementIndex) {
                -1 -> reading = false
                0 -> status = compositeDecoder.decodeStringElement(localDesc, 0)
                1 -> progress = compositeDecoder.decodeIntElement(localDesc, 1)
                2 -> thumbnailUrl = compositeDecoder.decodeStringElement(localDesc, 2)
                3 -> previewUrl = compositeDecoder.decodeStringElement(localDesc, 3)
                4 -> videoUrl = compositeDecoder.decodeStringElement(localDesc, 4)
                // The current value is passed as the previous value, as the API expects; the
                // decoded value replaces it, and an explicit null yields null.
                5 -> canRetry = compositeDecoder.decodeNullableSerializableElement(localDesc, 5, Boolean.serializer(), canRetry)
                6 -> errorCode = compositeDecoder.decodeNullableSerializableElement(localDesc, 6, String.serializer(), errorCode)
                7 -> estimatedQueueTime = compositeDecoder.decodeNullableSerializableElement(localDesc, 7, Long.serializer(), estimatedQueueTime)
                8 -> expirationTime = compositeDecoder.decodeNullableSerializableElement(localDesc, 8, Long.serializer(), expirationTime)
                9 -> pointsCost = compositeDecoder.decodeNullableSerializableElement(localDesc, 9, Int.serializer(), pointsCost)
                10 -> entitlementCoveredSeconds = compositeDecoder.decodeNullableSerializableElement(localDesc, 10, Int.serializer(), entitlementCoveredSeconds)
                11 -> capability = compositeDecoder.decodeNullableSerializableElement(localDesc, 11, String.serializer(), capability)
                else -> throw UnknownFieldException(decodeElementIndex)
            }
        }
        // endStructure must run before the object is built, so the decoder finishes consuming this
        // structure even if a later required-field check throws.
        compositeDecoder.endStructure(localDesc)
        // Defaults come from here, not from the constructor. For example, input holding only
        // status "done" gives progress 0, the three URLs as "", and all nullable fields null.
        // Missing status throws MissingFieldException naming the descriptor's serial name.
        return AiRemovalTaskStatusResponse(
            status = status ?: throw MissingFieldException("status", localDesc.serialName),
            progress = progress,
            thumbnailUrl = thumbnailUrl ?: "",
            previewUrl = previewUrl ?: "",
            videoUrl = videoUrl ?: "",
            canRetry = canRetry,
            errorCode = errorCode,
            estimatedQueueTime = estimatedQueueTime,
            expirationTime = expirationTime,
            pointsCost = pointsCost,
            entitlementCoveredSeconds = entitlementCoveredSeconds,
            capability = capability
        )
    }

    override fun serialize(encoder: Encoder, value: AiRemovalTaskStatusResponse) {
        val localDesc = descriptor
        val compositeEncoder = encoder.beginStructure(localDesc)
        // status is required, so it is written unconditionally.
        compositeEncoder.encodeStringElement(localDesc, 0, value.status)
        // Each optional element is skipped when it equals the default deserialize would restore,
        // unless the format asks for defaults. For example, with defaults off, progress 0 produces
        // no "progress" key, while progress 40 is written.
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 1) || value.progress != 0) {
            compositeEncoder.encodeIntElement(localDesc, 1, value.progress)
        }
        // For the URL elements, the empty string counts as the default, so a blank URL is omitted
        // and still decodes back to "".
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 2) || value.thumbnailUrl != "") {
            compositeEncoder.encodeStringElement(localDesc, 2, value.thumbnailUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 3) || value.previewUrl != "") {
            compositeEncoder.encodeStringElement(localDesc, 3, value.previewUrl)
        }
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 4) || value.videoUrl != "") {
            compositeEncoder.encodeStringElement(localDesc, 4, value.videoUrl)
        }
        // For nullable elements, the default is null, so null values are omitted. When defaults
        // are forced, an explicit null is written instead.
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 5) || value.canRetry != null) {
            compositeEncoder.encodeNullableSerializableElement(localDesc, 5, Boolean.serializer(), value.canRetry)
        }
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 6) || value.errorCode != null) {
            compositeEncoder.encodeNullableSerializableElement(localDesc, 6, String.serializer(), value.errorCode)
        }
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 7) || value.estimatedQueueTime != null) {
            compositeEncoder.encodeNullableSerializableElement(localDesc, 7, Long.serializer(), value.estimatedQueueTime)
        }
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 8) || value.expirationTime != null) {
            compositeEncoder.encodeNullableSerializableElement(localDesc, 8, Long.serializer(), value.expirationTime)
        }
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 9) || value.pointsCost != null) {
            compositeEncoder.encodeNullableSerializableElement(localDesc, 9, Int.serializer(), value.pointsCost)
        }
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 10) || value.entitlementCoveredSeconds != null) {
            compositeEncoder.encodeNullableSerializableElement(localDesc, 10, Int.serializer(), value.entitlementCoveredSeconds)
        }
        if (compositeEncoder.shouldEncodeElementDefault(localDesc, 11) || value.capability != null) {
            compositeEncoder.encodeNullableSerializableElement(localDesc, 11, String.serializer(), value.capability)
        }
        // Closes the structure opened by beginStructure; it is required even when every optional
        // element was skipped.
        compositeEncoder.endStructure(localDesc)
    }

    /**
     * The response type has no generic parameters, so there are no type-argument serializers.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()
}
