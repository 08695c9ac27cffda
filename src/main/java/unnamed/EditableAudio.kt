/*
 * Holds an audio clip's asset, position, source offset, volume and loop settings, and works out
 * how long the clip plays.
 */
package unnamed

import kotlin.ranges.coerceAtLeast

data class EditableAudio(
    @JvmField
    val id: String,
    @JvmField
    val assetPath: String,
    @JvmField
    val displayName: String,
    @JvmField
    val pts: Long,
    @JvmField
    val duration: Long?,
    @JvmField
    val sourceOffsetMs: Long,
    val assetDurationMs: Long?,
    @JvmField
    val volume: Float,
    @JvmField
    val volumePercent: Int,
    @JvmField
    val loop: Boolean,
    @JvmField
    val createdAtMs: Long = 0L,
    @JvmField
    val packagingTemplateBound: Boolean = false
) {
    fun resolveDurationMs(): Long {
        duration?.let { return it }
        // With no explicit duration, the length is what remains of the asset after the source
        // offset, floored at 0. Asset 10000 ms with offset 3000 gives 7000, offset 12000 gives 0,
        // and an unknown asset length gives 0.
        val remainingLocal = assetDurationMs?.let { (it - sourceOffsetMs).coerceAtLeast(0L) } ?: 0L
        return remainingLocal
    }
}
