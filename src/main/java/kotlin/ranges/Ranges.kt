/*
 * Forwards to kotlin.ranges helpers: clamping several value types, drawing a random Int, building
 * a Duration range, and reversing or stepping an IntRange.
 */
package kotlin.ranges

import kotlin.random.Random
import kotlin.time.Duration
import unnamed.Dp

fun a(value: Double) = value.coerceAtMost(1.0)

fun b(duration: Duration, maximum: Duration) = duration.coerceAtMost(maximum)

fun c(value: Long, range: LongRange) = value.coerceIn(range)

fun d(value: Dp, minimum: Dp, maximum: Dp) = value.coerceIn(minimum, maximum)

fun e(value: Float, range: ClosedFloatingPointRange<Float>) = value.coerceIn(range)

fun f(range: IntRange, random: Random.Default) = range.random(random)

fun g(start: Duration, endInclusive: Duration) = start.rangeTo(endInclusive)

fun h(range: IntRange) = range.reversed()

/**
 * step must be positive, or IllegalArgumentException is thrown.
 */
fun i(range: IntRange, step: Int) = range.step(step)
