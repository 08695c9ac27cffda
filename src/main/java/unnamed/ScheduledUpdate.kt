/*
 * Declares a single method, perform, that takes and returns nothing.
 */
package unnamed

/** An update posted to run later, on the thread that performs it. */
interface ScheduledUpdate {
    fun perform()
}
