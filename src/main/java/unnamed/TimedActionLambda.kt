/*
 * Performs one suspending reset or stop on an ItemAnimation's scale or offset animatables, picked
 * by the variant byte.
 */
package unnamed

class TimedActionLambda(
    private val owner: ItemAnimation,
    private val variant: Byte,
) {

    suspend operator fun invoke(scope: LaunchScope) {
        when (variant.toInt()) {
            0 -> {
                owner.scaleAnimatable.snapTo(1f)
            }
            1 -> {
                // Variant 1 also zeroes the play time and clears the playing flag after snapping
                // the offset.
                owner.offsetAnimatable.snapTo(PackedOffset(0L))
                owner.runtimeTimeMs = 0L
                owner.isPlaying = false
            }
            2 -> {
                owner.offsetAnimatable.stop()
            }
            3 -> {
                owner.scaleAnimatable.stop()
            }
            else -> {
                owner.scaleAnimatable.stop()
            }
        }
    }
}
