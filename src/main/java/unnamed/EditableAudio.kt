package unnamed

import kotlin.ranges.coerceAtLeast

data class EditableAudio(
    val id: String,
    val assetPath: String,
    val displayName: String,
    val pts: Long,
    val duration: Long?,
    val sourceOffsetMs: Long,
    val assetDurationMs: Long?,
    val volume: Float,
    val volumePercent: Int,
    val loop: Boolean,
    val createdAtMs: Long = 0L,
    val packagingTemplateBound: Boolean = false
) {
    /**
     * An explicit duration wins. Otherwise the result is what remains of the asset after
     * sourceOffsetMs, clamped at 0: 10000 - 3000 gives 7000. An unknown asset length gives 0.
     */
    fun resolveDurationMs(): Long {
        duration?.let { return it }
        val remainingLocal = assetDurationMs?.let { (it - sourceOffsetMs).coerceAtLeast(0L) } ?: 0L
        return remainingLocal
    }
}
