/*
 * On invoke, builds an error message from the shared digit counter's current value and the
 * parser's expectation.
 */
package unnamed

import kotlin.jvm.internal.Lambda
import kotlin.jvm.internal.Ref

class DigitsShortfallMessage(
    val digitCount: Ref.IntRef,
    val parser: DigitParser
) : Lambda<Any?>(0), Function0<Any?> {
    override fun invoke(): Any = "Only found ${digitCount.element} digits in a row, but need to parse " + parser.whatThisExpects()
}
