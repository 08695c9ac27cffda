package unnamed

/**
 * 运营活动横幅
 *
 * @param promotion 活动配置
 * @param showsSnoozeButton 是否显示稍后提醒按钮
 */
data class PromotionBanner(
  val promotion: PromotionResponse,
  val showsSnoozeButton: Boolean,
) : BannerItem()
