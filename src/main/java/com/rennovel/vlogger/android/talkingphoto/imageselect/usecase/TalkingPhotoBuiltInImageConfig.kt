/*
 * Holds one built-in talking photo image from the remote config: an id, a style mode sent as
 * "type", a storage bucket and path, and a URL, all required. The serializer reads it through the
 * mask-checked constructor and writes it through write$Self, both using element indices 0 to 4 in
 * declaration order.
 */
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package com.rennovel.vlogger.android.talkingphoto.imageselect.usecase

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException
import unnamed.TalkingPhotoBuiltInImageConfigSerializer
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.encoding.CompositeEncoder

/** A built-in talking-photo image from the remote config: its style mode and where the image is stored. */
@Serializable(with = TalkingPhotoBuiltInImageConfigSerializer::class)
data class TalkingPhotoBuiltInImageConfig(
    val id: String,
    // element "type"
    val styleMode: String,
    val ossBucket: String,
    val ossPath: String,
    val url: String,
) {
    /**
     * Constructor of TalkingPhotoBuiltInImageConfigSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    @Suppress("DEPRECATION_ERROR")
    constructor(
        seen0: Int,
        id: String?,
        styleMode: String?,
        ossBucket: String?,
        ossPath: String?,
        url: String?,
        serializationConstructorMarker: kotlinx.serialization.internal.SerializationConstructorMarker?,
    ) : this(
        id = id.also { if ((seen0 and 0x1f) != 0x1f) throwMissingFieldException(seen0, 0x1f, TalkingPhotoBuiltInImageConfigSerializer.INSTANCE.descriptor) }!!,
        styleMode = styleMode!!,
        ossBucket = ossBucket!!,
        ossPath = ossPath!!,
        url = url!!,
    )

    /**
     * The constructor's required mask, 0x1f, is bits 0 to 4, so all five elements must have been
     * read. A missing one makes throwMissingFieldException name it from the descriptor before any
     * !! runs.
     */
    companion object {
        /**
         * Writes the elements for TalkingPhotoBuiltInImageConfigSerializer; as in generated code, a value equal to its default is
         * written only when the format encodes defaults.
         */
        @JvmStatic
        fun `write$Self$app_chinaRelease`(self: TalkingPhotoBuiltInImageConfig, output: CompositeEncoder, serialDesc: SerialDescriptor) {
            // No element has a default, so all five are written every time, at the same indices
            // the mask bits use. Changing an index here without changing the descriptor would
            // write values under the wrong names.
            output.encodeStringElement(serialDesc, 0, self.id)
            output.encodeStringElement(serialDesc, 1, self.styleMode)
            output.encodeStringElement(serialDesc, 2, self.ossBucket)
            output.encodeStringElement(serialDesc, 3, self.ossPath)
            output.encodeStringElement(serialDesc, 4, self.url)
        }
    }
}
