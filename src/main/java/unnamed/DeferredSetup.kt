/*
 * Gives the start-up step a suspend function to call; it returns at once.
 */
package unnamed

/**
 * The set-up that StartupTaskLambda step 21 runs two seconds after it is launched. run does
 * nothing.
 */
object DeferredSetup {
    suspend fun run() {
    }
}
