package unnamed

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/** One set of the app's text styles, from the large heading figure down to captions. */
class TypographySet {
    /** Large figures, such as a points amount. */
    @JvmField val heading = TextStyle(fontSize = 24.sp, fontWeight = FontWeight.Bold, lineHeight = 32.sp)

    /** Dialog and section titles. */
    @JvmField val title = TextStyle(fontSize = 18.sp, fontWeight = FontWeight.SemiBold, lineHeight = 26.sp)

    /** Body text. */
    @JvmField val body = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Normal, lineHeight = 20.sp)

    /** Labels next to a value. */
    @JvmField val label = TextStyle(fontSize = 14.sp, fontWeight = FontWeight.Medium, lineHeight = 20.sp)

    /** Small print and notes. */
    @JvmField val caption = TextStyle(fontSize = 12.sp, fontWeight = FontWeight.Normal, lineHeight = 18.sp)
}
