/*
 * Acts as one touch listener whose behaviour depends on the type byte, which decides how target is
 * cast and handled. With type 0 it rotates and zooms an ARModelView, with types 1 and 3 it
 * forwards events to a GestureDetector, with type 2 it runs a timing step on release, and with any
 * other type it rotates, snaps and scales a TitleView. The rotation branches keep their gesture
 * state on the target view itself: the down point, the center, the start rotation and the last
 * pinch distance. ACTION_DOWN must seed that state before ACTION_MOVE reads it.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.rennovel.vlogger.android.view.ARModelView
import com.rennovel.vlogger.android.view.control.TitleView
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.sqrt

/**
 * If type and target do not match, the cast in the chosen branch throws ClassCastException on the
 * first touch.
 */
class TouchHandler(val type: Byte, val target: Any) : View.OnTouchListener {
    override fun onTouch(v: View, event: MotionEvent): Boolean {
        return when (type) {
            // ARModelView: 拖动旋转与缩放
            0.toByte() -> {
                val view = target as ARModelView
                // center is the view's own object, and ACTION_DOWN overwrites its x and y in place
                // so that later ACTION_MOVE events reuse them.
                val center = view.center

                // Only the plain action codes match, because event.action keeps the pointer index
                // for secondary-pointer events.
                when (event.action) {
                    MotionEvent.ACTION_UP -> {
                        view.dragging = false
                        view.listener.refreshSelectedModel(view.avatarId)
                    }

                    MotionEvent.ACTION_DOWN -> {
                        view.dragging = true
                        view.downX = event.rawX
                        view.downY = event.rawY
                        // The rotation at the moment of the touch is kept, so each move computes
                        // an absolute angle from the down point instead of adding up per-event
                        // deltas.
                        view.startRotation = view.rotation

                        center.x = view.x.toInt() + view.size / 2
                        center.y = view.y.toInt() + view.size / 2

                        val dx = view.downX - center.x
                        val dy = view.downY - center.y
                        view.lastPinchDistance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val downX = view.downX
                        val downY = view.downY
                        val moveX = event.rawX
                        val moveY = event.rawY
                        val cx = center.x.toFloat()
                        val cy = center.y.toFloat()

                        val startAngle = atan2((downY - cy).toDouble(), (downX - cx).toDouble()).toFloat()
                        val pinchAngle = atan2((moveY - cy).toDouble(), (moveX - cx).toDouble()).toFloat()
                        val angleDelta = pinchAngle - startAngle

                        var direction = if (view.mirrored) -1.0f else 1.0f
                        // With the finger going from straight right of center to straight below
                        // it, the angle delta is 90 degrees; with scaleFactor 1 and no mirroring,
                        // the new rotation is startRotation + 90.
                        var newRotation = (Math.toDegrees(angleDelta.toDouble()).toFloat() % 360f) * view.scaleFactor * direction + view.startRotation

                        view.rotateTo(newRotation)

                        val dx = event.rawX - center.x
                        val dy = event.rawY - center.y
                        view.pinchDistance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                        view.distanceDelta = view.pinchDistance - view.lastPinchDistance

                        // The distance delta is measured against the previous move event, not
                        // against the down point, so it changes step by step, and changes of 1 px
                        // or less are ignored.
                        if (abs(view.distanceDelta) > 1.0f) {
                            // Zoom is applied only when crossProductSign returns a positive value
                            // for the down and move offsets from the center.
                            if (ErrorUtils.crossProductSign(downY, cy, moveY - cy, (downX - cx) * (moveX - cx)) > 0) {
                                view.zoomBy(view.distanceDelta)
                            }
                        }
                        view.lastPinchDistance = view.pinchDistance
                    }
                }
                true
            }

            // 交给持有的手势识别器处理
            1.toByte() -> {
                val detector = target as MultiTypeHolder
                (detector.gestureDetector as GestureDetector).onTouchEvent(event)
                // The event is always reported as consumed, whatever the detector returns.
                true
            }

            // material 文本框代理: 抬起时处理并记录时间
            2.toByte() -> {
                val delegate = target as com.google.android.material.textfield.d
                if (event.action == MotionEvent.ACTION_UP) {
                    val elapsed = System.currentTimeMillis() - delegate.o
                    // Elapsed time is measured from the time stored in o; a negative gap or one
                    // over 300 ms clears m before t() runs.
                    if (elapsed < 0L || elapsed > 300L) {
                        delegate.m = false
                    }
                    delegate.t()
                    delegate.m = true
                    delegate.o = System.currentTimeMillis()
                }
                // Returning false leaves the event unconsumed, so the view's own touch handling
                // still runs.
                false
            }

            // 直接交给 GestureDetector
            3.toByte() -> {
                (target as GestureDetector).onTouchEvent(event)
            }

            // TitleView: 旋转(带吸附)与缩放
            else -> {
                val view = target as TitleView
                val center = view.center
                when (event.action) {
                    MotionEvent.ACTION_DOWN -> {
                        view.touchX = event.rawX
                        view.touchY = event.rawY
                        val loc = intArrayOf(0, 0)
                        view.getLocationOnScreen(loc)
                        // The center is taken in screen coordinates from getLocationOnScreen,
                        // which puts it in the same space as rawX and rawY.
                        center.x = (view.viewWidth / 2f + loc[0]).toInt()
                        center.y = (view.viewHeight / 2f + loc[1]).toInt()
                        view.startRotation = view.rotationAngle
                        val dx = view.touchX - center.x
                        val dy = view.touchY - center.y
                        view.lastPinchDistance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                    }

                    MotionEvent.ACTION_MOVE -> {
                        val rotation = view.startRotation
                        val downX = view.touchX
                        val downY = view.touchY
                        val moveX = event.rawX
                        val moveY = event.rawY
                        val cx = center.x.toFloat()
                        val cy = center.y.toFloat()

                        val startAngle = atan2((downY - cy).toDouble(), (downX - cx).toDouble())
                        val pinchAngle = atan2((moveY - cy).toDouble(), (moveX - cx).toDouble())
                        var newRotation = (rotation + Math.toDegrees(pinchAngle - startAngle).toFloat()) % 360f

                        // Kotlin's % keeps the sign of the dividend, so -30 stays -30 and is
                        // shifted to 330 here.
                        if (newRotation < 0.0f) newRotation += 360.0f
                        val snapAngle = view.snapThreshold

                        // With snapThreshold 5, a rotation of 357 snaps to 0, 92 snaps to 90, and
                        // 100 is left unchanged.
                        if (newRotation < snapAngle || newRotation > 360.0f - snapAngle) newRotation = 0.0f
                        else if (newRotation > 90.0f - snapAngle && newRotation < 90.0f + snapAngle) newRotation = 90.0f
                        else if (newRotation > 180.0f - snapAngle && newRotation < 180.0f + snapAngle) newRotation = 180.0f
                        else if (newRotation > 270.0f - snapAngle && newRotation < 270.0f + snapAngle) newRotation = 270.0f

                        view.rotationAngle = newRotation

                        view.setRotation(view.rotationAngle)
                        // 把新的角度写回标题的变换信息
                        val title = view.title
                        val angle = view.rotationAngle
                        // The title's transform is replaced with a copy holding the new rotation,
                        // and the listener, if one is set, is then told about the change.
                        title.transform = title.transform.copy(rotation = Rotation(angle))
                        view.listener?.notifyTitleChanged(view.title)

                        val dx = event.rawX - center.x
                        val dy = event.rawY - center.y
                        view.pinchDistance = sqrt((dx * dx + dy * dy).toDouble()).toFloat()
                        view.scaleDelta = view.pinchDistance - view.lastPinchDistance

                        if (abs(view.scaleDelta) > 1.0f) {
                            if (ErrorUtils.crossProductSign(downY, cy, moveY - cy, (downX - cx) * (moveX - cx)) > 0) {
                                // With scaleDelta 3 and scaleSensitivity 0.01, the factor is (3 -
                                // 1) * 0.01 + 1 = 1.02.
                                val factor = ((view.scaleDelta - 1.0f) * view.scaleSensitivity) + 1.0f
                                view.scale(factor)
                            }
                        }
                        view.lastPinchDistance = view.pinchDistance
                    }
                }
                true
            }
        }
    }


}
