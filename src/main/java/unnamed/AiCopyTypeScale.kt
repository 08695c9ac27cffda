/*
 * Bundles seven Compose text styles into one immutable value; three are exposed to Java as plain
 * fields.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

internal data class AiCopyTypeScale(
    @JvmField
    val headingPage: TextStyle,
    @JvmField
    val titleSection: TextStyle,
    val titleCompact: TextStyle,
    @JvmField
    val bodySecondary: TextStyle,
    val labelControl: TextStyle,
    val captionDefault: TextStyle,
    val captionEmphasis: TextStyle
)
