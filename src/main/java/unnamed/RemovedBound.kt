/*
 * Holds one RectF, so equality and hashing follow its four coordinates.
 */
package unnamed

import android.graphics.RectF

data class RemovedBound(val bound: RectF)
