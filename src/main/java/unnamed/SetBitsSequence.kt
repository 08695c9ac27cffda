/*
 * Expands a SetBitsSource into Long values inside a sequence builder.
 */
package unnamed

import kotlin.sequences.SequenceScope

/**
 * 先产出 values 中的值，再产出低 64 位、高 64 位中各置位位置加上 base（高位再加 64）后的值。
 */
internal suspend inline fun SequenceScope<Long>.yieldSetBits(source: SetBitsSource) {
    val high = source.highBits
    val base = source.base
    val low = source.lowBits
    val overflow = source.values
    overflow?.forEach { yield(it) }
    // A zero word skips the scan. For example, low 0b101 with base 10 yields 10 and 12.
    if (low != 0L) {
        for (bit in 0 until 64) {
            if ((low and (1L shl bit)) != 0L) {
                yield(base + bit.toLong())
            }
        }
    }
    if (high != 0L) {
        for (bit in 0 until 64) {
            if ((high and (1L shl bit)) != 0L) {
                // High bit 0 with base 10 yields 74.
                yield(base + 64L + bit.toLong())
            }
        }
    }
}
