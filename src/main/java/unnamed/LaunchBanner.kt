/*
 * Data class carrying one BannerConfig as a BannerItem, so equality and copy follow config.
 */
package unnamed

data class LaunchBanner constructor(
    val config: BannerConfig
) : BannerItem()
