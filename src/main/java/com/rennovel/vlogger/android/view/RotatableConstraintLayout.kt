/*
 * Keeps registered children pinned to the top or bottom edge of the portrait frame as the screen
 * turns, by rewriting their constraints and margins rather than rotating the container. Callers
 * fill viewEdges and viewOffsets by child id. Setting orientation re-centers each registered child
 * on the cross axis, sets one margin through applyRotatedMargins, anchors the child to the
 * matching parent edge and reassigns its params. The new orientation is stored only after all
 * children are updated.
 */
package com.rennovel.vlogger.android.view

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.children
import unnamed.Edge
import unnamed.LogCategory
import unnamed.Logger5
import unnamed.ScreenOrientation

/**
 * ConstraintLayout 为了兼容检测大小和存储尺寸位置的 rotatable View 容器
 * rotate 变换只修改 RotatableConstraintLayout 内的 child 的 layoutParams
 */
class RotatableConstraintLayout : ConstraintLayout {
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs, -1)

    /**
     * Pixel distance from the registered edge, keyed by child id; each id in viewEdges needs an
     * entry here or the setter's non-null assertion throws.
     */
    val viewOffsets = mutableMapOf<Int, Int>()
    /**
     * Portrait edge each child id is pinned to; children absent from this map are left alone by
     * every rotation.
     */
    val viewEdges = mutableMapOf<Int, Edge>()

    var orientation: ScreenOrientation = ScreenOrientation.Portrait
        set(value) {
            // Without this return, repeating a landscape value would swap the start and end
            // margins a second time.
            if (value == field) {
                return
            }

            children.filter { viewEdges.containsKey(it.id) }.forEach { v ->
                val edge = viewEdges[v.id]!!
                var offset = viewOffsets[v.id]!!
                // Edited in place and assigned back at the end of the loop so the view lays out
                // again with it.
                val oldLayoutParams = v.layoutParams as LayoutParams

                when {
                    // 竖 -> 竖, 无需操作
                    (field.isPortrait() && value.isPortrait()) -> {
                        Logger5.debug(TAG, "rotate from portrait to portrait. do nothing.")
                    }
                    // 横 -> 横, 对调 start end
                    (field.isLandscape() && value.isLandscape()) -> {
                        Logger5.debug(TAG, "rotate from landscape to landscape. swap margin.")
                        // The two landscape sides mirror each other, so swapping the margins keeps
                        // the same distance on the opposite side.
                        val tmp = oldLayoutParams.marginEnd
                        oldLayoutParams.marginEnd = oldLayoutParams.marginStart
                        oldLayoutParams.marginStart = tmp
                        // Both horizontal anchors are cleared so the edge step below sets only the
                        // mirrored one.
                        oldLayoutParams.startToStart = LayoutParams.UNSET
                        oldLayoutParams.endToEnd = LayoutParams.UNSET
                    }
                    // 竖 -> 横
                    field.isPortrait() -> {
                        Logger5.debugFormat(TAG, "rotate from portrait to %s", value)
                        // Leaving portrait: top and bottom go to the parent, centering the child
                        // vertically in landscape.
                        alignCenter(oldLayoutParams, true)
                        applyRotatedMargins(oldLayoutParams, value, edge, offset, v)
                    }
                    // 横 -> 竖
                    field.isLandscape() -> {
                        Logger5.debug(TAG, "rotate from landscape to portrait.")
                        // Leaving landscape: start and end go to the parent, centering the child
                        // horizontally in portrait.
                        alignCenter(oldLayoutParams, false)
                        applyRotatedMargins(oldLayoutParams, value, edge, offset, v)
                    }

                    else -> {
                        Logger5.warn(TAG, "Unexpected state: from $field to $value")
                    }
                }

                when {
                    (value.isPortrait() && edge == Edge.Top) -> {
                        Logger5.debug(TAG, "align top")
                        oldLayoutParams.topToTop = id
                    }
                    (value.isPortrait() && edge == Edge.Bottom) -> {
                        Logger5.debug(TAG, "align bottom")
                        oldLayoutParams.bottomToBottom = id
                    }
                    (value == ScreenOrientation.LandscapeRight && edge == Edge.Bottom) || (value == ScreenOrientation.LandscapeLeft && edge == Edge.Top) -> {
                        // Matches applyRotatedMargins, where these two cases put the distance in
                        // marginStart.
                        Logger5.debug(TAG, "align start")
                        oldLayoutParams.startToStart = id
                    }
                    else -> {
                        // Covers LandscapeRight with top, LandscapeLeft with bottom and every
                        // other remaining case.
                        Logger5.debug(TAG, "align end")
                        oldLayoutParams.endToEnd = id
                    }
                }
                v.layoutParams = oldLayoutParams
            }
            field = value
        }

    /**
     * isPortrait describes the orientation being left; each branch anchors one axis's pair of
     * sides to this layout and clears the other pair.
     */
    fun alignCenter(oldLayoutParams: LayoutParams, isPortrait: Boolean) {
        if (isPortrait) {
            Logger5.debug(TAG, "align H center")
            oldLayoutParams.topToTop = id
            oldLayoutParams.bottomToBottom = id
            oldLayoutParams.startToStart = LayoutParams.UNSET
            oldLayoutParams.endToEnd = LayoutParams.UNSET
        } else {
            Logger5.debug(TAG, "align V center")
            oldLayoutParams.topToTop = LayoutParams.UNSET
            oldLayoutParams.bottomToBottom = LayoutParams.UNSET
            oldLayoutParams.startToStart = id
            oldLayoutParams.endToEnd = id
        }
    }

    /**
     * Zeroes all four margins first so none carries over from the previous orientation, then gives
     * the offset to the one margin matching orientation and edge.
     */
    fun applyRotatedMargins(
        oldLayoutParams: LayoutParams,
        orientation: ScreenOrientation,
        edge: Edge,
        offset: Int,
        v: View
    ) {
        oldLayoutParams.topMargin = 0
        oldLayoutParams.bottomMargin = 0
        oldLayoutParams.marginStart = 0
        oldLayoutParams.marginEnd = 0

        // Landscape margin, shifted by half the width-height difference. Example: offset 40, width
        // 200, height 100 gives 40 - 50 = -10; before layout, width and height are 0, so m equals
        // offset.
        val m = offset - (v.width - v.height) / 2

        if (orientation.isPortrait() && edge == Edge.Top) {
            oldLayoutParams.topMargin = offset
        } else if (orientation.isPortrait() && edge == Edge.Bottom) {
            oldLayoutParams.bottomMargin = offset
        } else if (orientation == ScreenOrientation.LandscapeLeft && edge == Edge.Top) {
            oldLayoutParams.marginStart = m
        } else if (orientation == ScreenOrientation.LandscapeLeft && edge == Edge.Bottom) {
            oldLayoutParams.marginEnd = m
        } else if (orientation == ScreenOrientation.LandscapeRight && edge == Edge.Top) {
            oldLayoutParams.marginEnd = m
        } else if (orientation == ScreenOrientation.LandscapeRight && edge == Edge.Bottom) {
            oldLayoutParams.marginStart = m
        }

        Logger5.debugFormat(
            TAG,
            "newLayoutParams %s",
            "layoutParams rotate: T:${oldLayoutParams.topMargin} B:${oldLayoutParams.bottomMargin}" +
                " S:${oldLayoutParams.marginStart} E:${oldLayoutParams.marginEnd}"
        )
    }

    companion object {
        private val TAG = LogCategory.View
    }
}
