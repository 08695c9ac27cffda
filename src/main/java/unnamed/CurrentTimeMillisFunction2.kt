/*
 * Supplies the current wall-clock time in milliseconds as a no-argument function.
 */
package unnamed

object CurrentTimeMillisFunction2 : Function0<Long> {
    override fun invoke(): Long = System.currentTimeMillis()
}
