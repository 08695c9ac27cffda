package unnamed

import kotlinx.serialization.Serializable

/**
 * Fields with defaults may be absent from serialized input, so only color is required; alpha
 * defaults to 255.
 */
@Serializable
data class Background(
    val color: String,
    val paddingTop: Float = 0f,
    val paddingBottom: Float = 0f,
    val paddingTrailing: Float = 0f,
    val paddingLeading: Float = 0f,
    val strokeColor: String? = null,
    val strokeWidth: Int = 0,
    val cornerRadius: Int = 0,
    val isEnabled: Boolean = true,
    val offsetScaleX: Float = 0f,
    val offsetScaleY: Float = 0f,
    val layout: Int? = null,
    val alpha: Int = 255,
    /** 左右显示边距 */
    val marginScaleX: Float? = null,
    /** 上下显示边距 */
    val marginScaleY: Float? = null,
    /** 圆角比例 */
    val cornerRadiusScale: Float? = null,
) {
    companion object
}
