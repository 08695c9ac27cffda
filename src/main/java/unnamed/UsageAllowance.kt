/*
 * Holds one snapshot of feature usage counters and their limits, with a nested allowance object
 * per feature and one derived remaining-duration value. UsageAllowanceSerializer builds instances
 * through the secondary constructor. That constructor passes its 39 value arguments in declaration
 * order to the primary constructor. Twelve of them are replaced with 0 or 0L when their seen bit
 * is clear. The rest pass through unchanged whatever the masks hold. The companion object is
 * empty.
 */
package unnamed

import kotlinx.serialization.Serializable
import unnamed.ProhibitedWordDetectionAllowance as ProhibitedWordAllowances

/**
 * The order of the primary constructor's parameters is the element numbering the bitmask
 * constructor relies on. saveTime is element 0, maxSttAllowance element 4, and
 * maxFlagshipModeUsageCount element 29. Elements from flagshipModeUsageDuration (element 32)
 * onward are tested in seen1. Inserting or reordering a parameter shifts these positions, so the
 * bitmask constructor has to change with it. For example, seen1 = 1 keeps
 * flagshipModeUsageDuration as given and sets the six later seen1-gated fields to 0. Five counters
 * are var; a data class uses every primary-constructor property in equals and hashCode, so
 * changing one changes both.
 */
@Serializable(with = UsageAllowanceSerializer::class)
data class UsageAllowance(
    /**
     * 当前时间存储时间
     */
    @JvmField
    var saveTime: Long? = 0L,

    /**
     * 当前使用量
     */
    @JvmField
    var usageAllowance: Int? = null,
    /**
     * 最大使用量
     */
    @JvmField
    val maxUsageAllowance: Int = 0,

    /**
     * 当前stt使用量
     */
    @JvmField
    var sttUsage: Int? = null,
    /**
     * 最大stt使用量
     */
    @JvmField
    val maxSttAllowance: Int? = 0,
    @JvmField
    var countOfShootingGroup: Int? = null,
    @JvmField
    val maxCountOfShootingGroup: Int? = null,
    @JvmField
    var countOfPromptGroup: Int? = null,
    @JvmField
    val maxCountOfPromptGroup: Int? = null,
    @JvmField
    val isInNewUserProtectionPeriod: Boolean? = null,
    @JvmField
    val isPlayWelcomeVideo: Boolean? = null,
    @JvmField
    val isDefaultDisplayUserProject: Boolean = false,
    @JvmField
    val sttAllowances: SttAllowances ? = null, // 语音转文字额度
    @JvmField
    val linkImportAllowances: LinkImportAllowance? = null, // 链接导入额度
    @JvmField
    val blurRemovalAllowances: BlurRemovalAllowances? = null,     // 消除模糊额度
    @JvmField
    val aiRemovalAllowances: AiRemovalAllowances? = null,         // AI去除物体额度
    @JvmField
    val posteffectRemovalAllowances: PosteffectRemovalAllowances? = null,
    @JvmField
    val prohibitedWordDetectionAllowances: ProhibitedWordAllowances? = null, // 违禁词检测额度
    @JvmField
    val talkingPhotoAllowances: TalkingPhotoAllowances? = null,
    @JvmField
    val customAiAvatarAllowances: AiAvatarCustomAvatarAllowances? = null,
    @JvmField
    val aiAvatarVideoAllowances: AiAvatarVideoAllowances? = null, // 数字人视频额度
    @JvmField
    val maxAiAvatarVideoDuration: Int? = null,                    // 数字人视频总额度时长
    @JvmField
    val usedAiAvatarVideoDuration: Int? = null,                   // 数字人视频已使用时长
    @JvmField
    val maxCustomAiAvatarAllowance: Int? = null,                  // 自定义数字人最大额度
    @JvmField
    val usedCustomAiAvatarAllowance: Int? = null,                 // 自定义数字人已使用额度
    @JvmField
    val customSaleAnchorAllowances: CustomSaleAnchorAllowances? = null,
    @JvmField
    val saleAnchorVideoAllowances: SaleAnchorVideoAllowances? = null,
    @JvmField
    val aiCoverAllowances: AiCoverAllowances? = null,          // AI封面
    @JvmField
    val backgroundReplacementAllowances: BackgroundReplacementAllowances? = null, // 背景更换
    // 旗舰混剪模式
    @JvmField
    val maxFlagshipModeUsageCount: Int? = 0,          // 最大使用次数
    @JvmField
    val flagshipModeUsageCount: Int? = 0,             // 已使用次数
    // 旗舰混剪模式使用时间额度
    @JvmField
    val maxFlagshipModeUsageDuration: Int? = 0,       // 最大使用时长
    @JvmField
    val flagshipModeUsageDuration: Int? = 0,          // 已使用时长
    // 个性混剪模式
    @JvmField
    val maxVividModeUsageCount: Int? = 0,             // 个性混剪最大使用次数
    @JvmField
    val vividModeUsageCount: Int? = 0,                // 个性混剪已使用次数
    // 个性混剪模式使用时间额度
    @JvmField
    val maxVividModeUsageDuration: Int? = 0,          // 个性混剪最大使用时长
    @JvmField
    val vividModeUsageDuration: Int? = 0,             // 个性混剪已使用时长
    // 普惠版（lite）最大时长额度
    @JvmField
    val maxLiteModeUsageDuration: Int? = 0,           // 普惠版最大使用时长
    // 普惠版已用时长
    @JvmField
    val liteModeUsageDuration: Int? = 0,              // 普惠版已使用时长
) {
    // Computed on each read and declared outside the primary constructor, so it takes no part in
    // equals, hashCode, toString or copy. A null on either side counts as 0, and a negative
    // difference is clamped to 0. For example, max 300 and used 120 give 180. Max null and used 50
    // give 0 - 50 = -50, raised to 0. Max 100 and used 150 give -50, also raised to 0. Callers
    // therefore never see a negative remainder even when usage runs past the limit.
    val remainingAiAvatarVideoDuration: Int
        get() = ((maxAiAvatarVideoDuration ?: 0) - (usedAiAvatarVideoDuration ?: 0)).coerceAtLeast(0)

    /**
     * Used by UsageAllowanceSerializer: bit i of seen0 (elements 0..31) or bit i - 32 of seen1
     * (elements 32..38) is set when element i was read. An element that was not read keeps its
     * default; the serializer already leaves null, 0 or false for those, except the ones defaulting
     * to 0 below.
     */
    constructor(
        seen0: Int,
        seen1: Int,
        saveTime: Long?,
        usageAllowance: Int?,
        maxUsageAllowance: Int,
        sttUsage: Int?,
        maxSttAllowance: Int?,
        countOfShootingGroup: Int?,
        maxCountOfShootingGroup: Int?,
        countOfPromptGroup: Int?,
        maxCountOfPromptGroup: Int?,
        isInNewUserProtectionPeriod: Boolean?,
        isPlayWelcomeVideo: Boolean?,
        isDefaultDisplayUserProject: Boolean,
        sttAllowances: SttAllowances?,
        linkImportAllowances: LinkImportAllowance?,
        blurRemovalAllowances: BlurRemovalAllowances?,
        aiRemovalAllowances: AiRemovalAllowances?,
        posteffectRemovalAllowances: PosteffectRemovalAllowances?,
        prohibitedWordDetectionAllowances: ProhibitedWordAllowances?,
        talkingPhotoAllowances: TalkingPhotoAllowances?,
        customAiAvatarAllowances: AiAvatarCustomAvatarAllowances?,
        aiAvatarVideoAllowances: AiAvatarVideoAllowances?,
        maxAiAvatarVideoDuration: Int?,
        usedAiAvatarVideoDuration: Int?,
        maxCustomAiAvatarAllowance: Int?,
        usedCustomAiAvatarAllowance: Int?,
        customSaleAnchorAllowances: CustomSaleAnchorAllowances?,
        saleAnchorVideoAllowances: SaleAnchorVideoAllowances?,
        aiCoverAllowances: AiCoverAllowances?,
        backgroundReplacementAllowances: BackgroundReplacementAllowances?,
        maxFlagshipModeUsageCount: Int?,
        flagshipModeUsageCount: Int?,
        maxFlagshipModeUsageDuration: Int?,
        flagshipModeUsageDuration: Int?,
        maxVividModeUsageCount: Int?,
        vividModeUsageCount: Int?,
        maxVividModeUsageDuration: Int?,
        vividModeUsageDuration: Int?,
        maxLiteModeUsageDuration: Int?,
        liteModeUsageDuration: Int?,
    ) : this(
        if ((seen0 and 1) != 0) saveTime else 0L,
        usageAllowance,
        maxUsageAllowance,
        sttUsage,
        if ((seen0 and (1 shl 4)) != 0) maxSttAllowance else 0,
        countOfShootingGroup,
        maxCountOfShootingGroup,
        countOfPromptGroup,
        maxCountOfPromptGroup,
        isInNewUserProtectionPeriod,
        isPlayWelcomeVideo,
        isDefaultDisplayUserProject,
        sttAllowances,
        linkImportAllowances,
        blurRemovalAllowances,
        aiRemovalAllowances,
        posteffectRemovalAllowances,
        prohibitedWordDetectionAllowances,
        talkingPhotoAllowances,
        customAiAvatarAllowances,
        aiAvatarVideoAllowances,
        maxAiAvatarVideoDuration,
        usedAiAvatarVideoDuration,
        maxCustomAiAvatarAllowance,
        usedCustomAiAvatarAllowance,
        customSaleAnchorAllowances,
        saleAnchorVideoAllowances,
        aiCoverAllowances,
        backgroundReplacementAllowances,
        if ((seen0 and (1 shl 29)) != 0) maxFlagshipModeUsageCount else 0,
        if ((seen0 and (1 shl 30)) != 0) flagshipModeUsageCount else 0,
        if ((seen0 and (1 shl 31)) != 0) maxFlagshipModeUsageDuration else 0,
        if ((seen1 and 1) != 0) flagshipModeUsageDuration else 0,
        if ((seen1 and (1 shl 1)) != 0) maxVividModeUsageCount else 0,
        if ((seen1 and (1 shl 2)) != 0) vividModeUsageCount else 0,
        if ((seen1 and (1 shl 3)) != 0) maxVividModeUsageDuration else 0,
        if ((seen1 and (1 shl 4)) != 0) vividModeUsageDuration else 0,
        if ((seen1 and (1 shl 5)) != 0) maxLiteModeUsageDuration else 0,
        if ((seen1 and (1 shl 6)) != 0) liteModeUsageDuration else 0,
    )

    // Declared without members; it gives the class a UsageAllowance.Companion object on which
    // extension functions can be declared.
    companion object
}
