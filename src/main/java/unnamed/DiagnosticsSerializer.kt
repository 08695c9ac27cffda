/*
 * A kotlinx.serialization serializer for Diagnostics that maps seven properties to snake_case keys
 * at indices 0 to 6. The descriptor built in init fixes those indices, and childSerializers,
 * serialize and deserialize all rely on that same order. serialize skips elements that match their
 * skip values unless the format asks for defaults. deserialize accepts elements in any order,
 * records which ones arrived in a bitmask and passes that mask to the Diagnostics constructor. The
 * file-level suppressions allow the library-internal GeneratedSerializer and
 * PluginGeneratedSerialDescriptor types to be used.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.internal.GeneratedSerializer
import kotlinx.serialization.encoding.CompositeDecoder
import kotlinx.serialization.encoding.Encoder
import kotlinx.serialization.KSerializer
import kotlinx.serialization.encoding.CompositeEncoder
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.UnknownFieldException
import kotlinx.serialization.builtins.nullable
import kotlinx.serialization.encoding.Decoder
import kotlinx.serialization.internal.BooleanSerializer
import kotlinx.serialization.internal.IntSerializer
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor

public object DiagnosticsSerializer : GeneratedSerializer<Diagnostics> {
    /**
     * Serializers listed in descriptor order: a Boolean, an Int, two more Booleans, then nullable
     * Booleans for indices 4 to 6. One BooleanSerializer instance is reused for all the Boolean
     * slots.
     */
    override fun childSerializers(): Array<KSerializer<*>>
        {
            val element = BooleanSerializer
            return arrayOf<KSerializer<*>>(
                element,
                IntSerializer,
                element,
                element,
                element.nullable,
                element.nullable,
                element.nullable
            )
        }

    /**
     * Diagnostics takes no type parameters, so this array is empty.
     */
    override fun typeParametersSerializers(): Array<KSerializer<*>> = emptyArray()

    public override val descriptor: SerialDescriptor

    init {
        // The descriptor gets a serial name and seven elements. The true flag on each addElement
        // marks that element optional, so input that lacks any key still decodes.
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

    /**
     * An element is written only when it differs from its skip value: enabled and
     * log_upload_enabled when false, log_level when not 3, video_clip_upload_enabled when true,
     * and indices 4 to 6 when true or null. For example, enabled=true, logLevel=5,
     * logUploadEnabled=true and every other flag false emits only log_level=5.
     */
    public override fun serialize(encoder: Encoder, value: Diagnostics) {
        val enabled: Boolean = value.enabled
        val logLevel: Int = value.logLevel
        val logUploadEnabled: Boolean = value.logUploadEnabled
        // The value for video_clip_upload_enabled comes from the videoUploadEnabled property.
        val videoClipUploadEnabled: Boolean = value.videoUploadEnabled
        val videoMetadataUploadEnabled: Boolean? = value.videoMetadataUploadEnabled
        val aiTranslateVideoUploadEnabled: Boolean? = value.aiTranslateVideoUploadEnabled
        val asrVideoUploadEnabled: Boolean? = value.asrVideoUploadEnabled
        val output: CompositeEncoder = encoder.beginStructure(descriptor)
        // elements equal to their defaults are skipped unless the format asks for them
        if (output.shouldEncodeElementDefault(descriptor, 0) || !enabled) {
            output.encodeBooleanElement(descriptor, 0, enabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 1) || logLevel != 3) {
            output.encodeIntElement(descriptor, 1, logLevel)
        }
        if (output.shouldEncodeElementDefault(descriptor, 2) || !logUploadEnabled) {
            output.encodeBooleanElement(descriptor, 2, logUploadEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 3) || videoClipUploadEnabled) {
            output.encodeBooleanElement(descriptor, 3, videoClipUploadEnabled)
        }
        // A null value passes this test, because null != false, and is handed to the encoder as
        // null.
        if (output.shouldEncodeElementDefault(descriptor, 4) || videoMetadataUploadEnabled != false) {
            output.encodeNullableSerializableElement(descriptor, 4, BooleanSerializer, videoMetadataUploadEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 5) || aiTranslateVideoUploadEnabled != false) {
            output.encodeNullableSerializableElement(descriptor, 5, BooleanSerializer, aiTranslateVideoUploadEnabled)
        }
        if (output.shouldEncodeElementDefault(descriptor, 6) || asrVideoUploadEnabled != false) {
            output.encodeNullableSerializableElement(descriptor, 6, BooleanSerializer, asrVideoUploadEnabled)
        }
        output.endStructure(descriptor)
    }

    /**
     * Loops on decodeElementIndex until it returns -1, meaning decoding is done. Any other index
     * outside 0 to 6 throws UnknownFieldException. Fields that never appear keep their placeholder
     * values of false, 0 or null.
     */
    public override fun deserialize(decoder: Decoder): Diagnostics {
        val input: CompositeDecoder = decoder.beginStructure(descriptor)
        var decoding = true
        // One bit is set per element index as that element is read. For example, input holding
        // only enabled and log_level gives 1 or 2 = 3.
        var mask = 0
        var enabled = false
        var logLevel = 0
        var logUploadEnabled = false
        var videoClipUploadEnabled = false
        var videoMetadataUploadEnabled: Boolean? = null
        var aiTranslateVideoUploadEnabled: Boolean? = null
        var asrVideoUploadEnabled: Boolean? = null
        while (decoding) {
            val index = input.decodeElementIndex(descriptor)
            when (index) {
                -1 -> decoding = false

                0 -> {
                    enabled = input.decodeBooleanElement(descriptor, 0)
                    mask = mask or 1
                }

                1 -> {
                    logLevel = input.decodeIntElement(descriptor, 1)
                    mask = mask or 2
                }

                2 -> {
                    logUploadEnabled = input.decodeBooleanElement(descriptor, 2)
                    mask = mask or 4
                }

                3 -> {
                    videoClipUploadEnabled = input.decodeBooleanElement(descriptor, 3)
                    mask = mask or 8
                }

                4 -> {
                    // The value already held is passed to the decoder as the previous value.
                    videoMetadataUploadEnabled =
                        input.decodeNullableSerializableElement(descriptor, 4, BooleanSerializer, videoMetadataUploadEnabled)
                    mask = mask or 16
                }

                5 -> {
                    aiTranslateVideoUploadEnabled =
                        input.decodeNullableSerializableElement(descriptor, 5, BooleanSerializer, aiTranslateVideoUploadEnabled)
                    mask = mask or 32
                }

                6 -> {
                    asrVideoUploadEnabled =
                        input.decodeNullableSerializableElement(descriptor, 6, BooleanSerializer, asrVideoUploadEnabled)
                    mask = mask or 64
                }

                else -> {
                    throw UnknownFieldException(index)
                }
            }
        }

        // The structure is closed before the result is built. The mask goes first, beside the raw
        // values, so elements that were absent arrive with their placeholder values and their bits
        // clear.
        input.endStructure(descriptor)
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
