/*
 * Maps a HandleType to a packed size or offset for owner, with mode choosing the computation: 0
 * gives a Size4, 1 an alignment shift, any other value a slide offset. SELECTION reads
 * owner.enterData, COLLAPSED reads owner.exitData, and CURSOR keeps the input size or returns a
 * zero offset. The argument is cast to HandleType, so any other value throws ClassCastException.
 */
package unnamed

class CursorOffsetMapper(
    val owner: TransitionNode,
    val offset: Long,
    val mode: Byte,
) : (Any?) -> Any? {
    override fun invoke(type: Any?): Any? {
        return when (mode.toInt()) {
            0 -> {
                val selectionSize = Size4(offset)

                Size4(
                    when (type as HandleType) {
                        // Without a changeSize size function, the input size passes through
                        // unchanged.
                        HandleType.SELECTION -> owner.enterData.data.changeSize?.size?.let { it(selectionSize).packedValue } ?: offset
                        HandleType.CURSOR -> offset
                        HandleType.COLLAPSED -> owner.exitData.data.changeSize?.size?.let { it(selectionSize).packedValue } ?: offset
                    }
                )
            }

            1 -> {
                val type = type as HandleType
                val entranceAlignment = owner.alignment
                val exitAlignment = owner.findAlignment()
                // A shift arises only when both alignments exist and differ; otherwise every
                // handle type gets a zero offset.
                if (entranceAlignment == null || exitAlignment == null || entranceAlignment == exitAlignment) {
                    return PackedOffset(0)
                }
                when (type) {
                    HandleType.SELECTION,
                    HandleType.CURSOR -> PackedOffset(0)
                    HandleType.COLLAPSED -> {
                        val exitChangeSize = owner.exitData.data.changeSize
                        if (exitChangeSize != null) {
                            // The !! assumes that any exit changeSize carries a size function.
                            val exitTargetSize = exitChangeSize.size!!.invoke(Size4(offset)).packedValue
                            // The exit-alignment result minus the entrance-alignment result, both
                            // taken for offset and the exit target size in Ltr.
                            PackedOffset(
                                PackedOffset.minus(
                                    exitAlignment.align(offset, exitTargetSize, LayoutDirection.Ltr),
                                    entranceAlignment.align(offset, exitTargetSize, LayoutDirection.Ltr),
                                )
                            )
                        } else {
                            PackedOffset(0)
                        }
                    }
                }
            }

            else -> {
                val type = type as HandleType
                val entranceOffset =
                    owner.enterData.data.slide?.let { (it.slideOffset(Size4(offset)) as PackedOffset).packedValue } ?: 0L
                val exitOffset = owner.exitData.data.slide?.let { (it.slideOffset(Size4(offset)) as PackedOffset).packedValue } ?: 0L

                // A missing slide contributes 0L, so that handle does not move.
                val positionDeltaHeap = when (type) {
                    HandleType.SELECTION -> entranceOffset
                    HandleType.CURSOR    -> 0L
                    HandleType.COLLAPSED -> exitOffset
                }

                PackedOffset(positionDeltaHeap)
            }
        }
    }
}
