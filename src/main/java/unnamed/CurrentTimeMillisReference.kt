/*
 * Supplies the system wall-clock time in milliseconds whenever it is invoked.
 */
package unnamed

internal object CurrentTimeMillisReference : () -> Long {
    override fun invoke(): Long = System.currentTimeMillis()
}
