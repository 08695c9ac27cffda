/*
 * Registers an AnimatedDrawableCallback carrying the start and end callbacks and style; the
 * receiver must be an AnimatedImageDrawable or the cast throws.
 */
package unnamed

import android.graphics.drawable.AnimatedImageDrawable
import android.graphics.drawable.Drawable

fun Drawable.registerAnimatedDrawableCallback(
    onAnimationStart: () -> Unit,
    onAnimationEnd: () -> Unit,
    style: Byte
) {
    (this as AnimatedImageDrawable).registerAnimationCallback(
        AnimatedDrawableCallback(
            onAnimationStart,
            onAnimationEnd,
            style
        )
    )
}
