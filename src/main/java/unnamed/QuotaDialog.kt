/*
 * Four prompts, whose ordinals run 0 to 3 in declaration order.
 */
package unnamed

/** Quota prompt the AI copy rewrite screen shows. */
enum class QuotaDialog {
    FreeQuotaUsedUp,
    DailyLimitReached,
    OpenMembership,
    MembershipExpired,
}
