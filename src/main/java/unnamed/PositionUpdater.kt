package unnamed

import kotlinx.coroutines.CoroutineScope

/**
 * Packs the two offsets into one long (x in the high 32 bits, y in the low 32 bits)
 * and hands it to the host's player.
 */
class PositionUpdater(
    private val host: PositionHost,
    private val offsetX: Float,
    private val offsetY: Float,
) {
    suspend fun CoroutineScope.update() {
        val player = host.player
        // Masking the low half stops sign extension of a negative y from clearing x. For y = -1f,
        // raw bits 0xBF800000 would become 0xFFFFFFFFBF800000 without it.
        val encoded = (offsetX.toRawBits().toLong() shl 32) or (offsetY.toRawBits().toLong() and 0xFFFFFFFF)
        TimingUtils.sampleFrameTime(player, encoded)
    }
}
