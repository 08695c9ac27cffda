/*
 * Carries the inputs of a fusion generation and checks their combination on construction: without
 * a fusion project id, a second image and at least one first source are required. Serialization
 * goes through FusionGeneratingArgsSerializer, which decodes through the secondary constructor
 * with a bit mask of the elements it read and encodes through the companion write function.
 * Elements 0 to 5 are required, so (seen0 and 0x3f) must equal 0x3f, while elements 6 to 10
 * default to null when their bit is clear; seen0 = 0x7f passes and keeps fusionProjectId, whereas
 * 0x1f fails because type is missing.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.shoppinghost.photoblend.generating

import com.rennovel.foundation.network.request.DisplayMode
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.FusionGeneratingArgsSerializer
import kotlinx.serialization.builtins.serializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/**
 * This serializer drives both the seen-mask constructor and the write function below, so
 * reordering properties means updating the bit masks and element indices together.
 */
@Serializable(with = FusionGeneratingArgsSerializer::class)
data class FusionGeneratingArgs(
    val firstImgUri: String?,
    val selectedPresetAnchorId: String?,
    val selectedPresetAnchorName: String?,
    val selectedPresetAnchorPreviewUrl: String?,
    val secondImgUri: String?,
    val type: DisplayMode,
    val fusionProjectId: Long? = null,
    val refFusionAnchorId: String? = null,
    val refFusionAnchorPreviewUrl: String? = null,
    val option: String? = null,
    val prompt: String? = null,
) {
    /**
     * These checks run only when fusionProjectId is null, for decoded values too, since the
     * serializer constructor delegates here; a failure throws IllegalStateException.
     */
    init {
        if (fusionProjectId == null) {
            checkNotNull(secondImgUri) { "secondImgUri is null" }
            // At least one of firstImgUri, selectedPresetAnchorId or
            // selectedPresetAnchorPreviewUrl must be non-null; selectedPresetAnchorName plays no
            // part, so a name alone fails.
            check(
                !(firstImgUri == null
                        && selectedPresetAnchorId == null
                        && selectedPresetAnchorPreviewUrl == null)
            )
        }
    }

    /**
     * Constructor of FusionGeneratingArgsSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        firstImgUri: String?,
        selectedPresetAnchorId: String?,
        selectedPresetAnchorName: String?,
        selectedPresetAnchorPreviewUrl: String?,
        secondImgUri: String?,
        type: DisplayMode?,
        fusionProjectId: Long?,
        refFusionAnchorId: String?,
        refFusionAnchorPreviewUrl: String?,
        option: String?,
        prompt: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        firstImgUri = firstImgUri.also { if ((seen0 and 0x3f) != 0x3f) throwMissingFieldException(seen0, 0x3f, FusionGeneratingArgsSerializer.INSTANCE.descriptor) },
        selectedPresetAnchorId = selectedPresetAnchorId,
        selectedPresetAnchorName = selectedPresetAnchorName,
        selectedPresetAnchorPreviewUrl = selectedPresetAnchorPreviewUrl,
        secondImgUri = secondImgUri,
        type = type!!,
        fusionProjectId = if ((seen0 and 0x40) != 0) fusionProjectId else null,
        refFusionAnchorId = if ((seen0 and 0x80) != 0) refFusionAnchorId else null,
        refFusionAnchorPreviewUrl = if ((seen0 and 0x100) != 0) refFusionAnchorPreviewUrl else null,
        option = if ((seen0 and 0x200) != 0) option else null,
        prompt = if ((seen0 and 0x400) != 0) prompt else null,
    ) {
    }

    companion object {
        /**
         * Slot 5 holds the only child serializer, built lazily for DisplayMode; the other slots
         * are null because write uses the built-in String and Long serializers directly.
         */
        @JvmField
        val `$childSerializers`: Array<Lazy<KSerializer<*>>?> = arrayOf(
            null, null, null, null, null,
            lazy(LazyThreadSafetyMode.PUBLICATION) { kotlinx.serialization.serializer<DisplayMode>() },
            null, null, null, null, null,
        )
        /**
         * Writes the elements for FusionGeneratingArgsSerializer; as in generated code, a value equal to its default is
         * written only when the format encodes defaults.
         */
        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun `write$Self$app_chinaRelease`(self: FusionGeneratingArgs, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // Elements 0 to 4 are written even when null, since they have no default and decoding
            // marks them required.
            output.encodeNullableSerializableElement(serialDesc, 0, String.serializer(), self.firstImgUri)
            output.encodeNullableSerializableElement(serialDesc, 1, String.serializer(), self.selectedPresetAnchorId)
            output.encodeNullableSerializableElement(serialDesc, 2, String.serializer(), self.selectedPresetAnchorName)
            output.encodeNullableSerializableElement(serialDesc, 3, String.serializer(), self.selectedPresetAnchorPreviewUrl)
            output.encodeNullableSerializableElement(serialDesc, 4, String.serializer(), self.secondImgUri)
            // type is never null, so it uses the non-null encoding with the DisplayMode serializer
            // from slot 5.
            output.encodeSerializableElement(serialDesc, 5, (`$childSerializers`[5]!!.value as KSerializer<DisplayMode>), self.type)
            // From index 6 on, null equals the default and is skipped unless the format encodes
            // defaults; a set fusionProjectId such as 42 is always written.
            if (output.shouldEncodeElementDefault(serialDesc, 6) || self.fusionProjectId != null) {
                output.encodeNullableSerializableElement(serialDesc, 6, Long.serializer(), self.fusionProjectId)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 7) || self.refFusionAnchorId != null) {
                output.encodeNullableSerializableElement(serialDesc, 7, String.serializer(), self.refFusionAnchorId)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 8) || self.refFusionAnchorPreviewUrl != null) {
                output.encodeNullableSerializableElement(serialDesc, 8, String.serializer(), self.refFusionAnchorPreviewUrl)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 9) || self.option != null) {
                output.encodeNullableSerializableElement(serialDesc, 9, String.serializer(), self.option)
            }
            if (output.shouldEncodeElementDefault(serialDesc, 10) || self.prompt != null) {
                output.encodeNullableSerializableElement(serialDesc, 10, String.serializer(), self.prompt)
            }
        }
    }
}
