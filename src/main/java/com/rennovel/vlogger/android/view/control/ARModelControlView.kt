/*
 * Touch layer for editing the AR model that is shown. Each event is first sent to every view in
 * arModelViews and to a gesture detector, and then handled for arModelView. One finger taps either
 * hide that model's controls or are passed to the fragment as a preview tap. Two fingers rotate
 * the model by the change in angle between them since the second finger went down, and scale it by
 * changes in their distance. Pointer ids and baseline positions are kept in fields across events.
 * orientation, mirror, tracking area size and euler Z are forwarded to each view in arModelViews.
 */
package com.rennovel.vlogger.android.view.control

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.GestureDetector
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.widget.FrameLayout
import androidx.constraintlayout.widget.Group
import com.rennovel.vlogger.R
import com.rennovel.vlogger.android.view.ARModelView
import kotlin.math.abs
import kotlin.math.atan2
import kotlin.math.pow
import kotlin.math.sqrt
import unnamed.ARModelControlBinding
import unnamed.ARModelControlListener
import unnamed.ARModelListenerImpl
import unnamed.MultiTypeHolder
import unnamed.ViewGestureListener

/**
 * Control View for edit ar model
 */
class ARModelControlView @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0,
                                                   defStyleRes: Int = 0):
        FrameLayout(context, attrs, defStyleAttr, defStyleRes) {
    /**
     * Event Handler
     */
    private val gestureHelper = MultiTypeHolder(context, ViewGestureListener(this))

    /**
     * Views
     */
    private val rootBinding: ARModelControlBinding

    /**
     * Listener
     */
    lateinit var arModelControlListener: ARModelControlListener

    /**
     * Start touch event position
     */
    private var downX = 0f
    /**
     * Raw screen coordinates of ACTION_DOWN, used only for the tap-distance test on ACTION_UP.
     */
    private var downY = 0f

    /**
     * secondPointerX
     */
    private var secondPointerX = 0f
    /**
     * Together with firstPointerX/Y, this holds the pointer positions in view coordinates at
     * ACTION_POINTER_DOWN. They are the fixed baseline for rotation until the next pointer goes
     * down.
     */
    private var secondPointerY = 0f

    /**
     * tapPending
     */
    private var isTapCandidate = false

    /**
     * first pointer x
     */
    private var firstPointerX = 0f

    /**
     * first pointer y
     */
    private var firstPointerY = 0f

    /**
     * first Pointer id
     */
    private var primaryPointerId = -1

    /**
     * secondary Pointer id
     */
    private var secondaryPointerId = -1

    /**
     * pinch distance
     */
    private var pinchDistance = 0f

    /**
     * initial rotation
     */
    private var initialRotation = 0f

    /**
     * ar model list
     */
    private val arModelViews = ArrayList<ARModelView>()

    /**
     * show ar model view
     */
    var arModelView: ARModelView? = null

    /**
     * controller top
     */
    var controllerTop = 0

    /**
     * controller bottom
     */
    var controllerBottom = 0

    /**
     * controller left
     */
    var controllerLeft = 0

    /**
     * controller right
     */
    var controllerRight = 0

    /**
     * ar model orientation
     */
    var orientation: Int = 0
        set(value) {
            field = value
            // The new value is pushed to the views already in the list. A view added afterwards
            // does not get it from this setter.
            for (view in arModelViews) {
                view.orientation = value
            }
        }

    /**
     * ar model mirror
     */
    var mirror: Boolean = false
        set(value) {
            field = value
            for (view in arModelViews) {
                view.mirror = value
            }
        }

    /**
     * available rect of controller
     */
    val avatarControlRect: Rect
        get() = this.arModelView?.avatarControlRect ?: Rect()

    fun setTrackingAreaUISize(cameraWidth: Int) {
        // Forwards the camera width to each model view.
        for (view in arModelViews) {
            view.setTrackingAreaUISize(cameraWidth)
        }
    }

    /**
     * center y of controller
     */
    fun getControllerCenterY(): Int {
        // Midpoint of the controller bounds. With top 200 and bottom 1000, it returns 600.
        return (this.controllerBottom - this.controllerTop) / 2 + this.controllerTop
    }

    /**
     * Record touch start position
     */
    private fun setOriginalTouchParams(event: MotionEvent) {
        this.arModelView?.x
        this.arModelView?.y
        // These are raw coordinates, which match the rawX/rawY compared on ACTION_UP.
        this.downX = event.rawX
        this.downY = event.rawY
    }

    /**
     * set avatar euler z
     */
    fun setAvatarEulerZ(eulerZ: Float) {
        for (view in arModelViews) {
            view.setAvatarEulerZ(eulerZ)
        }
    }

    /**
     * Handle touch event
     */
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // The event is forwarded before the null check, so model views see it even when none is
        // shown.
        for (view in arModelViews) {
            view.setParentEvent(event)
        }
        // Returning false on ACTION_DOWN means the rest of that gesture is not delivered to this
        // view.
        if (this.arModelView == null) {
            return false
        }

        // The holder's target must be a GestureDetector. It receives every event before the switch
        // below handles it.
        @Suppress("NAME_SHADOWING") val gestureHelper = this.gestureHelper.target as GestureDetector
        gestureHelper.onTouchEvent(event)

        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                // The first finger's id is kept, because pointer indices can change between events
                // while ids stay fixed.
                this.primaryPointerId = event.getPointerId(event.actionIndex)
                setOriginalTouchParams(event)
                this.isTapCandidate = true
                this.arModelView?.setHasControlledView(true)
            }
            MotionEvent.ACTION_POINTER_DOWN -> {
                // A third finger overwrites this id, and the baseline is then rebuilt from the
                // primary finger and the new one.
                this.secondaryPointerId = event.getPointerId(event.actionIndex)
                // Pointer ids are mapped to indices before being passed to getX/getY.
                val primaryIndex = event.findPointerIndex(primaryPointerId)
                val secondaryIndex = event.findPointerIndex(this.secondaryPointerId)
                if (primaryPointerId != -1 && this.secondaryPointerId != -1
                    && primaryIndex >= 0 &&
                    secondaryIndex >= 0) {
                    this.firstPointerX = event.getX(primaryIndex)
                    this.firstPointerY = event.getY(primaryIndex)
                    this.secondPointerX = event.getX(secondaryIndex)
                    this.secondPointerY = event.getY(secondaryIndex)
                    val dx = event.getX(primaryIndex) - event.getX(secondaryIndex)
                    val dy = event.getY(primaryIndex) - event.getY(secondaryIndex)
                    // Starting finger distance, the baseline for pinch scaling.
                    this.pinchDistance = sqrt(dx * dx + dy * dy)
                    var initialRotation = this.arModelView?.rotation ?: 0f
                    // When mirrored, the starting rotation is reflected. With rotation 30, it
                    // becomes 330 at orientation 0 or 180, and 150 at orientation 90 or 270.
                    initialRotation = if (mirror) {
                        val surfaceHalfSize = if (orientation == 90 || orientation == 270) {
                            180
                        } else {
                            360
                        }
                        surfaceHalfSize - initialRotation
                    } else {
                        initialRotation
                    }
                    this.initialRotation = initialRotation
                }
                // Any multi-finger gesture cancels the tap, and the event is consumed here without
                // further handling.
                this.isTapCandidate = false
                return true
            }
            MotionEvent.ACTION_POINTER_UP -> {
                // Lifting a pointer stops rotate and pinch until another pointer goes down. If the
                // primary pointer lifts, the secondary one becomes primary.
                if (event.getPointerId(event.actionIndex) == primaryPointerId) {
                    // Only ids are swapped here. The angle and distance baselines are kept until
                    // the next ACTION_POINTER_DOWN.
                    primaryPointerId = secondaryPointerId
                }
                secondaryPointerId = -1
                return true
            }
            MotionEvent.ACTION_MOVE -> {
                val primaryIndex = event.findPointerIndex(primaryPointerId)
                val secondaryIndex = event.findPointerIndex(secondaryPointerId)
                if (primaryPointerId != -1 && secondaryPointerId != -1 &&
                    primaryIndex >= 0 &&
                    secondaryIndex >= 0) {
                    val newX1 = event.getX(primaryIndex)
                    val newY1 = event.getY(primaryIndex)
                    val newX2 = event.getX(secondaryIndex)
                    val newY2 = event.getY(secondaryIndex)
                    // Baseline angle minus current angle, in degrees. The baseline is not updated
                    // during moves, so the result is the total turn since the second finger went
                    // down. Because y grows downward, a baseline vector (100, 0) that turns to (0,
                    // 100) gives -90.
                    var newAngle = Math.toDegrees(
                            (atan2(
                                    secondPointerY - firstPointerY,
                                    secondPointerX - firstPointerX) - atan2(
                                    newY2 - newY1,
                                    newX2 - newX1
                            )).toDouble()
                    ).toFloat() % 360
                    // Kotlin's % keeps the sign, so the value can fall anywhere in (-360, 360).
                    // These two checks bring it into [-180, 180], so -270 becomes 90.
                    if (newAngle < -180f) {
                        newAngle += 360f
                    }
                    if (newAngle > 180f) {
                        newAngle -= 360f
                    }

                    // The sign is flipped, so the -90 above becomes a rotation of 90.
                    var finalAngle = -newAngle

                    // Turns of 1 degree or less are ignored. The mirrored case then reverses
                    // direction to match the reflected starting rotation.
                    if (abs(finalAngle) > 1f) {
                        if (mirror) {
                            finalAngle *= -1
                        }
                        // The result is an absolute rotation, starting rotation plus total turn,
                        // not an increment.
                        val angle = finalAngle + initialRotation
                        this.arModelView?.rotateModel(angle)
                    }

                    val newDx = event.getX(primaryIndex) - event.getX(secondaryIndex)
                    val newDy = event.getY(primaryIndex) - event.getY(secondaryIndex)
                    val newPinchDistance = sqrt((newDx * newDx + newDy * newDy).toDouble()).toFloat()


                    // pinchDistance moves forward only when a scale is applied. Changes of 1 px or
                    // less therefore add up across moves until they pass the threshold, and the
                    // signed difference in pixels is passed to scaleModel.
                    val distanceDifference = (newPinchDistance - this.pinchDistance)
                    if(abs(distanceDifference) > 1f) {
                        this.arModelView?.scaleModel(distanceDifference)
                        this.pinchDistance = newPinchDistance
                        return true
                    }
                }
            }
            MotionEvent.ACTION_UP -> {
                // Only the primary id is cleared here. The secondary id is cleared on
                // ACTION_POINTER_UP or ACTION_CANCEL.
                primaryPointerId = -1
                this.arModelView?.setHasControlledView(false)
                // A tap must have no second finger, last under 200 ms and move less than 10 px
                // from the down point.
                if(this.isTapCandidate &&
                        ((event.eventTime - event.downTime) < 200)) {
                    // 檢查是否沒有大幅度移動
                    val distance =
                            sqrt((event.rawX - this.downX).toDouble().pow(2.0) +
                                    (event.rawY - this.downY).toDouble().pow(2.0))
                    if (distance < 10) { // 假設小於10像素的移動是點擊
                        // 執行單指點擊時需要執行的事件
                        val shownView = this.arModelView
                        // If the shown model's control group is visible, the tap only hides the
                        // controls. Otherwise the tap goes to the fragment. The listener must be
                        // an ARModelListenerImpl for that cast to succeed.
                        if (shownView != null && (shownView.binding.controlGroup as Group).isShown) {
                            this.arModelView?.setControlsShown(false)
                        } else {
                            val fragment = (this.arModelControlListener as ARModelListenerImpl).fragment
                            // The AE control is made visible only when the fragment reports that
                            // it handled the tap.
                            if (fragment.onPreviewTap(event.rawX, event.rawY)) {
                                (fragment.requireBinding().aeControl as AEControlView).visibility = View.VISIBLE
                                return true
                            }
                        }
                    }
                }
            }
            MotionEvent.ACTION_CANCEL -> {
                // A cancelled gesture clears both pointers and the tap candidate, so nothing
                // carries over to the next gesture.
                this.primaryPointerId = -1
                this.secondaryPointerId = -1
                this.arModelView?.setHasControlledView(false)
                this.isTapCandidate = false
                return true
            }
            else -> return true
        }

        // Consumes the event so this view keeps receiving the gesture. This includes moves that
        // changed nothing.
        return true
    }

    /**
     * init
     */
    init {
        // The layout is inflated with attachToRoot false and added explicitly, so root is the
        // inflated layout itself, not this view.
        val root = LayoutInflater.from(context).inflate(R.layout.layout_ar_model_control, this, false)
        addView(root)
        this.rootBinding = if (root == null) {
            // A null root fails at once, with the message "rootView".
            throw NullPointerException("rootView")
        } else {
            ARModelControlBinding(root as FrameLayout)
        }
    }
}
