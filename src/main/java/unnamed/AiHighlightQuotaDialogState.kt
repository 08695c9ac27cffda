/*
 * Holds one membership tier and one sync outcome together as immutable state.
 */
package unnamed

internal data class AiHighlightQuotaDialogState(
  public val tier: MembershipTier,
  public val quota: SyncOutcome
)
