/*
 * Image fallback variant that carries a ready bitmap and is compared by value.
 */
package unnamed

import android.graphics.Bitmap

data class StaticFallback(val bitmap: Bitmap) : ImageFallback()
