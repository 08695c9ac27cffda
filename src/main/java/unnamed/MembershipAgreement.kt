/*
 * One empty suspend function; calling fetch returns at once without sending any request.
 */
package unnamed

/**
 * The membership agreement that StartupTaskLambda step 20 fetches. AppApiService has no endpoint
 * for it, and fetch does nothing.
 */
object MembershipAgreement {
    suspend fun fetch() {
    }
}
