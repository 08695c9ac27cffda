/*
 * Pairs a Bitmap with an extras map, and treats two instances as equal only when both the bitmap
 * and the extras are equal.
 */
package unnamed

import android.graphics.Bitmap

class BitmapValue(val bitmap: Bitmap, val extras: Map<*, *>) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is BitmapValue && bitmap == other.bitmap && extras == other.extras
    }

    override fun hashCode(): Int = bitmap.hashCode() * 31 + extras.hashCode()

    override fun toString(): String = "Value(bitmap=$bitmap, extras=$extras)"
}
