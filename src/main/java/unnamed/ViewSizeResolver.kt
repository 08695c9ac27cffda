/*
 * Resolves an ImageView's content size in pixels. size() returns the size at once when the layout
 * params or the laid-out view give positive dimensions; otherwise it suspends until a pre-draw
 * callback fires, and removes that listener if the wait is cancelled.
 */
package unnamed

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import kotlinx.coroutines.suspendCancellableCoroutine

class ViewSizeResolver(
    view: ImageView
) : SizeResolver {

    val view: View = view

    override suspend fun size(): ResolvedSize {
        val size = computeSize()
        if (size != null) {
            return size
        }
        return suspendCancellableCoroutine { continuation ->
            val observer = view.viewTreeObserver
            val preDrawListener = PreDrawSizeListener(this, observer, continuation)
            observer.addOnPreDrawListener(preDrawListener)
            // On cancellation the pre-draw listener is removed, so it does not outlive the waiting
            // coroutine.
            continuation.invokeOnCancellation(PreDrawListenerRemoval(this, observer, preDrawListener, 9.toByte()))
        }
    }

    fun computeSize(): ResolvedSize? {
        val view = this.view
        val width = computeDimension(
            layoutParamSize = view.layoutParams?.width ?: ViewGroup.LayoutParams.MATCH_PARENT,
            paramSize = view.width,
            padding = view.paddingLeft + view.paddingRight
        )
        // Height is computed only after the width resolves; if either is null, the result is null.
        if (width != null) {
            val height = computeDimension(
                layoutParamSize = view.layoutParams?.height ?: ViewGroup.LayoutParams.MATCH_PARENT,
                paramSize = view.height,
                padding = view.paddingTop + view.paddingBottom
            )
            if (height != null) {
                return ResolvedSize(width, height)
            }
        }
        return null
    }

    override fun equals(other: Any?): Boolean = other is ViewSizeResolver && view == other.view

    override fun hashCode(): Int = 31 * view.hashCode() + true.hashCode()

    companion object {
        @JvmStatic
        fun computeDimension(
            layoutParamSize: Int,
            paramSize: Int,
            padding: Int
        ): SizeDimension? {
            // Padding is subtracted from the declared size first, then from the current size.
            // Example: MATCH_PARENT (-1), width 300 and padding 20 give -21, then 280; a fixed 200
            // gives 180.
            return when (layoutParamSize) {
                ViewGroup.LayoutParams.WRAP_CONTENT -> UndefinedDimension
                else -> {
                    val adjustedSize = layoutParamSize - padding
                    if (adjustedSize > 0) {
                        PixelDimension(adjustedSize)
                    } else {
                        val adjustedViewSize = paramSize - padding
                        if (adjustedViewSize > 0) {
                            PixelDimension(adjustedViewSize)
                        } else {
                            null
                        }
                    }
                }
            }
        }
    }
}
