/*
 * Keeps resume state for HttpCall.execute: invokeSuspend saves the input, sets labelBits' sign bit
 * and calls execute again.
 */
package unnamed

/**
 * Continuation state for [HttpCall.execute].
 */
class StateContinuation2(val owner: HttpCall) {
    var session: WorkScope? = null
    var lastInput: Any? = null
    var labelBits: Int = 0

    fun invokeSuspend(input: Any?): Any? {
        lastInput = input
        labelBits = labelBits or Integer.MIN_VALUE
        return owner.execute(this)
    }
}
