package unnamed

import androidx.compose.ui.unit.sp

/**
 * Baseline distances of the dialog's title and text layout (TextLayoutPolicy), the same values as
 * Material's alert dialog.
 */
object TitleTextSpacing {
    /** From the top of the dialog to the first baseline of the title. */
    val TitleBaselineFromTop = 40.sp

    /** From the last baseline of the title to the first baseline of the text. */
    val TextBaselineFromTitle = 36.sp

    /** With no title, from the top of the dialog to the first baseline of the text. */
    val TextBaselineFromTop = 38.sp
}
