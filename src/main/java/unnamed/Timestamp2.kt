package unnamed

import java.time.Instant
import kotlinx.serialization.Serializable

/**
 * A wrapper around [Instant]; ordering, equality, hashing and text all follow the wrapped value.
 */
@Serializable(with = InstantSerializer::class)
class Timestamp2(val instant: Instant) : Comparable<Timestamp2> {

    /** Epoch milliseconds, clamped to the [Long] range when the instant lies outside it. */
    fun toEpochMillisClamped(): Long {
        // toEpochMilli throws ArithmeticException once the millisecond count overflows Long; the
        // catch saturates to a bound instead of failing.
        return try {
            instant.toEpochMilli()
        } catch (e: ArithmeticException) {
            // Only instants far from the epoch overflow, so the side of the epoch picks the bound:
            // Instant.MAX gives Long.MAX_VALUE, Instant.MIN gives Long.MIN_VALUE.
            if (instant.isAfter(Instant.EPOCH)) Long.MAX_VALUE else Long.MIN_VALUE
        }
    }

    override fun compareTo(other: Timestamp2): Int {
        return instant.compareTo(other.instant)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Timestamp2) return false
        return instant == other.instant
    }

    override fun hashCode(): Int {
        return instant.hashCode()
    }

    override fun toString(): String {
        return instant.toString()
    }

    companion object {
        init {
            // Far-past and far-future instances are built during initialization but not kept.
            Timestamp2(Instant.ofEpochSecond(-3217862419201L, 999999999L))
            Timestamp2(Instant.ofEpochSecond(3093527980800L, 0L))
        }

        val MIN: Timestamp2 = Timestamp2(Instant.MIN)
        val MAX: Timestamp2 = Timestamp2(Instant.MAX)
    }
}
