/*
 * Holds background styling values: a required color string plus padding, stroke, corner, offset,
 * layout, alpha, margin and corner-ratio settings, each with a default. The values are read and
 * written by BackgroundStyleSerializer, which builds instances through the constructor that takes
 * a seen mask. That way any element missing from the input gets the same default the primary
 * constructor uses. The file-level suppressions and the opt-in let this file call the
 * serialization library's throwMissingFieldException helper.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(kotlinx.serialization.InternalSerializationApi::class)
package unnamed

import kotlinx.serialization.Serializable
import kotlinx.serialization.internal.throwMissingFieldException

@Serializable(with = BackgroundStyleSerializer::class)
data class Background(
    @JvmField
    val color: String,
    @JvmField
    val paddingTop: Float = 0f,
    @JvmField
    val paddingBottom: Float = 0f,
    @JvmField
    val paddingTrailing: Float = 0f,
    @JvmField
    val paddingLeading: Float = 0f,
    @JvmField
    val strokeColor: String? = null,
    @JvmField
    val strokeWidth: Int = 0,
    @JvmField
    val cornerRadius: Int = 0,
    @JvmField
    val isEnabled: Boolean = true,
    @JvmField
    val offsetScaleX: Float = 0f,
    @JvmField
    val offsetScaleY: Float = 0f,
    @JvmField
    val layout: Int? = null,
    @JvmField
    val alpha: Int = 255,
    /** 左右显示边距 */
    @JvmField
    val marginScaleX: Float? = null,
    /** 上下显示边距 */
    @JvmField
    val marginScaleY: Float? = null,
    /** 圆角比例 */
    @JvmField
    val cornerRadiusScale: Float? = null,
) {
    /**
     * Constructor of BackgroundStyleSerializer: bit i of the seen mask is set when element i was
     * read; color is required, and every element that was not read keeps its default.
     */
    constructor(
        seen0: Int,
        color: String?,
        paddingTop: Float,
        paddingBottom: Float,
        paddingTrailing: Float,
        paddingLeading: Float,
        strokeColor: String?,
        strokeWidth: Int,
        cornerRadius: Int,
        isEnabled: Boolean,
        offsetScaleX: Float,
        offsetScaleY: Float,
        layout: Int?,
        alpha: Int,
        marginScaleX: Float?,
        marginScaleY: Float?,
        cornerRadiusScale: Float?,
    ) : this(
        color = color.also { if ((seen0 and 0x1) != 0x1) throwMissingFieldException(seen0, 0x1, BackgroundStyleSerializer.INSTANCE.descriptor) }!!,
        paddingTop = if ((seen0 and 0x2) != 0) paddingTop else 0f,
        paddingBottom = if ((seen0 and 0x4) != 0) paddingBottom else 0f,
        paddingTrailing = if ((seen0 and 0x8) != 0) paddingTrailing else 0f,
        paddingLeading = if ((seen0 and 0x10) != 0) paddingLeading else 0f,
        strokeColor = if ((seen0 and 0x20) != 0) strokeColor else null,
        strokeWidth = if ((seen0 and 0x40) != 0) strokeWidth else 0,
        cornerRadius = if ((seen0 and 0x80) != 0) cornerRadius else 0,
        isEnabled = if ((seen0 and 0x100) != 0) isEnabled else true,
        offsetScaleX = if ((seen0 and 0x200) != 0) offsetScaleX else 0f,
        offsetScaleY = if ((seen0 and 0x400) != 0) offsetScaleY else 0f,
        layout = if ((seen0 and 0x800) != 0) layout else null,
        alpha = if ((seen0 and 0x1000) != 0) alpha else 255,
        marginScaleX = if ((seen0 and 0x2000) != 0) marginScaleX else null,
        marginScaleY = if ((seen0 and 0x4000) != 0) marginScaleY else null,
        cornerRadiusScale = if ((seen0 and 0x8000) != 0) cornerRadiusScale else null,
    )

    companion object
}
