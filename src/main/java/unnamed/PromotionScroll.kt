/*
 * Holds Compose helpers for promotion screens: a product-image upload card and a saveable
 * ScrollState. It also provides a Modifier chain that clips, attaches a scroll container and lays
 * out along one axis. The file ends with string helpers that build an underscore-joined page title
 * from a PromotionPage.
 */
package unnamed

import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.rennovel.foundation.network.response.PromotionPage
import org.jetbrains.compose.resources.painterResource

@Composable
fun ProductImageUpload(modifier: Modifier) {
    // The card centres a fixed-size example image, two hint caption lines and an outlined pill
    // labelled for upload, with 12dp between them.
    Column(
        modifier = modifier
            .fillMaxWidth()
            .clip(RoundedCornerShape(16.dp))
            .background(AppColors.paletteColor13, RectangleShape)
            .padding(horizontal = 24.dp, vertical = 20.dp),
        verticalArrangement = Arrangement.spacedBy(12.dp, Alignment.CenterVertically),
        horizontalAlignment = Alignment.CenterHorizontally
    ) {
        // ContentScale.Crop fills the 140x90dp box and trims whatever overflows the image's aspect
        // ratio.
        Image(
            painter = painterResource(Res.drawable.packaging_example),
            contentDescription = null,
            modifier = Modifier
                .width(140.dp)
                .height(90.dp),
            contentScale = ContentScale.Crop
        )
        Column(
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            Text(
                text = "单独商品图",
                color = AppColors.hintText,
                textAlign = TextAlign.Center,
                style = AppTypography.caption()
            )
            Text(
                text = "不得包含任何人脸",
                color = AppColors.hintText,
                textAlign = TextAlign.Center,
                style = AppTypography.caption()
            )
        }
        Box(
            modifier = Modifier
                .width(116.dp)
                .heightIn(min = 36.dp)
                .clip(RoundedCornerShape(100.dp))
                .border(1.dp, AppColors.buttonBorder, RoundedCornerShape(100.dp))
                .padding(horizontal = 12.dp, vertical = 8.dp),
            contentAlignment = Alignment.Center
        ) {
            Text(
                text = "上传商品图",
                color = AppColors.primaryText,
                style = AppTypography.body()
            )
        }
    }
}

@Composable
fun rememberPromotionScroll(initial: Int = 0): ScrollState {
    // rememberSaveable with ScrollState.Saver keeps the scroll position across recreation; initial
    // is used only when no saved value exists.
    return rememberSaveable(saver = ScrollState.Saver) {
        ScrollState(initial = initial)
    }
}

fun Modifier.applyScroll(state: ScrollState, isVertical: Boolean): Modifier {
    val orientation = if (isVertical) Orientation.Vertical else Orientation.Horizontal
    // Clip to the scroll axis before attaching the scrolling container and layout
    val clipShape = if (orientation == Orientation.Vertical) {
        ScrollClipShapes.vertical
    } else {
        ScrollClipShapes.horizontal
    }
    // The order matters because each then() wraps the next, so the clip applies to everything the
    // scroll container and the layout element draw.
    return this
        .then(Modifier.clip(clipShape))
        .then(ScrollContainerElement(null, null, state.interactionSource, orientation, null, state, true, true))
        .then(ScrollLayoutElement(state, isVertical))
}

/**
 * Shorthand for applyScroll along the horizontal axis.
 */
fun Modifier.applyHorizontalScroll(state: ScrollState): Modifier {
    return applyScroll(state, isVertical = false)
}

fun Modifier.applyVerticalScroll(state: ScrollState): Modifier {
    return applyScroll(state, isVertical = true)
}

fun nonPromotionOrDefault(
    promotion: String?,
    default: String
): String {
    // Null, blank, or exactly "promotion" fall back to default; for example ("  ", "x") gives "x"
    // and ("banner", "x") gives "banner".
    return promotion
        ?.takeUnless { it.isBlank() || it == "promotion" }
        ?: default
}

fun buildPageTitle(
    page: PromotionPage,
    promotion: String,
    value: String
): String {
    val key = page.key
    // For example, promotion "home", value "v", an empty key and a null type give "home_v_v"; with
    // key "k" the result is "home_v_k".
    return joinWithUnderscore(
        promotion,
        value,
        if (key.isEmpty()) nonPromotionOrDefault(page.type, value) else key
    )
}

fun joinWithUnderscore(first: String, second: String, third: String): String {
    // No escaping is done, so parts that contain '_' cannot be split back apart.
    return "${first}_${second}_${third}"
}
