/*
 * Holds a subtitle style's asset hash along with optional raw JSON sections, and is serialized by
 * SubtitleStyleBundleSerializer. Every field except pagAssetHash defaults to null, so the hash is
 * the only required element. In the serializer's mask, bits follow declaration order from 0x1 for
 * pagAssetHash up to 0x100 for templateKey.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS", "EXPOSED_PARAMETER_TYPE", "EXPOSED_PROPERTY_TYPE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * For example, seen0 = 0x81 keeps pagAssetHash and mode and sets the other seven fields to null,
 * even when values were passed for them. If bit 0x1 is clear, the missing-field error is thrown
 * before the hash is unwrapped. If the bit is set but the hash is null, the unwrap throws instead.
 */
@Serializable(with = SubtitleStyleBundleSerializer::class)
data class SubtitleStyleBundle(
    @JvmField
    val pagAssetHash: String,
    @JvmField
    val states: JsonObject? = null,
    @JvmField
    val style: JsonObject? = null,
    @JvmField
    val keywords: JsonArray? = null,
    @JvmField
    val layout: JsonObject? = null,
    @JvmField
    val artText: JsonObject? = null,
    @JvmField
    val textTemplate: JsonObject? = null,
    @JvmField
    val mode: String? = null,
    @JvmField
    val templateKey: String? = null,
) {
    /**
     * Constructor of SubtitleStyleBundleSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        pagAssetHash: String?,
        states: JsonObject?,
        style: JsonObject?,
        keywords: JsonArray?,
        layout: JsonObject?,
        artText: JsonObject?,
        textTemplate: JsonObject?,
        mode: String?,
        templateKey: String?,
    ) : this(
        pagAssetHash = pagAssetHash.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, SubtitleStyleBundleSerializer.INSTANCE.descriptor) }!!,
        states = if ((seen0 and 0x2) != 0) states else null,
        style = if ((seen0 and 0x4) != 0) style else null,
        keywords = if ((seen0 and 0x8) != 0) keywords else null,
        layout = if ((seen0 and 0x10) != 0) layout else null,
        artText = if ((seen0 and 0x20) != 0) artText else null,
        textTemplate = if ((seen0 and 0x40) != 0) textTemplate else null,
        mode = if ((seen0 and 0x80) != 0) mode else null,
        templateKey = if ((seen0 and 0x100) != 0) templateKey else null,
    ) {
    }
}
