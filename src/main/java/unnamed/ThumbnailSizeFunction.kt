/*
 * Returns a 700-millisecond tween fade-in for an AnimatedContent transition; the scope passed in
 * is ignored.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

object ThumbnailSizeFunction : (AnimatedContentTransitionScope<*>) -> Any? {
    override fun invoke(thumbnailClip: AnimatedContentTransitionScope<*>): Any? {
        return fadeIn(tween(700))
    }
}
