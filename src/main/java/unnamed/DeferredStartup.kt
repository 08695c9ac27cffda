/*
 * Gives the start-up step a suspend function to call; it returns at once.
 */
package unnamed

/**
 * The start-up work that StartupTaskLambda step 4 runs two seconds after it is launched. run does
 * nothing.
 */
object DeferredStartup {
    suspend fun run() {
    }
}
