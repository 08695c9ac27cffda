/*
 * Banner item that wraps a single promotion response as its payload.
 */
package unnamed

data class GreyscaleBanner(val promotion: PromotionResponse) : BannerItem()
