package unnamed

import android.content.res.Resources
import android.util.TypedValue

/**
 * A length in dp written as text ("1.5"), in pixels of this display. Blank or unreadable text
 * counts as 0.
 */
fun String.toFloatDp(): Float =
    TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, toFloatOrNull() ?: 0f, Resources.getSystem().displayMetrics)
