/*
 * Holds one snapshot of a user's quotas: totals and limits for adoptions and generations, today's
 * generation count and limit, flags for blocking and for showing quota UI, an optional reset time
 * in epoch seconds, and history and character totals. The overrides below are written out by hand.
 * Equality and hashing cover the same twelve fields, so two snapshots that are equal always hash
 * alike.
 */
package unnamed

/**
 * V2 配额信息。
 */
data class QuotaResponse(
    /**
     * 用户身份。
     */
    val identity: String,
    /**
     * 采纳次数。
     */
    val adoptionCount: Int,
    /**
     * 采纳次数上限。
     */
    val adoptionLimit: Int,
    /**
     * 生成次数。
     */
    val generationCount: Int,
    /**
     * 生成次数上限。
     */
    val generationLimit: Int,
    /**
     * 今日生成次数。
     */
    val dailyGenerationCount: Int,
    /**
     * 今日生成次数上限。
     */
    val dailyGenerationLimit: Int,
    /**
     * 是否已被限制。
     */
    val blocked: Boolean,
    /**
     * 是否显示配额UI。
     */
    val showQuotaUi: Boolean,
    /**
     * 重置配额的时间戳（秒）。
     */
    val resetAtEpochSec: Long?,
    /**
     * 历史记录数量。
     */
    val historyCount: Int,
    /**
     * 总字符数。
     */
    val totalCharCount: Int,
) {
    // These are boilerplate overrides for data class entity. Ignore it.

    override fun equals(other: Any?): Boolean {
        // The same reference returns at once; any other type, null included, is never equal.
        if (this === other) return true
                if (other !is QuotaResponse) return false

        // Fields are compared in declaration order, and the first difference stops the check.
        if (identity != other.identity) return false
                if (adoptionCount != other.adoptionCount) return false
                if (adoptionLimit != other.adoptionLimit) return false
                if (generationCount != other.generationCount) return false
                if (generationLimit != other.generationLimit) return false
                if (dailyGenerationCount != other.dailyGenerationCount) return false
                if (dailyGenerationLimit != other.dailyGenerationLimit) return false
                if (blocked != other.blocked) return false
                if (showQuotaUi != other.showQuotaUi) return false
                // Long? comparison, so two null reset times count as equal and null never equals a
                // number.
                if (resetAtEpochSec != other.resetAtEpochSec) return false
                if (historyCount != other.historyCount) return false
                if (totalCharCount != other.totalCharCount) return false

        return true
    }

    override fun hashCode(): Int {
        // Standard 31-multiplier fold; for example, a running value of 1 followed by adoptionCount
        // 2 gives 31 * 1 + 2 = 33, and Int overflow simply wraps.
        var result = identity.hashCode()
        result = 31 * result + adoptionCount
        result = 31 * result + adoptionLimit
        result = 31 * result + generationCount
        result = 31 * result + generationLimit
        result = 31 * result + dailyGenerationCount
        result = 31 * result + dailyGenerationLimit
        result = 31 * result + blocked.hashCode()
        result = 31 * result + showQuotaUi.hashCode()
        // A null reset time adds 0, so it hashes the same as a Long whose hashCode is 0.
        result = 31 * result + (resetAtEpochSec?.hashCode() ?: 0)
        result = 31 * result + historyCount
        result = 31 * result + totalCharCount
        return result
    }

    /**
     * Lists every field in declaration order, under the label V2Quota.
     */
    override fun toString(): String =
        "V2Quota(identity=$identity, adoptionCount=$adoptionCount, adoptionLimit=$adoptionLimit, generationCount=$generationCount, generationLimit=$generationLimit, dailyGenerationCount=$dailyGenerationCount, dailyGenerationLimit=$dailyGenerationLimit, blocked=$blocked, showQuotaUi=$showQuotaUi, resetAtEpochSec=$resetAtEpochSec, historyCount=$historyCount, totalCharCount=$totalCharCount)"
}
