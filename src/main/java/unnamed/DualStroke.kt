package unnamed

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

/**
 * 双层描边样式定义：由两段描边组成。
 * - [isEnabled]: 是否启用描边；
 * - [firstColor]: 第一段描边颜色；
 * - [firstWidth]: 第一段描边厚度；
 * - [secondColor]: 第二段描边颜色，可为空；
 * - [secondWidth]: 第二段描边厚度。
 */
data class DualStroke(
    val isEnabled: Boolean,
    val firstColor: Color,
    val firstWidth: Dp,
    val secondColor: Color?,
    val secondWidth: Dp,
)
