/*
 * Groups heading, ordinary and action text styles with data-class value equality.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

public data class DynamicSubtitleSelectorTypography(
    public val heading: TextStyle,
    public val ordinary: TextStyle,
    public val action: TextStyle
)
