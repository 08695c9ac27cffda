/*
 * Forwards the flag to AiCoverHelper.fetchQuotaState together with the session and membership
 * values held by UsageAllowanceManager and several callback objects, and returns the result
 * unchanged.
 */
package unnamed

public class ConfigFetcher {
    public suspend fun fetch(flag: Boolean): Any? {
        val result = AiCoverHelper.fetchQuotaState(flag, UsageAllowanceManager.userSession.repository as UserSession, UsageAllowanceManager.membershipStatusAlias.repository as Int?, RemoteTaskLambda(1, null, 0), MultiTaskSuspendLambda2(2, null, 1), ActionFunction(), TaskSuspendLambda2(this, null))
        return result
    }
}
