/*
 * Enter transition for animated content. It fades the incoming content in over a 700 millisecond
 * tween and ignores the transition scope it is given.
 */
package unnamed

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.EnterTransition
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn

object ThumbnailSizeLambda : (AnimatedContentTransitionScope<*>) -> EnterTransition {
    override fun invoke(scope: AnimatedContentTransitionScope<*>): EnterTransition {
        return fadeIn(tween(700))
    }
}
