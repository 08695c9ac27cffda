/*
 * Groups per-tier generation limits for the flagship, pro and fast modes.
 */
package unnamed

data class TalkingPhotoCommercialConfig(
    val flagship: FlagshipTier,
    val pro: ProTier,
    val fast: FastTier,
) {
    /**
     * In DEFAULT, flagship gives the free and VIP tiers 1 video with limit 5, SVIP sets only a
     * count of 20, and the mode limit is 25. Pro gives free and VIP 1 video with limit 10, SVIP 5
     * videos with limit 300, a mode limit of 60 and vipMax 2. Fast sets only length limits of 30,
     * 30 and 600, with vipMax 2.
     */
    companion object {
        /** 默认配置。 */
        val DEFAULT: TalkingPhotoCommercialConfig = TalkingPhotoCommercialConfig(
            flagship = FlagshipTier(
                freeTier = FreeTier5(
                    numberOfGeneratedVideos = 1,
                    videoLengthLimit = 5,
                ),
                vipTier = VipTier(
                    numberOfGeneratedVideos = 1,
                    videoLengthLimit = 5,
                ),
                svipTier = SvipTier5(
                    numberOfGeneratedVideos = 20,
                ),
                videoLengthLimit = 25,
            ),
            pro = ProTier(
                freeTier = FreeTier(
                    numberOfGeneratedVideos = 1,
                    videoLengthLimit = 10,
                ),
                vipTier = VipTier2(
                    numberOfGeneratedVideos = 1,
                    videoLengthLimit = 10,
                ),
                svipTier = SvipTier(
                    numberOfGeneratedVideos = 5,
                    videoLengthLimit = 300,
                ),
                videoLengthLimit = 60,
                vipMax = 2,
            ),
            fast = FastTier(
                freeTier = FreeTier3(videoLengthLimit = 30),
                vipTier = VipTier3(videoLengthLimit = 30),
                svipTier = SvipTier3(videoLengthLimit = 600),
                vipMax = 2,
            ),
        )
    }
}
