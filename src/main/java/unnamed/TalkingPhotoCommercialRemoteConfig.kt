package unnamed

import kotlinx.serialization.Serializable

/** 数字人付费点可配置值。 */
@Serializable
data class TalkingPhotoCommercialRemoteConfig(
    val flagship: FlagshipModeConfig,
    val pro: ProModeConfig,
    val fast: FastModeConfig
) {
    /**
     * Nothing is validated or defaulted here, so a pro singleMin above singleMax passes through
     * unchanged. Flagship and fast keep a per-second point price, while pro carries singleMin and
     * singleMax instead.
     */
    fun toDomain(): TalkingPhotoCommercialConfig = TalkingPhotoCommercialConfig(
        flagship = TalkingPhotoFlagshipConfig(
            free = FreeTier5(
                flagship.free.lifetimeFreeCount,
                flagship.free.perCountFreeDuration
            ),
            vip = VipTier(flagship.vip.lifetimeFreeCount, flagship.vip.perCountFreeDuration),
            svip = SvipTier5(flagship.svip.monthlyFreeDuration),
            pointPerSecond = flagship.pointPerSecond
        ),
        pro = TalkingPhotoProConfig(
            free = FreeTier(pro.free.lifetimeFreeCount, pro.free.perCountFreeDuration),
            vip = VipTier2(pro.vip.lifetimeFreeCount, pro.vip.perCountFreeDuration),
            svip = SvipTier(pro.svip.monthlyFreeCount, pro.svip.monthlyFreeDuration),
            singleMin = pro.singleMin,
            singleMax = pro.singleMax
        ),
        fast = TalkingPhotoFastConfig(
            free = FreeTier3(fast.free.lifetimeFreeDuration),
            vip = VipTier3(fast.vip.lifetimeFreeDuration),
            svip = SvipTier3(fast.svip.monthlyFreeDuration),
            pointPerSecond = fast.pointPerSecond
        )
    )
}
