/*
 * Holds a UI function that shows a playback failure message with a button, a helper that turns a
 * v92 into a string, and the geometry used to rank focus candidates for the four FOCUS_
 * directions. The focus helpers are pure functions of Rects. isInDirectionBeam tests overlap
 * across the movement axis. getGapDistance measures along that axis and getCenterDistance across
 * it. isBetterCandidate combines the beam test with edge comparisons. Given an unknown direction,
 * each helper passes a message to hk5.i and returns false or 0.
 */
package unnamed

import android.graphics.Rect
import android.view.View.FOCUS_DOWN
import android.view.View.FOCUS_LEFT
import android.view.View.FOCUS_RIGHT
import android.view.View.FOCUS_UP
import com.rennovel.vlogger.android.player.R
import kotlin.math.abs
import kotlin.math.max

object FocusSearchUtil {
    @JvmField
    var cachedInstance: ugg? = null

    /** Shows the playback failed message above a button that invokes [onClick]. */
    @JvmStatic
    fun playbackFailedContent(scope: kpe, onClick: () -> Unit, modifier: dq8, composer: cv3, changed: Int) {
        composer.d0(1735809937)
        // If bits 0x30 of changed are clear, they are filled from composer.h(onClick): 32 when it
        // returns true, 16 otherwise. Bits 0x180 are always added.
        val dirty = (if ((changed and 0x30) == 0) changed or (if (composer.h(onClick)) 32 else 16) else changed) or 0x180
        val resultModifier: dq8
        // When composer.S returns false, the body is skipped and the incoming modifier becomes the
        // result.
        if (composer.S(dirty and 1, (dirty and 0x91) != 144)) {
            val containerModifier = egg.f(alf.c(jbc.c, so3.b(so3.b, 0.7f), plg.a), 16.0f)
            val horizontalAlignment = lpb.o
            val measurePolicy = hp3.a(sk1.d, horizontalAlignment, composer, 54)
            val compositeKeyHash = composer.T.hashCode()
            val localMap = composer.l()
            val materializedModifier = xbg.e(composer, containerModifier)
            val constructor = su3.b
            composer.f0()
            if (composer.S) {
                composer.k(constructor)
            } else {
                composer.o0()
            }
            a5g.j(composer, measurePolicy, su3.g)
            a5g.j(composer, localMap, su3.f)
            val setCompositeKeyHash = su3.j
            // vw2.t runs only when the composer.S flag is set or composer.P() differs from the key
            // hash captured above.
            if (composer.S || composer.P() != compositeKeyHash) {
                vw2.t(compositeKeyHash, composer, compositeKeyHash, setCompositeKeyHash)
            }
            a5g.j(composer, materializedModifier, su3.d)
            psd.b(
                ikf.c(R.string.player_error_playback_failed, composer), null, so3.e, 0L, null, null, 0L, null, null,
                0L, 0, false, 0, 0, null, b2f.a.l, composer, 384, 0, 65530,
            )
            // onClick's bits are taken from dirty shifted right by 3 before being passed on.
            n4g.c(onClick, null, false, null, null, w9g.a, composer, dirty shr 3 and 0xe or 0x30000000, 510)
            composer.p(true)
            resultModifier = aq8.a
        } else {
            composer.V()
            resultModifier = modifier
        }
        // When composer.t() yields a scope, its d receives an sn built from the same scope,
        // onClick and changed, together with resultModifier.
        val scopeUpdate = composer.t()
        if (scopeUpdate != null) {
            scopeUpdate.d = sn(scope, onClick, resultModifier, changed, 26)
        }
    }

    @JvmStatic
    fun stringOf(value: v92): String {
        // A fresh StringBuilder is handed to value.c, and whatever it holds afterwards is
        // returned.
        val builder = StringBuilder()
        value.c(builder)
        return builder.toString()
    }

    /** Whether [rect1] is a better focus candidate than [rect2] when moving from [source] in [direction]. */
    @JvmStatic
    fun isBetterCandidate(direction: Int, source: Rect, rect1: Rect, rect2: Rect): Boolean {
        // The result is false unless rect1 is in the beam and rect2 is not, so a rect2 that is
        // also in the beam never loses here.
        val rect1InBeam = isInDirectionBeam(direction, source, rect1)
        if (isInDirectionBeam(direction, source, rect2) || !rect1InBeam) {
            return false
        }
        // rect2 does not lie entirely in the search direction
        when (direction) {
            // The result is true at once when rect2 is not wholly beyond the source's leading
            // edge. For example, moving LEFT from source.left=100, a rect2 with right=120 loses
            // straight away.
            FOCUS_LEFT -> if (source.left < rect2.right) return true
            FOCUS_UP -> if (source.top < rect2.bottom) return true
            FOCUS_RIGHT -> if (source.right > rect2.left) return true
            FOCUS_DOWN -> if (source.bottom > rect2.top) return true
            else -> {
                hk5.i("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                return false
            }
        }
        // For LEFT and RIGHT the gap test below is skipped, so an in-beam rect1 wins as soon as
        // rect2 passes the edge test above.
        if (direction != FOCUS_LEFT && direction != FOCUS_RIGHT) {
            val gap = getGapDistance(direction, source, rect1)
            // distance from source to the far edge of rect2
            val farEdgeDistance = when (direction) {
                FOCUS_LEFT -> source.left - rect2.left
                FOCUS_UP -> source.top - rect2.top
                FOCUS_RIGHT -> rect2.right - source.right
                FOCUS_DOWN -> rect2.bottom - source.bottom
                else -> {
                    hk5.i("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                    return false
                }
            }
            // Example: source.top=100 and rect1.bottom=60 give a gap of 40. A rect2.top of 20
            // (distance 80) keeps rect1 ahead, while 70 (distance 30) does not. The max with 1
            // lets a gap of 0 pass even when that distance is 0 or negative.
            if (gap >= max(1, farEdgeDistance)) {
                return false
            }
        }
        return true
    }

    @JvmStatic
    fun isInDirectionBeam(direction: Int, source: Rect, rect1: Rect): Boolean {
        // Edges are compared inclusively, so a rect that only touches the source's edge still
        // counts as in the beam.
        return when (direction) {
            FOCUS_LEFT, FOCUS_RIGHT ->
                rect1.bottom >= source.top &&
                    rect1.top <= source.bottom

            FOCUS_UP, FOCUS_DOWN ->
                rect1.right >= source.left &&
                    rect1.left <= source.right

            else -> {
                hk5.i("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                false
            }
        }
    }

    @JvmStatic
    fun isInDirection(direction: Int, source: Rect, rect1: Rect): Boolean {
        // Example for LEFT with source 100..200: rect1 40..150 qualifies, since 200>150 and
        // 100>40. Rect1 40..250 fails, since 200>250 and 100>=250 are both false.
        return when (direction) {
            FOCUS_LEFT ->
                (source.right > rect1.right || source.left >= rect1.right) &&
                    source.left > rect1.left

            FOCUS_RIGHT ->
                (source.left < rect1.left || source.right <= rect1.left) &&
                    source.right < rect1.right

            FOCUS_UP ->
                (source.bottom > rect1.bottom || source.top >= rect1.bottom) &&
                    source.top > rect1.top

            FOCUS_DOWN ->
                (source.top < rect1.top || source.bottom <= rect1.top) &&
                    source.bottom < rect1.bottom

            else -> {
                hk5.i("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                false
            }
        }
    }

    @JvmStatic
    fun getGapDistance(direction: Int, source: Rect, rect1: Rect): Int {
        val beamRectEdge: Int
        val candRectEdge: Int
        // For RIGHT and DOWN the roles swap, so the difference is always the leading edge minus
        // the trailing edge. Example for RIGHT with source.right=100: rect1.left=130 gives 30, and
        // rect1.left=80 gives -20, clamped to 0.
        when (direction) {
            FOCUS_LEFT -> {
                beamRectEdge = source.left
                candRectEdge = rect1.right
            }

            FOCUS_RIGHT -> {
                beamRectEdge = rect1.left
                candRectEdge = source.right
            }

            FOCUS_UP -> {
                beamRectEdge = source.top
                candRectEdge = rect1.bottom
            }

            FOCUS_DOWN -> {
                beamRectEdge = rect1.top
                candRectEdge = source.bottom
            }

            else -> {
                hk5.i("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                return 0
            }
        }
        return max(0, beamRectEdge - candRectEdge)
    }

    @JvmStatic
    fun getCenterDistance(direction: Int, source: Rect, rect1: Rect): Int {
        // Halving uses integer division, which truncates. Example for LEFT: source top 0 with
        // height 50 has center 25, and rect1 top 10 with height 21 has center 20, giving 5.
        return when (direction) {
            FOCUS_LEFT, FOCUS_RIGHT ->
                abs(source.top + source.height() / 2 - (rect1.top + rect1.height() / 2))

            FOCUS_UP, FOCUS_DOWN ->
                abs(source.left + source.width() / 2 - (rect1.left + rect1.width() / 2))

            else -> {
                hk5.i("direction must be one of {FOCUS_UP, FOCUS_DOWN, FOCUS_LEFT, FOCUS_RIGHT}.")
                0
            }
        }
    }
}
