/*
 * Follows touches on a subtitle overlay and measures the distance between two pointers to track
 * pinch changes. onTouchEvent does nothing unless touch was enabled through setTouchEnable. When
 * it runs, it records the latest event, stores the second pointer's id and the starting distance
 * when a second finger goes down during a pinch, and compares each move against that distance. Up
 * and cancel events reset the stored pointer values and the pinch flag. Two helpers attach either
 * a PullImageTouchListener or this view's own onTouchEvent to a target view.
 */
package com.rennovel.vlogger.android.view.control

import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import kotlin.math.abs
import kotlin.math.sqrt
import unnamed.PullImageTouchListener
import unnamed.SubtitleTransformListener

class SubtitleTransformControlView protected constructor() : FrameLayout(null) {

    /**
     * 上一次的触摸事件
     */
    private var lastMotionEvent: MotionEvent? = null

    /**
     * 主触摸点索引
     */
    private var primaryPointerIndex: Int = INITIAL_STATE

    /**
     * 副触摸点索引
     */
    private var secondaryPointerIndex: Int = INITIAL_STATE

    /**
     * 当前是否处于缩放状态
     */
    private var isPinching: Boolean = false

    /**
     * 上一次的缩放距离
     */
    private var pinchDistance: Float = 0f

    /**
     * 默认渲染字体大小
     */
    private fun getDefaultRenderFontSize(): Float = throw NullPointerException()

    /**
     * 触摸开关
     */
    private var touchEnabled: Boolean = false

    /**
     * onTouchEvent checks touchEnabled first, so this flag decides whether any gesture handling
     * happens.
     */
    fun setTouchEnable(enable: Boolean) {
        touchEnabled = enable
        if (!enable) {
            throw NullPointerException()
        }
    }

    private fun setPullImageButton(target: View) {
        target.setOnTouchListener(PullImageTouchListener(this))
    }

    /**
     * Routes the target's touches into this view's onTouchEvent, so the target takes part in the
     * same pointer and pinch state.
     */
    private fun setTransformTouchEvent(target: View) {
        target.setOnTouchListener { _, event -> onTouchEvent(event) }
    }

    override fun onTouchEvent(event: MotionEvent): Boolean {
        if (!touchEnabled) return false

        // Kept as the latest event seen, replaced on every call while touch is enabled.
        lastMotionEvent = event

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                val eventX = event.x
                val eventY = event.y
                throw NullPointerException()
            }

            MotionEvent.ACTION_POINTER_DOWN -> {
                if (isPinching) {
                    // Stores the id of the pointer that just went down. The pointerCount checks
                    // below keep both values in range before they are used as getX and getY
                    // indices.
                    secondaryPointerIndex = event.getPointerId(event.actionIndex)
                    // Both values must be non-negative and less than pointerCount, or the starting
                    // distance is not recorded.
                    if (primaryPointerIndex != -1
                        && secondaryPointerIndex != -1
                        && primaryPointerIndex < event.pointerCount
                        && secondaryPointerIndex < event.pointerCount
                    ) pinchDistance = distanceBetweenPointers(
                        primaryPointerIndex,
                        secondaryPointerIndex,
                        event
                    )
                }
            }

            MotionEvent.ACTION_MOVE -> {
                if (isPinching) {
                    if (primaryPointerIndex != -1
                        && secondaryPointerIndex != -1
                        && primaryPointerIndex < event.pointerCount
                        && secondaryPointerIndex < event.pointerCount
                    ) {
                        val oldDistance = pinchDistance
                        val newDistance = distanceBetweenPointers(
                            primaryPointerIndex,
                            secondaryPointerIndex,
                            event
                        )
                        val diff = newDistance - oldDistance

                        // Changes of one pixel or less are ignored. For example, going from 50 to
                        // 50.8 gives a difference of 0.8 and is skipped.
                        if (abs(diff) > 1f) {
                            throw NullPointerException()
                        }
                    }
                }
            }

            MotionEvent.ACTION_POINTER_UP -> {
                // INITIAL_STATE - 1 is -1, the value the guards in POINTER_DOWN and MOVE reject,
                // so no distance is computed until a new pointer is stored.
                secondaryPointerIndex = INITIAL_STATE - 1
            }

            MotionEvent.ACTION_UP -> {
                primaryPointerIndex = INITIAL_STATE - 1
                // Ending the pinch here makes later POINTER_DOWN and MOVE events skip all distance
                // work.
                isPinching = false
            }

            MotionEvent.ACTION_CANCEL -> {
                primaryPointerIndex = INITIAL_STATE - 1
                secondaryPointerIndex = INITIAL_STATE - 1
                isPinching = false
            }
        }
        // Returning true while enabled claims the gesture, so its later events keep arriving.
        // Returning false when disabled means the rest of the gesture goes elsewhere.
        return true
    }

    fun setListener(listener: SubtitleTransformListener) {}

    private companion object {
        //region Constants
        private const val INITIAL_STATE = 0
        //endregion

        //region Helpers
        private fun distanceBetweenPointers(
            firstIndex: Int,
            secondIndex: Int,
            event: MotionEvent
        ): Float {
            // Straight-line distance between the two pointers. Points at (0,0) and (30,40) give
            // 50.
            val dx = event.getX(firstIndex) - event.getX(secondIndex)
            val dy = event.getY(firstIndex) - event.getY(secondIndex)
            return sqrt(dx * dx + dy * dy)
        }
        //endregion
    }
}
