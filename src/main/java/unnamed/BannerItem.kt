package unnamed

/**
 * One banner or popup the home screen may show: LaunchBanner, PromotionBanner, GreyscaleBanner,
 * ReferralDialog, UpdateAppDialogState. DashboardActivity.createDialogRequest builds the dialog by the
 * concrete type.
 */
abstract class BannerItem
