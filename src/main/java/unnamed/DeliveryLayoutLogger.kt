/*
 * Builds a one-line size report for a detail carousel and hands it to onResult. The available
 * maxWidth and maxHeight and the card size are each truncated to whole numbers.
 */
package unnamed

import androidx.compose.foundation.layout.BoxWithConstraintsScope
import unnamed.StringHelpers.appendTwoFields

class DeliveryLayoutLogger(
    val onResult: (String) -> Unit,
    val size: BoxWithConstraintsScope,
    val widthDp: Float,
    val heightDp: Float,
) {
    fun log() {
        // value gives the plain dp number, and toInt truncates it, so 392.7 becomes 392.
        val widthPx = size.maxWidth.value.toInt()
        val heightPx = size.maxHeight.value.toInt()
        val cardWPx = widthDp.toInt()
        val cardHPx = heightDp.toInt()

        val message =
            appendTwoFields(
                widthPx,
                heightPx,
                "[BUGFIX-DELIVERY:packaging-template-detail-layout] 详情页轮播尺寸：可用=",
                "x",
                "dp 卡=",
            ).append(cardWPx).append("x").append(cardHPx).append("dp(3:4) 左右露边=35dp 卡间距=10dp").toString()

        onResult(message)
    }
}
