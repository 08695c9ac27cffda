/*
 * Value object for one model download: its size, duration, model, host service, outcome and
 * optional error category. Equality, hashing and toString cover all six fields.
 */
package unnamed

class ModelDownloadReport(
    val fileSizeBytes: Long,
    val durationMs: Long,
    val modelId: String,
    val hostService: String,
    val errorCategory: String?,
    val succeeded: Boolean,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ModelDownloadReport) return false
        if (modelId != other.modelId) return false
        if (hostService != other.hostService) return false
        if (succeeded != other.succeeded) return false
        if (errorCategory != other.errorCategory) return false
        if (fileSizeBytes != other.fileSizeBytes) return false
        return durationMs == other.durationMs
    }

    /**
     * Fields are combined in the same order as in equals, using the 31-multiplier scheme, so equal
     * reports yield equal hashes.
     */
    override fun hashCode(): Int {
        var result = modelId.hashCode()
        result = 31 * result + hostService.hashCode()
        result = 31 * result + succeeded.hashCode()
        // A null errorCategory contributes 0, which matches equals treating two nulls as equal.
        result = 31 * result + (errorCategory?.hashCode() ?: 0)
        result = 31 * result + fileSizeBytes.hashCode()
        result = 31 * result + durationMs.hashCode()
        return result
    }

    override fun toString(): String = "ModelDownloadReport(modelId=$modelId, hostService=$hostService, succeeded=$succeeded, errorCategory=$errorCategory, fileSizeBytes=$fileSizeBytes, durationMs=$durationMs)"
}
