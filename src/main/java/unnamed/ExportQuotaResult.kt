package unnamed

/** How settling the export quotas ended (ExportQuotaSettler.settleWithRetry). */
sealed interface ExportQuotaResult {
    /** The quotas were settled. */
    data object Settled : ExportQuotaResult

    /** The server rejected the request (parameter error); no retry. */
    data object MaterialProcessingFailed : ExportQuotaResult

    /** Some quotas ran out; [types] are the exhausted ones the app knows. */
    data class QuotaRemaining(val types: List<QuotaType>) : ExportQuotaResult
}
