package unnamed

import androidx.compose.ui.text.TextStyle as TypeStyle

/**
 * One text style per role; data class equality compares all seven.
 */
internal data class AiCopyTypeScale(
    val headingPage: TypeStyle,
    val titleSection: TypeStyle,
    val titleCompact: TypeStyle,
    val bodySecondary: TypeStyle,
    val labelControl: TypeStyle,
    val captionDefault: TypeStyle,
    val captionEmphasis: TypeStyle
)
