/*
 * Exposes the system wall-clock millisecond reader as a shareable function value.
 */
package unnamed

object CurrentTimeMillisFunction {
    val CURRENT_TIME_MILLIS: Function0<Long> = System::currentTimeMillis
}
