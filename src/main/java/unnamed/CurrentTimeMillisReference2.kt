/*
 * Function object that returns the current wall-clock time in milliseconds.
 */
package unnamed

object CurrentTimeMillisReference2 : () -> Long {
    override fun invoke() = System.currentTimeMillis()
}
