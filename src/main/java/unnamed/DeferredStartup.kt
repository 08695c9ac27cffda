package unnamed

/**
 * The start-up work that StartupTaskLambda step 4 runs two seconds after it is launched. What that
 * work is, is not in this tree (nothing launches step 4 here), so run does nothing yet.
 */
object DeferredStartup {
    suspend fun run() {
    }
}
