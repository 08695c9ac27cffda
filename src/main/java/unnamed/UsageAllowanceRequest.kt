package unnamed

import kotlinx.serialization.Serializable

/** Usage the app reports to the allowance service; only the parts that were used are set. */
@Serializable(with = UsageAllowanceRequestSerializer::class)
data class UsageAllowanceRequest(
    @JvmField
    val usageAllowance: Int? = null,
    @JvmField
    val sttAllowance: Int? = null,
    @JvmField
    val countOfShootingGroup: Int? = null,
    @JvmField
    val countOfPromptGroup: Int? = null,
    @JvmField
    val sttAllowances: SttAllowancesRequest? = null,
    @JvmField
    val linkImportAllowances: LinkImportUsage? = null,
    @JvmField
    val blurRemovalAllowances: BlurRemovalAllowancesRequest? = null,
    @JvmField
    val prohibitedWordDetectionAllowances: ProhibitedWordAllowanceRequest? = null,
) {
    /**
     * Constructor of UsageAllowanceRequestSerializer: bit i of the seen mask is set when element i was
     * read; an element that was not read keeps its default, and a missing required one throws.
     */
    constructor(
        seen0: Int,
        usageAllowance: Int?,
        sttAllowance: Int?,
        countOfShootingGroup: Int?,
        countOfPromptGroup: Int?,
        sttAllowances: SttAllowancesRequest?,
        linkImportAllowances: LinkImportUsage?,
        blurRemovalAllowances: BlurRemovalAllowancesRequest?,
        prohibitedWordDetectionAllowances: ProhibitedWordAllowanceRequest?,
    ) : this(
        usageAllowance = if ((seen0 and 0x1) != 0) usageAllowance else null,
        sttAllowance = if ((seen0 and 0x2) != 0) sttAllowance else null,
        countOfShootingGroup = if ((seen0 and 0x4) != 0) countOfShootingGroup else null,
        countOfPromptGroup = if ((seen0 and 0x8) != 0) countOfPromptGroup else null,
        sttAllowances = if ((seen0 and 0x10) != 0) sttAllowances else null,
        linkImportAllowances = if ((seen0 and 0x20) != 0) linkImportAllowances else null,
        blurRemovalAllowances = if ((seen0 and 0x40) != 0) blurRemovalAllowances else null,
        prohibitedWordDetectionAllowances = if ((seen0 and 0x80) != 0) prohibitedWordDetectionAllowances else null,
    )
}
