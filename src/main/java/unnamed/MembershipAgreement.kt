package unnamed

/**
 * The membership agreement that StartupTaskLambda step 20 fetches. Its source (no endpoint for it
 * in AppApiService) is not in this tree, so fetch finds nothing yet.
 */
object MembershipAgreement {
    suspend fun fetch() {
    }
}
