package unnamed

import kotlinx.serialization.Serializable

/**
 * Every field has a default, so keys missing from the payload still decode.
 */
@Serializable
data class UsageAllowance(
    /**
     * 当前时间存储时间
     */
    var saveTime: Long? = 0L,

    /**
     * 当前使用量
     */
    var usageAllowance: Int? = null,
    /**
     * 最大使用量
     */
    val maxUsageAllowance: Int = 0,

    /**
     * 当前stt使用量
     */
    var sttUsage: Int? = null,
    /**
     * 最大stt使用量
     */
    val maxSttAllowance: Int? = 0,
    var countOfShootingGroup: Int? = null,
    val maxCountOfShootingGroup: Int? = null,
    var countOfPromptGroup: Int? = null,
    val maxCountOfPromptGroup: Int? = null,
    val isInNewUserProtectionPeriod: Boolean? = null,
    val isPlayWelcomeVideo: Boolean? = null,
    val isDefaultDisplayUserProject: Boolean = false,
    val sttAllowances: SttAllowances ? = null, // 语音转文字额度
    val linkImportAllowances: LinkImportAllowance? = null, // 链接导入额度
    val blurRemovalAllowances: BlurRemovalAllowances? = null,     // 消除模糊额度
    val aiRemovalAllowances: AiRemovalAllowances? = null,         // AI去除物体额度
    val posteffectRemovalAllowances: PosteffectRemovalAllowances? = null,
    val prohibitedWordDetectionAllowances: ProhibitedWordAllowances? = null, // 违禁词检测额度
    val talkingPhotoAllowances: TalkingPhotoAllowances? = null,
    val customAiAvatarAllowances: AiAvatarCustomAvatarAllowances? = null,
    val aiAvatarVideoAllowances: AiAvatarVideoAllowances? = null, // 数字人视频额度
    val maxAiAvatarVideoDuration: Int? = null,                    // 数字人视频总额度时长
    val usedAiAvatarVideoDuration: Int? = null,                   // 数字人视频已使用时长
    val maxCustomAiAvatarAllowance: Int? = null,                  // 自定义数字人最大额度
    val usedCustomAiAvatarAllowance: Int? = null,                 // 自定义数字人已使用额度
    val customSaleAnchorAllowances: CustomSaleAnchorAllowances? = null,
    val saleAnchorVideoAllowances: SaleAnchorVideoAllowances? = null,
    val aiCoverAllowances: AiCoverAllowances? = null,          // AI封面
    val backgroundReplacementAllowances: BackgroundReplacementAllowances? = null, // 背景更换
    // 旗舰混剪模式
    val maxFlagshipModeUsageCount: Int? = 0,          // 最大使用次数
    val flagshipModeUsageCount: Int? = 0,             // 已使用次数
    // 旗舰混剪模式使用时间额度
    val maxFlagshipModeUsageDuration: Int? = 0,       // 最大使用时长
    val flagshipModeUsageDuration: Int? = 0,          // 已使用时长
    // 个性混剪模式
    val maxVividModeUsageCount: Int? = 0,             // 个性混剪最大使用次数
    val vividModeUsageCount: Int? = 0,                // 个性混剪已使用次数
    // 个性混剪模式使用时间额度
    val maxVividModeUsageDuration: Int? = 0,          // 个性混剪最大使用时长
    val vividModeUsageDuration: Int? = 0,             // 个性混剪已使用时长
    // 普惠版（lite）最大时长额度
    val maxLiteModeUsageDuration: Int? = 0,           // 普惠版最大使用时长
    // 普惠版已用时长
    val liteModeUsageDuration: Int? = 0,              // 普惠版已使用时长
) {
    // Null counts are read as 0, and the result is never negative. For example, max 600 and used
    // 150 give 450, while max 600 and used 650 give 0.
    val remainingAiAvatarVideoDuration: Int
        get() = ((maxAiAvatarVideoDuration ?: 0) - (usedAiAvatarVideoDuration ?: 0)).coerceAtLeast(0)

    // This empty companion lets extension functions be declared on UsageAllowance.Companion.
    companion object
}
