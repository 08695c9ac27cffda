/*
 * Runs retryUntil on a RetryPolicy2 built with a 40000 ms delay, a stop at results of 2 or more,
 * and a lambda that records each delay.
 */
package unnamed

import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * The pause between two attempts is the delay the policy was built with, also above 32767 ms.
 */
class RetryPolicy2Test {
    @Test
    fun waitsTheGivenDelayBetweenAttempts() {
        val delays = mutableListOf<Long>()
        val policy = RetryPolicy2<Int>(40_000L, { it >= 2 }, { delays.add(it) })
        var attempts = 0
        val result = runBlocking { policy.retryUntil({ ++attempts }, {}) }
        assertEquals(2, result)
        // Attempts return 1 then 2, so exactly one pause lies between them.
        assertEquals(listOf(40_000L), delays)
    }
}
