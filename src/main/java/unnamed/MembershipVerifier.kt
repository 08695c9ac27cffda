/*
 * Turns export checks and membership answers into sheet states held in state and exposed through
 * stateFlow. handleEvent reports whether export may go ahead, while verifyMembership asks the
 * repository and consumes the one-shot hasPurchased flag.
 */
package unnamed

import android.util.Log

class MembershipVerifier(val repository: SharedComponentHub) {
    val state = jng.c(null)
    val stateFlow = twa(state)
    var quietMode = false
    var hasPurchased = false
    var pendingRequest: QuotaTier? = null
    var refreshFailed = false

    /**
     * Returns true only for ExportAllowed; every other event either sets a sheet state or does
     * nothing and returns false.
     */
    fun handleEvent(event: ShowSheetEvent): Boolean {
        when (event) {
            ExportAllowed -> return true
            is ShowSheet -> {
                state.m(null, SheetJudgement(event.judgement))
                return false
            }
            QuotaExhausted -> {
                // After a failed refresh no purchase sheet is offered again; the caller just
                // closes.
                if (refreshFailed) {
                    Log.d("packaging_template_export_quota", "刷新权益后校验仍失败：只关闭")
                    return false
                }
                state.m(null, PurchaseSheet(null))
                return false
            }
            else -> throw NoWhenBranchMatchedException()
        }
    }

    suspend fun verifyMembership(usage: ProjectUsage, tier: QuotaTier, quiet: Boolean): Any? {
        val verdict = repository.queryMembership(usage, tier)
        // Read and reset together, so one purchase affects only the next verification.
        val purchased = hasPurchased
        hasPurchased = false
        Log.d("packaging_template_export_quota", "会员返回结论：$verdict quiet=$quiet hasPurchased=$purchased")
        when (verdict) {
            MembershipGranted -> state.m(null, ExportUnlocked)
            MembershipDenied -> {
                // A denial reopens the purchase sheet for this tier only when not quiet and a
                // purchase was flagged.
                if (!quiet && purchased) state.m(null, PurchaseSheet(tier))
            }
            MembershipCancelled -> {}
            else -> throw NoWhenBranchMatchedException()
        }
        return Unit
    }
}
