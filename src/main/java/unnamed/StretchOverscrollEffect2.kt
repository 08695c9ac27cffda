/*
 * Drives Android edge effects for a scrolling container. The pull methods feed a drag delta into
 * one edge, applyToFling splits fling velocity between the stretched edges and the fling itself,
 * and releaseEdgeEffects lets the edges relax. Sizes, offsets and velocities are packed into a
 * Long, with the x or width float bits in the high 32 bits and y or height in the low 32.
 * updateSize sets the size that every pull and fling divides or scales by. Redraws are requested
 * by writing to stateHolder, and from Android 12 on the stretch animation and distance APIs are
 * used instead of the legacy pull animation.
 */
package unnamed

import android.content.Context
import android.os.Build
import kotlin.math.roundToInt

/**
 * Overscroll effect backed by platform edge effects.
 */
class StretchOverscrollEffect2(
    context: Context,
    val density: DensityScale,
    initialSize: Long,
    parentFactor: LegacyEffectConfig,
) : OverscrollNode {

    /**
     * Cleared at the end of applyToFling.
     */
    var pendingRelease = false

    /**
     * The last pointer position, packed as two floats; 0x7FC000007FC00000 marks it as unspecified.
     */
    var lastOffset = 0x7FC000007FC00000L

    /**
     * The edge effects start sized from initialSize; updateSize resizes them when the container
     * size changes.
     */
    val edgeEffects = EdgeEffects(context, ColorFactory.createEdgeSize(initialSize))

    /**
     * Updating this value triggers a redraw.
     */
    val stateHolder: ValueState = androidx.compose.runtime.e.d(Unit, StatePolicies.redrawPolicy)

    /**
     * Fixed to true, so invalidate always writes to stateHolder.
     */
    val enabled: Boolean = true

    /**
     * Packed float width and height; it stays 0 until updateSize runs, and applyToFling treats an
     * empty size as having no edges.
     */
    var size = 0L
    var previousSize = -1L

    val pullAnimation: OverscrollEffectNode

    init {
        // A single lazily created pointer handler is shared with whichever pull animation is
        // chosen below.
        val pointerInput = LazyFactory.create(HoverWindowPointerHandler(1.toByte(), this))
        // Android 12 (S) and newer get the stretch effect; older versions get the legacy pull
        // animation, which also receives parentFactor.
        pullAnimation = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            StretchOverscrollEffect(pointerInput, this, edgeEffects)
        } else {
            LegacyPullAnimation(pointerInput, this, edgeEffects, parentFactor)
        }
    }

    /**
     * Releases each primary edge that exists and requests one redraw only if at least one edge is
     * still animating afterwards; the secondary effects are not released here.
     */
    fun releaseEdgeEffects() {
        var released = false
        edgeEffects.topEffect?.let {
            it.onRelease()
            released = !it.isFinished
        }
        edgeEffects.bottomEffect?.let {
            it.onRelease()
            released = !it.isFinished || released
        }
        edgeEffects.leftEffect?.let {
            it.onRelease()
            released = !it.isFinished || released
        }
        edgeEffects.rightEffect?.let {
            it.onRelease()
            released = !it.isFinished || released
        }
        if (released) {
            invalidate()
        }
    }

    /**
     * Lets the stretched edges absorb the fling velocity pointing against them, flings with the
     * rest and lets the edges absorb whatever velocity the fling leaves.
     */
    suspend fun applyToFling(velocity: Long, performFling: suspend (Long) -> PackedVelocity) {
        // With no size there are no edges to stretch, so the whole velocity goes to the fling.
        if (PackedSizes.isEmpty(size)) {
            performFling(velocity)
            return
        }
        // The left edge absorbs only negative x velocity and the right edge only positive x
        // velocity, with the sign flipped going in and out. Example: an active left edge with x
        // velocity -1200 passes -1200 and the width to absorbEdgeEffect, and the returned amount
        // is subtracted before the fling.
        val consumed = Velocities.of(
            if (EdgeEffects.isActive(edgeEffects.leftEffect) && PackedVelocity.x(velocity) < 0f) {
                edgeEffects.left()
                    .absorbEdgeEffect(PackedVelocity.x(velocity), Float.fromBits((size shr 32).toInt()), density)
            } else if (EdgeEffects.isActive(edgeEffects.rightEffect) && PackedVelocity.x(velocity) > 0f) {
                -edgeEffects.right()
                    .absorbEdgeEffect(-PackedVelocity.x(velocity), Float.fromBits((size shr 32).toInt()), density)
            } else {
                0f
            },
            if (EdgeEffects.isActive(edgeEffects.topEffect) && PackedVelocity.y(velocity) < 0f) {
                edgeEffects.top()
                    .absorbEdgeEffect(PackedVelocity.y(velocity), Float.fromBits((size and 0xffffffffL).toInt()), density)
            } else if (EdgeEffects.isActive(edgeEffects.bottomEffect) && PackedVelocity.y(velocity) > 0f) {
                -edgeEffects.bottom()
                    .absorbEdgeEffect(-PackedVelocity.y(velocity), Float.fromBits((size and 0xffffffffL).toInt()), density)
            } else {
                0f
            }
        )
        // A packed 0 means both absorbed components are zero, so a redraw is requested only when
        // an edge took some velocity.
        if (consumed != 0L) {
            invalidate()
        }
        val remaining = PackedVelocity.minus(velocity, consumed)
        val flingConsumed = performFling(remaining)
        // The leftover is the velocity that neither the edges nor the fling used; it is fed back
        // into the edges below.
        val leftover = PackedVelocity.minus(remaining, flingConsumed.packedValue)
        pendingRelease = false
        // From Android 12 on, an edge always absorbs the leftover; before that, only an edge that
        // has finished animating does.
        if (PackedVelocity.x(leftover) > 0f) {
            val effect = edgeEffects.left()
            val amount = PackedVelocity.x(leftover).roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        } else if (PackedVelocity.x(leftover) < 0f) {
            val effect = edgeEffects.right()
            // The minus applies after rounding, so the amount is positive. Example: leftover x
            // -350.4 rounds to -350 and gives 350.
            val amount = -PackedVelocity.x(leftover).roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        }
        if (PackedVelocity.y(leftover) > 0f) {
            val effect = edgeEffects.top()
            val amount = PackedVelocity.y(leftover).roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        } else if (PackedVelocity.y(leftover) < 0f) {
            val effect = edgeEffects.bottom()
            val amount = -PackedVelocity.y(leftover).roundToInt()
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                effect.onAbsorb(amount)
            } else if (effect.isFinished) {
                effect.onAbsorb(amount)
            }
        }
        // Released after absorbing so that every touched edge animates back.
        releaseEdgeEffects()
    }

    /**
     * The pointer position relative to the container size; the container center is used while
     * no pointer position is known.
     */
    fun normalizedPointerPosition(): Long {
        // Example: size 1000x2000 and lastOffset (250, 500) give (0.25, 0.25); while no pointer is
        // known, the center gives (0.5, 0.5).
        var position = lastOffset
        // The mask ignores the sign bit of each half before comparing with the unspecified marker.
        if ((0x7fffffff7fffffffL and position) == 0x7FC000007FC00000L) {
            position = SizeGeometry.center(size)
        }
        val x = Float.fromBits((position shr 32).toInt()) / Float.fromBits((size shr 32).toInt())
        val y = Float.fromBits((position and 0xffffffffL).toInt()) / Float.fromBits((size and 0xffffffffL).toInt())
        // The result is repacked with x in the high half and y in the low half, the same layout as
        // the inputs.
        return (y.toRawBits().toLong() and 0xffffffffL) or (x.toRawBits().toLong() shl 32)
    }

    fun invalidate() {
        if (enabled) {
            (stateHolder as MutableValueState).value = Unit
        }
    }

    /**
     * The y delta becomes a fraction of the height and is negated for this edge, with displacement
     * mirrored as 1 - x. Example before Android 12: height 1000 and delta y -50 give pull -0.05,
     * consumedPull 0.05 and consumed -50, which equals the delta. From Android 12 on,
     * onPullDistance may consume less, and the whole delta is returned while the edge is still
     * stretched.
     */
    fun pullBottom(delta: Long): Float {
        val normalizedX = Float.fromBits((normalizedPointerPosition() shr 32).toInt())
        val deltaBits = (delta and 0xffffffffL).toInt()
        val pull = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val effect = edgeEffects.bottom()
        var consumedPull = -pull
        val displacement = 1.0f - normalizedX
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.S) {
            consumedPull = EdgeEffectApi31.onPullDistance(effect, consumedPull, displacement)
        } else {
            effect.onPull(consumedPull, displacement)
        }
        val consumed = Float.fromBits((size and 0xffffffffL).toInt()) * -consumedPull
        // A released edge reports the consumed amount, a still stretched one the whole delta
        if ((if (sdk >= Build.VERSION_CODES.S) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Mirror of pullBottom on the x axis: the x delta as a fraction of the width, not negated,
     * with displacement 1 - y.
     */
    fun pullLeft(delta: Long): Float {
        val normalizedY = Float.fromBits((normalizedPointerPosition() and 0xffffffffL).toInt())
        val deltaBits = (delta shr 32).toInt()
        var pull = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.left()
        val displacement = 1.0f - normalizedY
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.S) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, displacement)
        } else {
            effect.onPull(pull, displacement)
        }
        val consumed = Float.fromBits((size shr 32).toInt()) * pull
        if ((if (sdk >= Build.VERSION_CODES.S) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Like pullLeft, but the pull is negated into the right edge and the unmirrored y is used as
     * displacement.
     */
    fun pullRight(delta: Long): Float {
        val normalizedY = Float.fromBits((normalizedPointerPosition() and 0xffffffffL).toInt())
        val deltaBits = (delta shr 32).toInt()
        val pull = Float.fromBits(deltaBits) / Float.fromBits((size shr 32).toInt())
        val effect = edgeEffects.right()
        var consumedPull = -pull
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.S) {
            consumedPull = EdgeEffectApi31.onPullDistance(effect, consumedPull, normalizedY)
        } else {
            effect.onPull(consumedPull, normalizedY)
        }
        val consumed = Float.fromBits((size shr 32).toInt()) * -consumedPull
        if ((if (sdk >= Build.VERSION_CODES.S) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    /**
     * Like pullBottom, but the pull is not negated and the unmirrored x is used as displacement.
     */
    fun pullTop(delta: Long): Float {
        val normalizedX = Float.fromBits((normalizedPointerPosition() shr 32).toInt())
        val deltaBits = (delta and 0xffffffffL).toInt()
        var pull = Float.fromBits(deltaBits) / Float.fromBits((size and 0xffffffffL).toInt())
        val effect = edgeEffects.top()
        val sdk = Build.VERSION.SDK_INT
        if (sdk >= Build.VERSION_CODES.S) {
            pull = EdgeEffectApi31.onPullDistance(effect, pull, normalizedX)
        } else {
            effect.onPull(pull, normalizedX)
        }
        val consumed = Float.fromBits((size and 0xffffffffL).toInt()) * pull
        if ((if (sdk >= Build.VERSION_CODES.S) EdgeEffectApi31.getDistance(effect) else 0.0f) == 0.0f) {
            return consumed
        }
        return Float.fromBits(deltaBits)
    }

    fun updateSize(size: Long) {
        // A previous size of 0 marks the first call, which sizes the effects without releasing
        // them.
        val isFirstRun = PackedSizes.areEqual(this.size, 0L)
        val sizeChanged = !PackedSizes.areEqual(size, this.size)
        this.size = size
        if (sizeChanged) {
            val roundedWidth = Float.fromBits((size shr 32).toInt()).roundToInt()
            // Both dimensions are rounded to whole pixels. Example: 1079.6 x 1919.4 becomes 1080 x
            // 1919.
            val intSize = (Float.fromBits((size and 0xffffffffL).toInt()).roundToInt().toLong() and 0xffffffffL) or
                (roundedWidth.toLong() shl 32)
            edgeEffects.size = intSize
            val width = (intSize shr 32).toInt()
            val height = (intSize and 0xffffffffL).toInt()
            // Left and right effects are laid out rotated, so they get width and height swapped
            edgeEffects.topEffect?.setSize(width, height)
            edgeEffects.bottomEffect?.setSize(width, height)
            edgeEffects.leftEffect?.setSize(height, width)
            edgeEffects.rightEffect?.setSize(height, width)
            // The secondary effects are resized as well, although releaseEdgeEffects does not
            // touch them.
            edgeEffects.secondaryTopEffect?.setSize(width, height)
            edgeEffects.secondaryBottomEffect?.setSize(width, height)
            edgeEffects.secondaryLeftEffect?.setSize(height, width)
            edgeEffects.secondaryRightEffect?.setSize(height, width)
        }

        // Only a real size change after the first call releases the edges.
        if (!isFirstRun && sizeChanged) {
            releaseEdgeEffects()
        }
    }
}
