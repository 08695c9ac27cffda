/*
 * Chooses where a dropdown popup sits relative to its anchor. Horizontal and vertical candidates
 * are each tried in order, the first one that fits is taken, and a fixed fallback covers the case
 * where none fits. The chosen rectangle is reported through the callback before the offset is
 * returned. Equality covers all three constructor values, including the callback.
 */
package unnamed

/**
 * 计算下拉菜单弹出位置的 [PopupPositionProvider]，位置计算完毕后通过 [onPositionCalculated]
 * 回调锚点和菜单的边界。
 */
internal class DropdownMenuPositionProvider(
    val contentOffset: DpOffset,
    val density: Density,
    val onPositionCalculated: (IntRect, IntRect) -> Unit
) : PopupPositionProvider {
    /**
     * 像下拉菜单一样定位一个Popup：优先贴合锚点，放不下时改为贴合窗口边缘。
     *
     * @param anchorBounds Anchor 在窗口中的位置和大小。
     * @param windowSize 包含它的窗口的大小。
     * @param layoutDirection 布局方向，例如是LTR和RTL。
     * @param popupContentSize Popup内容的大小。
     *
     * @return 菜单左上角相对窗口的偏移量。
     */
    override fun calculatePosition(
        anchorBounds: IntRect,
        windowSize: IntSize,
        layoutDirection: LayoutDirection,
        popupContentSize: IntSize
    ): IntOffset {
        // Compute horizontal position.
        val toRight = anchorBounds.left
        // Example: anchor right 300 and popup width 200 give 100, so the menu's right edge lines
        // up with the anchor's right edge.
        val toLeft = anchorBounds.right - popupContentSize.width
        val toLeftEdge = 0
        val toRightEdge = windowSize.width - popupContentSize.width
        val contentOffsetX = with(density) { contentOffset.x.roundToPx() }
        val contentOffsetY = with(density) { contentOffset.y.roundToPx() }
        // The menu keeps this distance from the top and bottom of the window.
        val minimumVerticalMargin = with(density) { 48.dp.roundToPx() }
        // In RTL the x offset is negated, so a positive offset moves the menu left.
        val horizontalOffset = contentOffsetX * (if (layoutDirection == LayoutDirection.Ltr) 1 else -1)
        // The order follows the reading direction. In LTR the last candidate pins the menu to the
        // left window edge only when the anchor starts beyond that edge, and to the right window
        // edge otherwise.
        val horizontalOptions = if (layoutDirection == LayoutDirection.Ltr) {
            sequenceOf(
                toRight + horizontalOffset,
                toLeft + horizontalOffset,
                if (anchorBounds.left < 0) toLeftEdge else toRightEdge
            )
        } else {
            sequenceOf(
                toLeft + horizontalOffset,
                toRight + horizontalOffset,
                if (anchorBounds.right > windowSize.width) toRightEdge else toLeftEdge
            )
        }
        // A candidate fits only if the whole menu lies within the window width. If none does, for
        // example when the menu is wider than the window, the end-aligned position is used anyway.
        val menuX = horizontalOptions.firstOrNull { offset ->
            offset >= 0 && offset + popupContentSize.width <= windowSize.width
        } ?: (toLeft + horizontalOffset)

        // Compute vertical position.
        val topToToolbar = maxOf(anchorBounds.bottom + contentOffsetY, minimumVerticalMargin)
        val bottomToToolbar = anchorBounds.top - popupContentSize.height + contentOffsetY
        val centerToToolbar =
            anchorBounds.top - popupContentSize.height / 2 + contentOffsetY
        val alignedBottomToScreen = windowSize.height - popupContentSize.height - minimumVerticalMargin
        val verticalOption = sequenceOf(
            topToToolbar,
            bottomToToolbar,
            centerToToolbar,
            alignedBottomToScreen
        )

        // Example: window height 1000, menu height 300 and margin 48 give the range 48..652. A
        // menu taller than 904 makes the range empty, so bottomToToolbar is used.
        val verticalRange = minimumVerticalMargin..windowSize.height - minimumVerticalMargin - popupContentSize.height
        val menuY = verticalOption.firstOrNull { it in verticalRange }
            ?: bottomToToolbar

        onPositionCalculated(
            anchorBounds,
            IntRect(
                menuX,
                menuY,
                menuX + popupContentSize.width,
                menuY + popupContentSize.height
            )
        )

        return IntOffset(menuX, menuY)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is DropdownMenuPositionProvider) return false

        if (contentOffset != other.contentOffset) return false
        if (density != other.density) return false
        if (onPositionCalculated != other.onPositionCalculated) return false

        return true
    }

    override fun hashCode(): Int {
        var result = contentOffset.hashCode()
        result = 31 * result + density.hashCode()
        result = 31 * result + onPositionCalculated.hashCode()
        return result
    }

    override fun toString(): String {
        return "DropdownMenuPositionProvider(contentOffset=$contentOffset, density=$density, onPositionCalculated=$onPositionCalculated)"
    }
}
