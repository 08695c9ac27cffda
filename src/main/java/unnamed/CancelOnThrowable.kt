/*
 * A completion callback that cancels the wrapped HTTP call every time, for any throwable, null
 * included, and for any variant.
 */
package unnamed

class CancelOnThrowable(
    private val call: HttpCall2,
    private val variant: Byte
) : Function1<Throwable?, Unit> {
    override fun invoke(cause: Throwable?) {
        when (variant) {
            0.toByte() ->
                call.cancel()

            else ->
                call.cancel()
        }
    }
}
