package unnamed

import androidx.compose.runtime.MutableState
import org.junit.Assert.assertEquals
import org.junit.Test

/**
 * A limit above 127 caps typed text at that limit.
 */
class MaxLengthTextChangeTest {
    @Test
    fun aLimitOf200KeepsTextUpTo200Chars() {
        val input = object : MutableState<Any?> {
            override var value: Any? = ""
            override fun component1(): Any? = value
            override fun component2(): (Any?) -> Unit = { value = it }
        }
        MaxLengthTextChange(200, input).invoke("a".repeat(250))
        assertEquals("a".repeat(200), input.value)
    }
}
