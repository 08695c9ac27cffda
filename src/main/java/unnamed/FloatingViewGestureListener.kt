/*
 * Moves a floating window while the finger drags it, then slides it to the left or right edge
 * after a fling, and treats a confirmed single tap as a click that also closes the window. The Ref
 * holders are shared with whoever builds the listener. onDown sets the touch anchor that onScroll
 * measures against, and onScroll sets the dragged flag that lets onFling snap. Position changes go
 * straight into the controller's layoutParams and are pushed through its WindowManager.
 */
package unnamed

import android.animation.ValueAnimator
import android.view.GestureDetector
import android.view.MotionEvent
import kotlin.jvm.internal.Ref

class FloatingViewGestureListener(
    val lastRawX: Ref.FloatRef,
    val lastRawY: Ref.FloatRef,
    val onClick: () -> Unit,
    val controller: MinimizedTeleprompterController,
    val dragged: Ref.BooleanRef,
    val edgeMarginPx: Int,
) : GestureDetector.SimpleOnGestureListener() {
    override fun onDown(e: MotionEvent): Boolean {
        lastRawX.element = e.rawX
        lastRawY.element = e.rawY
        // Returning true here is what makes GestureDetector deliver the later scroll, fling and
        // tap callbacks for this gesture.
        return true
    }

    override fun onDoubleTap(e: MotionEvent): Boolean {
        // Returning false leaves double taps unhandled, so only onSingleTapConfirmed reacts to
        // taps.
        return false
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        // 单击：回调后关闭悬浮窗
        onClick()
        controller.dismiss()
        return true
    }

    override fun onScroll(
        e1: MotionEvent?,
        e2: MotionEvent,
        distanceX: Float,
        distanceY: Float,
    ): Boolean {
        // 标记已拖动
        dragged.element = true

        // 计算移动增量
        val dx = e2.rawX - lastRawX.element
        val dy = e2.rawY - lastRawY.element

        // 更新基准点
        lastRawX.element = e2.rawX
        lastRawY.element = e2.rawY

        // 更新窗口位置
        val windowManager = controller.windowManager
        val layoutParams = controller.layoutParams
        // toInt drops the fractional part of each delta before it is added to the window position.
        layoutParams.x += dx.toInt()
        layoutParams.y += dy.toInt()

        windowManager.updateViewLayout(controller.binding.root, layoutParams)

        // 根据位置切换状态 (START, CENTER, END)
        if (layoutParams.x < edgeMarginPx) {
            controller.setState(DockPosition.START)
        } else if (
            layoutParams.x +
            controller.collapsedMarginPx.value +
            edgeMarginPx <
            controller.screenWidthPx.value
        ) {
            controller.setState(DockPosition.CENTER)
        } else {
            controller.setState(DockPosition.END)
        }

        return true
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float,
    ): Boolean {
        if (dragged.element) {
            val screenWidth = controller.screenWidthPx
            val layoutParams = controller.layoutParams
            val viewCenterX = layoutParams.x + layoutParams.width / 2
            val startX = 0

            // 吸附逻辑
            val snapToStart = viewCenterX < screenWidth.value / 2
            val targetX = if (snapToStart) startX else screenWidth.value - controller.collapsedMarginPx.value

            // 执行吸附动画
            val animator = ValueAnimator.ofInt(layoutParams.x, targetX).apply {
                duration = 300
                addUpdateListener(AnimatorUpdateDispatcher(3, controller))
                addListener(AnimationEndListener(snapToStart, controller))
            }
            animator.start()
            // Clearing the flag means a fling without a new scroll first leaves the window where
            // it is.
            dragged.element = false
        }

        return true
    }
}
