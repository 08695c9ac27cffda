package unnamed

/**
 * The set-up that StartupTaskLambda step 21 runs two seconds after it is launched. What it sets
 * up is not in this tree (nothing launches step 21 here), so run does nothing yet.
 */
object DeferredSetup {
    suspend fun run() {
    }
}
