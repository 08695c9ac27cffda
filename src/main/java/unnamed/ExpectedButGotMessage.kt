package unnamed

import kotlin.jvm.internal.Lambda

/** Lazily builds the message for a failed match of [parser] at [start] in [source]. */
class ExpectedButGotMessage(
    val parser: Grammar,
    val source: String,
    val start: Int,
    val length: Int
) : Lambda<Any>(0), kotlin.jvm.functions.Function0<Any> {
    /**
     * The message is built only when invoked, so the substring runs only when the text is
     * requested.
     */
    override fun invoke(): Any = "Expected ${parser.name} but got ${source.substring(start, start + length)}"
}
