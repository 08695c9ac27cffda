/*
 * Four refusal reasons as constants with no fields. Declaration order fixes each ordinal, from
 * FREE_EXHAUSTED at 0 to MEMBERSHIP_EXPIRED at 3, so reordering changes any use of the ordinals.
 */
package unnamed

/**
 * Why the AI copy service refused to generate: the free quota is used up, a VIP's daily quota is
 * used up, an SVIP account is held by risk control, or the membership has expired (service codes
 * 1254, 1255, 1256 and 1258).
 */
enum class FreeStatus {
    FREE_EXHAUSTED,
    VIP_DAILY_EXHAUSTED,
    SVIP_RISK_CONTROL,
    MEMBERSHIP_EXPIRED,
}
