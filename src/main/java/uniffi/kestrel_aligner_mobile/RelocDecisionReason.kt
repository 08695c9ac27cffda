/*
 * Eleven reasons that accompany a decision in RelocalizeReport.reason; declaration order fixes
 * each constant's ordinal.
 */
package uniffi.kestrel_aligner_mobile

enum class RelocDecisionReason {
    INSUFFICIENT_SPEECH,
    CURRENT_STILL_FITS,
    WEAK_STAY_MARGIN,
    WEAK_SECOND_MARGIN,
    WEAK_POSTERIOR,
    WEAK_FIT,
    REPEATED_CONTEXT,
    AWAITING_CONFIRMATION,
    COMMITTED,
    ABSORBED_BY_DISPLAY,
    OUT_OF_RANGE;
    companion object
}
