package unnamed

import androidx.compose.ui.text.TextStyle as TypeStyle

/**
 * One text style per role; data class equality compares all seven.
 */
internal data class AiCopyTypeScale(
    @JvmField
    val headingPage: TypeStyle,
    @JvmField
    val titleSection: TypeStyle,
    val titleCompact: TypeStyle,
    @JvmField
    val bodySecondary: TypeStyle,
    val labelControl: TypeStyle,
    val captionDefault: TypeStyle,
    val captionEmphasis: TypeStyle
)
