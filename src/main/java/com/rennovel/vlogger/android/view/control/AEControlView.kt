/*
 * Overlay view for exposure control. When the view is built, it inflates its layout and binds the
 * slider thumb, lock area, control container and intensity panel, and it fails with the resource
 * name of the first required view that is missing. positionThumb moves the lock area and intensity
 * panel to a tapped point, keeping them on screen, sets currentValue and plays a shrink animation.
 * onTouchEvent turns vertical drags into changes of currentValue and sends the normalized
 * intensity to the fragment behind the listener and to two sibling controls. Short taps with
 * little movement are forwarded to that fragment. Both methods share currentValue, minValue,
 * maxValue and pixelsPerUnit, which map the value to the thumb's top margin.
 */
package com.rennovel.vlogger.android.view.control

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.animation.Animation
import android.view.animation.ScaleAnimation
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import com.rennovel.vlogger.R
import java.util.Timer
import kotlin.math.pow
import kotlin.math.sqrt
import unnamed.AEAnimationListener
import unnamed.AEControlBinding
import unnamed.AEControlListener
import unnamed.AEControlListenerImpl
import unnamed.ActionTimerTask
import unnamed.CameraRecordFragment
import unnamed.ConstraintLayoutParams
import unnamed.Logger5
import unnamed.ViewBindingHelper
import unnamed.getScreenSize

/**
 * The listener must be an AEControlListenerImpl, because both touch paths cast it to reach its
 * fragment.
 */
class AEControlView(context: Context, attrs: AttributeSet?) :
        FrameLayout(context, attrs) {

    private val rootLayout: FrameLayout
    private val thumbView: ImageView
    private val lockArea: ImageView
    private val exposureControl: FrameLayout
    private val exposureIntensity: ConstraintLayout

    var listener: AEControlListener? = null
    var downX = 0f
    var downY = 0f
    fun positionThumb(x: Float, y: Float, value: Float?) {
        // A null value picks the middle of the range, 5 for the default 0..10. Otherwise value is
        // a fraction scaled by the range width, so 0.3 gives 3.
        currentValue = if (value == null) {
            (maxValue - minValue) / 2
        } else {
            value * (maxValue - minValue)
        }
        val centerLayoutParams = exposureControl.layoutParams as LayoutParams

        val lockAreaLayoutParams = lockArea.layoutParams as LayoutParams

        // 設定中心圖片初始位置
        val halfWidth = lockArea.width / 2
        // Clamps the tap so the whole lock area stays inside rootLayout, then converts its centre
        // to a left edge. With a lock area 100 wide and a root 1080 wide, x=20 gives 0 and x=1070
        // gives 980.
        val offsetX = x.toInt().coerceIn(halfWidth, rootLayout.width - halfWidth) - halfWidth

        val halfHeight = lockArea.height / 2
        val offsetY = y.toInt().coerceIn(halfHeight, rootLayout.height - halfHeight) - halfHeight

        val exposureIntensityLayoutParams = exposureIntensity.layoutParams as LayoutParams

        // 重新計算曝光強度的位置(圖片寬度+中心點X<螢幕寬度需要重新調整位置)
        if ((offsetX + lockArea.width + exposureIntensity.width + 6 + 6) >
            getScreenSize(context).x) {

            // The panel would run off the right edge of the screen, so it is placed to the left of
            // the lock area with a 12 px gap. With a screen 1080 wide, offsetX 900, lock width 100
            // and panel width 80, the sum is 1092, over 1080. The container then starts at 808 and
            // the lock area at 92 inside it.
            lockAreaLayoutParams.leftMargin = exposureIntensity.width + 6 + 6
            exposureIntensityLayoutParams.leftMargin = 0

            centerLayoutParams.leftMargin = offsetX - exposureIntensity.width - 6 - 6
        } else {
            // Normal case: the lock area sits at the container's left edge, and the panel starts
            // 12 px past its right edge.
            lockAreaLayoutParams.leftMargin = 0
            exposureIntensityLayoutParams.leftMargin = lockArea.width + 6 + 6

            centerLayoutParams.leftMargin = offsetX
        }

        // Centres the container vertically on the lock area. With a lock area 100 tall and a
        // container 300 tall, the top margin is offsetY - 100.
        centerLayoutParams.topMargin = offsetY + (lockArea.height - exposureControl.height) / 2

        val thumbLayoutParams = thumbView.layoutParams as ConstraintLayoutParams
        // The margin is inverted so that higher values sit higher: maxValue gives 0, and minValue
        // gives the full track length. With the default range, 5 gives 5 × pixelsPerUnit.
        thumbLayoutParams.topMargin =
            ((maxValue - minValue - currentValue) * pixelsPerUnit).toInt()

        thumbView.requestLayout()
        rootLayout.requestLayout()
        // A new position ends any drag in progress and returns the slider to its hidden state.
        sliderStateFlag = SLIDER_STATE_HIDE
        isDragging = false

        // The previous animation is cancelled before it is replaced, so only one animation runs on
        // exposureControl at a time.
        thumbAnimation?.cancel()

        // Scales the control from 1.5x down to its normal size around its own centre over 800 ms.
        thumbAnimation = ScaleAnimation(
            1.5f, 1.0f, 1.5f, 1.0f,
            Animation.RELATIVE_TO_SELF, 0.5f,
            Animation.RELATIVE_TO_SELF, 0.5f
        ).apply {
            duration = 800L
        }
        thumbAnimation?.setAnimationListener(AEAnimationListener(this))
        exposureControl.startAnimation(thumbAnimation)
    }
    var lastRawY = 0f
    var isTapPending = false
    var minValue: Float = 0.0f
    var maxValue: Float = 10.0f
    var currentValue: Float = 0.0f
    /**
     * Track length in pixels divided by the range width. It is computed once at construction with
     * the default 0..10, so later changes to minValue or maxValue do not change it.
     */
    val pixelsPerUnit: Float =
        (resources.getDimensionPixelOffset(R.dimen.camera_activity_ae_slider_height) -
                resources.getDimensionPixelOffset(R.dimen.camera_activity_ae_slider_thumb_size)) *
                1.0f /
                (maxValue - minValue)

    private val timer = Timer()
    var sliderState: ActionTimerTask? = null
    var touchState = 0
    var sliderStateFlag = SLIDER_STATE_HIDE
    var thumbAnimation: ScaleAnimation? = null
    var isDragging = false
    var aeLocked = false
    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Masking removes the pointer-index bits, so a second finger is seen as
        // ACTION_POINTER_DOWN whichever index it has.
        when (event.action and MotionEvent.ACTION_MASK) {
            MotionEvent.ACTION_DOWN -> {
                // Raw screen coordinates are used, so the tap distance does not depend on where
                // this view sits.
                downX = event.rawX
                downY = event.rawY
                lastRawY = event.rawY
                isTapPending = true
            }

            MotionEvent.ACTION_MOVE -> {

                // 根據滑動距離更新thumb位置
                val moveDistance = event.rawY - lastRawY
                // Moving up gives a negative delta and raises the value. At 0.008 per pixel, 125
                // px of drag is one unit, and 1250 px covers the whole 0..10 range.
                currentValue -= moveDistance * 0.008f
                currentValue = currentValue.coerceIn(minValue, maxValue)

                val currentListener = listener
                if (currentListener != null) {
                    // Normalized intensity, for example 2.5 / 10 = 0.25.
                    val intensity = currentValue / (maxValue - minValue)
                    val listenerImpl = currentListener as AEControlListenerImpl
                    Logger5.logFormat(CameraRecordFragment.logCategory, "exposure intensity : %.2f", intensity)
                    val fragment = listenerImpl.fragment
                    // The same intensity is applied to the fragment's camera path and mirrored
                    // into the virtual background and record settings controls, through the
                    // fragment's binding.
                    fragment.applyExposureIntensity(intensity)
                    (fragment.requireBinding().virtualBackgroundControl as VirtualBackgroundControlView)
                        .updateExposureIntensity(intensity)
                    (fragment.requireBinding().recordVideoSettingsControl as RecordVideoSettingsControlView)
                        .updateExposureIntensity(intensity)
                }

                val thumbLayoutParams = thumbView.layoutParams as ConstraintLayoutParams
                thumbLayoutParams.topMargin =
                    ((maxValue - minValue - currentValue) * pixelsPerUnit).toInt()

                thumbView.requestLayout()
                // Updating lastRawY makes each move apply only the distance since the previous
                // event.
                lastRawY = event.rawY
                // Marks the slider as being dragged, a state different from SLIDER_STATE_HIDE.
                sliderStateFlag = 3
                isDragging = true
            }

            // A second finger means the gesture can no longer be a tap.
            MotionEvent.ACTION_POINTER_DOWN -> {
                isTapPending = false
            }

            MotionEvent.ACTION_UP -> {
                // Moves do not clear isTapPending, so the tap test uses only elapsed time and the
                // net distance from the down point. At 150 ms, a net offset of (6, 8) gives a
                // distance of exactly 10, which is not below 10, so it is not a tap.
                if (isTapPending && (event.eventTime - event.downTime) < 200) { // 假設單指點擊時間小於200ms
                    // 檢查是否沒有大幅度移動
                    val distance = sqrt((event.rawX - downX).toDouble().pow(2.0) +
                            (event.rawY - downY).toDouble().pow(2.0))
                    if (distance < 10) { // 假設小於10像素的移動是點擊
                        // 執行單指點擊時需要執行的事件
                        val currentListener = listener
                        // The raw screen coordinates of the lift are passed to the fragment.
                        if (currentListener != null) {
                            (currentListener as AEControlListenerImpl).fragment
                                .onPreviewTap(event.rawX, event.rawY)
                        }
                    }
                }
            }

            MotionEvent.ACTION_CANCEL -> {
                isTapPending = false
            }

            else -> {}
        }

        // Every event is consumed. Returning true on ACTION_DOWN is what makes the framework
        // deliver the later move and up events to this view.
        touchState = TOUCH_DOWN_BLANK
        return true
    }

    companion object {
        internal const val SLIDER_STATE_HIDE: Byte = 0x08

        // 點擊
        internal const val TOUCH_DOWN_BLANK = 0
    }

    /**
     * The layout is inflated with attachToRoot false and added explicitly. Each nested lookup
     * first records its id in missingId, so if a lookup fails, the exception names the first view
     * that was not found. The two background images are only checked for presence and are not
     * kept.
     */
    init {
        val root =
            LayoutInflater.from(context).inflate(R.layout.layout_ae_control, this, false)
        addView(root)
        // id of the first required child view that could not be found
        var missingId = R.id.image_ae_slider_thumb
        var binding: AEControlBinding? = null
        val thumb = ViewBindingHelper.findChildView(R.id.image_ae_slider_thumb, root) as ImageView?
        if (thumb != null) {
            missingId = R.id.imageView_ae_lock_area
            val lockAreaView = ViewBindingHelper.findChildView(R.id.imageView_ae_lock_area, root) as ImageView?
            if (lockAreaView != null) {
                missingId = R.id.imageView_ae_slider_background_bottom
                if ((ViewBindingHelper.findChildView(R.id.imageView_ae_slider_background_bottom, root)
                            as ImageView?) != null) {
                    missingId = R.id.imageView_ae_slider_background_top
                    if ((ViewBindingHelper.findChildView(R.id.imageView_ae_slider_background_top, root)
                                as ImageView?) != null) {
                        missingId = R.id.layout_exposure_control
                        val controlLayout =
                            ViewBindingHelper.findChildView(R.id.layout_exposure_control, root) as FrameLayout?
                        if (controlLayout != null) {
                            missingId = R.id.layout_exposure_intensity
                            val intensityLayout =
                                ViewBindingHelper.findChildView(R.id.layout_exposure_intensity, root)
                                        as ConstraintLayout?
                            if (intensityLayout != null) {
                                binding = AEControlBinding(
                                    root as FrameLayout,
                                    thumb,
                                    lockAreaView,
                                    controlLayout,
                                    intensityLayout
                                )
                            }
                        }
                    }
                }
            }
        }
        // binding is null only when one of the lookups above returned null.
        if (binding == null) {
            throw NullPointerException(
                "Missing required view with ID: ".plus(root.resources.getResourceName(missingId))
            )
        }
        // This init block comes after all property initializers, so these vals are assigned last.
        // positionThumb and onTouchEvent depend on them.
        thumbView = binding.imageAeSliderThumb
        lockArea = binding.imageViewAeLockArea
        exposureControl = binding.layoutExposureControl
        exposureIntensity = binding.layoutExposureIntensity
        rootLayout = binding.root
    }
}
