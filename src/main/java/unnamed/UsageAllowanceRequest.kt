/*
 * Request body whose eight usage parts are all optional and default to null, so a caller sets only
 * the counters it used. The serializer's constructor keeps an argument only when its bit in seen0
 * is set, running from 0x1 to 0x80 in field order. No field is required, so a missing one never
 * throws. For example, seen0 = 0x5 keeps usageAllowance and countOfShootingGroup and makes the
 * other six null, even if values were passed for them.
 */
package unnamed

import kotlinx.serialization.Serializable

/**
 * Usage the app reports to the allowance service; only the parts that were used are set. The
 * callers name the counters by what they count (sttUsage, recordCount, teleprompterCount); the
 * fields carry the service's names (stt_allowance, count_of_shooting_group, count_of_prompt_group).
 */
@Serializable(with = UsageAllowanceRequestSerializer::class)
class UsageAllowanceRequest(
    usageAllowance: Int? = null,
    sttUsage: Int? = null,
    recordCount: Int? = null,
    teleprompterCount: Int? = null,
    sttAllowances: SttAllowancesRequest? = null,
    linkImportAllowances: LinkImportUsage? = null,
    blurRemovalAllowances: BlurRemovalAllowancesRequest? = null,
    prohibitedWordDetectionAllowances: ProhibitedWordAllowanceRequest? = null,
) {
    /**
     * Bit 0x1 of seen0.
     */
    @JvmField
    val usageAllowance: Int? = usageAllowance
    /**
     * Bit 0x2 of seen0.
     */
    @JvmField
    val sttAllowance: Int? = sttUsage
    /**
     * Bit 0x4 of seen0.
     */
    @JvmField
    val countOfShootingGroup: Int? = recordCount
    /**
     * Bit 0x8 of seen0.
     */
    @JvmField
    val countOfPromptGroup: Int? = teleprompterCount
    /**
     * Bit 0x10 of seen0.
     */
    @JvmField
    val sttAllowances: SttAllowancesRequest? = sttAllowances
    /**
     * Bit 0x20 of seen0.
     */
    @JvmField
    val linkImportAllowances: LinkImportUsage? = linkImportAllowances
    /**
     * Bit 0x40 of seen0.
     */
    @JvmField
    val blurRemovalAllowances: BlurRemovalAllowancesRequest? = blurRemovalAllowances
    /**
     * Bit 0x80 of seen0; a new field would need bit 0x100.
     */
    @JvmField
    val prohibitedWordDetectionAllowances: ProhibitedWordAllowanceRequest? = prohibitedWordDetectionAllowances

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
        sttUsage = if ((seen0 and 0x2) != 0) sttAllowance else null,
        recordCount = if ((seen0 and 0x4) != 0) countOfShootingGroup else null,
        teleprompterCount = if ((seen0 and 0x8) != 0) countOfPromptGroup else null,
        sttAllowances = if ((seen0 and 0x10) != 0) sttAllowances else null,
        linkImportAllowances = if ((seen0 and 0x20) != 0) linkImportAllowances else null,
        blurRemovalAllowances = if ((seen0 and 0x40) != 0) blurRemovalAllowances else null,
        prohibitedWordDetectionAllowances = if ((seen0 and 0x80) != 0) prohibitedWordDetectionAllowances else null,
    )
}
