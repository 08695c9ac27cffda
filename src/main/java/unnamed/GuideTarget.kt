/*
 * Pairs a screen rectangle with a background resource id for one guide target.
 */
package unnamed

import android.graphics.Rect

data class GuideTarget(val bound: Rect, val backgroundRes: Int)
