/*
 * Builds, when invoked, a message naming the parser's expected text and the received character.
 */
package unnamed

import kotlin.jvm.internal.Lambda

class ExpectedCharMessage(
    private val parser: ParserState,
    private val received: Char,
) : Lambda<Any>(0), () -> Any {

    override fun invoke(): Any {
        return "Expected ${parser.expectedText} but got $received"
    }
}
