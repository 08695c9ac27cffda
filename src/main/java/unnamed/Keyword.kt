@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

/**
 * Keyword
 *
 * @param pts Keyword start timestamp
 * @param duration Keyword duration
 */
@Serializable(with = KeywordSerializer::class)
data class Keyword(
    @JvmField
    val id: String,
    @JvmField
    val text: String,
    @JvmField
    val pts: Long,
    @JvmField
    val duration: Long,
    @JvmField
    val alwaysDisplay: Boolean = false,
    @JvmField
    val styleId: String? = null,
    @JvmField
    val transformId: String? = null,
    @JvmField
    val advancedStyleId: String? = null,
    @JvmField
    val advancedStyleTemplateId: String? = null,
    @JvmField
    val advancedStyleRequiredVipType: String? = null,
    @JvmField
    val createdAtMs: Long = 0L,
    @JvmField
    val packagingTemplateBound: Boolean = false,
    @JvmField
    val packagingTemplateTextModified: Boolean = false,
    @JvmField
    val packagingTemplateSlot: String? = null,
) {
    /**
     * Constructor of KeywordSerializer, which passes the seen mask, then the longs, the strings and
     * the booleans: bit i of the mask is set when element i was read; an element that was not read
     * keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        pts: Long,
        duration: Long,
        createdAtMs: Long,
        id: String?,
        text: String?,
        styleId: String?,
        transformId: String?,
        advancedStyleId: String?,
        advancedStyleTemplateId: String?,
        advancedStyleRequiredVipType: String?,
        packagingTemplateSlot: String?,
        alwaysDisplay: Boolean,
        packagingTemplateBound: Boolean,
        packagingTemplateTextModified: Boolean,
    ) : this(
        id = id.also { if ((seen0 and 0xf) != 0xf) throwMissingFieldException(seen0, 0xf, KeywordSerializer.INSTANCE.descriptor) }!!,
        text = text!!,
        pts = pts,
        duration = duration,
        alwaysDisplay = if ((seen0 and 0x10) != 0) alwaysDisplay else false,
        styleId = if ((seen0 and 0x20) != 0) styleId else null,
        transformId = if ((seen0 and 0x40) != 0) transformId else null,
        advancedStyleId = if ((seen0 and 0x80) != 0) advancedStyleId else null,
        advancedStyleTemplateId = if ((seen0 and 0x100) != 0) advancedStyleTemplateId else null,
        advancedStyleRequiredVipType = if ((seen0 and 0x200) != 0) advancedStyleRequiredVipType else null,
        createdAtMs = if ((seen0 and 0x400) != 0) createdAtMs else 0L,
        packagingTemplateBound = if ((seen0 and 0x800) != 0) packagingTemplateBound else false,
        packagingTemplateTextModified = if ((seen0 and 0x1000) != 0) packagingTemplateTextModified else false,
        packagingTemplateSlot = if ((seen0 and 0x2000) != 0) packagingTemplateSlot else null,
    )
}
