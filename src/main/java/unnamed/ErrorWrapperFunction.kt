/*
 * Wraps any Throwable in a ji3 and exposes errorWrapper as a shared instance.
 */
package unnamed

class ErrorWrapperFunction : Function1<Throwable, ji3> {
    override fun invoke(error: Throwable): ji3 {
        return ji3(error)
    }

    companion object {
        val errorWrapper = ErrorWrapperFunction()
    }
}
