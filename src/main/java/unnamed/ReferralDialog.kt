/*
 * UI state carrying the BannerConfig for a referral dialog.
 */
package unnamed

data class ReferralDialog(
    val config: BannerConfig
) : UiState()
