/*
 * Sets pendingText, writes offset 6 and length 5 of "hello world", and expects the builder to hold
 * the pending text followed by "world".
 */
package unnamed

import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A slice of a char buffer is written as that slice, after any pending text.
 */
class StringBuilderWriterTest {
    @Test
    fun writesTheSliceAfterPendingText() {
        val writer = StringBuilderWriter(StringBuilder())
        writer.pendingText = "> "
        writer.write("hello world".toCharArray(), 6, 5)
        assertEquals("> world", writer.builder.toString())
    }
}
