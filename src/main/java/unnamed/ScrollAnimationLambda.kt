package unnamed

internal suspend fun animateScrollToItem(
    smooth: Boolean,
    targetOffset: Int,
    scroller: Alignment,
    itemWidth: Int,
    itemIndex: Int,
    viewportSize: Int,
) {
    // Non-smooth requests and non-positive offsets do nothing.
    if (!smooth) return
    if (targetOffset <= 0) return
    val maxOffset = scroller.layoutInfo.itemCount()
    if (maxOffset <= 0) return

    // for the item to be in the center of the viewport, the scroll offset
    // should be itemStart + itemSize / 2 - viewport / 2
    val centerOffset = itemWidth * itemIndex + itemWidth / 2 - viewportSize / 2
    // Example: viewport 1000, width 200, index 3 gives 600 + 100 - 500 = 200, then
    // clamped.
    val target = centerOffset.coerceIn(0, maxOffset)
    scroller.animateTo(
        target,
        MediaFileUtils.createTimedOption(0f, null, 7),
    )
}
