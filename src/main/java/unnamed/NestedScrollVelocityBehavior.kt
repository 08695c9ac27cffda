/*
 * Turns user drags into an overscroll offset, which it reads through getFlingVelocityPx and
 * reports through onOverflowForce. The class keeps no state of its own, so the caller must store
 * each reported value for the next read.
 */
package unnamed

import androidx.compose.animation.core.animate
import androidx.compose.animation.core.spring
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.NestedScrollSource
import androidx.compose.ui.unit.Velocity
import kotlin.math.max

/**
 * Lets leftover downward drags pull the content by up to [edgeScenePx] at half
 * speed, takes the pull back on upward drags and springs it to zero on fling.
 */
class NestedScrollVelocityBehavior(
    val edgeScenePx: Float,
    val getFlingVelocityPx: () -> Float,
    val onOverflowForce: (Float) -> Unit,
) : NestedScrollConnection {

    override fun onPreScroll(available: Offset, source: NestedScrollSource): Offset {
        val current = getFlingVelocityPx()
        if (source == NestedScrollSource.UserInput && current > 0f) {
            if (available.y < 0f) {
                // pulled is the upward drag capped at the current offset: with available.y -30 and
                // current 20 it is -20, the offset drops to 0 and -20 px are consumed.
                val pulled = max(available.y, -current)
                onOverflowForce(current + pulled)
                return Offset(0f, pulled)
            }
        }
        return Offset.Zero
    }

    override fun onPostScroll(consumed: Offset, available: Offset, source: NestedScrollSource): Offset {
        if (source == NestedScrollSource.UserInput && available.y > 0f && edgeScenePx > 0f) {
            val current = getFlingVelocityPx()
            // With available.y 40, current 10 and edgeScenePx 100 the offset becomes 30; all 40 px
            // are consumed even when the cap cuts the offset.
            onOverflowForce((available.y * 0.5f + current).coerceAtMost(edgeScenePx))
            return Offset(0f, available.y)
        }
        return Offset.Zero
    }

    override suspend fun onPreFling(available: Velocity): Velocity {
        val current = getFlingVelocityPx()
        if (current <= 0f) return Velocity.Zero
        animate(
            initialValue = current,
            targetValue = 0f,
            animationSpec = spring(stiffness = 1500f),
        ) { value, _ -> onOverflowForce(value) }
        // Sets exactly zero after the spring ends; returning available consumes the whole fling so
        // children do not fling.
        onOverflowForce(0f)
        return available
    }
}
