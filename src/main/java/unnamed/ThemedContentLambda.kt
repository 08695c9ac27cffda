package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.compositeOver

/**
 * Composed modifier factory: an unspecified [color] falls back to the theme's content color
 * at 10% alpha over the theme's base color, then the themed content element is attached.
 */
fun themedContentModifier(
    color: Color,
    style: ContentStyle,
    content: Function3<Any?, Any?, Any?, Any?>,
    extraContent: Function3<Any?, Any?, Any?, Any?>
): @Composable Modifier.() -> Modifier = {
    var resolvedBackgroundColor = color
    if (resolvedBackgroundColor == Color.Unspecified) {
        // Worked case: black content over a white base at alpha 0.1 gives each channel 0.1·0 +
        // 0.9·1 = 0.9, a light grey.
        val baseColor = LocalAppColors.current.base
        resolvedBackgroundColor = contentColorFor(baseColor).copy(alpha = 0.1f).compositeOver(baseColor)
    }
    val shape = LocalAppShapes.current.small
    Modifier.attachThemedContent(
        ThemedContentDefaults.config,
        ThemedContentElement(content, extraContent, style, resolvedBackgroundColor, shape)
    )
}
