/*
 * Routes gesture callbacks to a camera recording screen or one of several control views, chosen by
 * the kind byte. The target is cast to the type matching that kind, so a mismatched pair throws
 * ClassCastException. Any kind a handler does not match falls back to SimpleOnGestureListener,
 * which reports the gesture as unhandled.
 */
package unnamed

import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import com.rennovel.foundation.network.response.AppFeatureType
import com.rennovel.vlogger.android.view.control.AEControlView
import com.rennovel.vlogger.android.view.control.ARModelControlView
import com.rennovel.vlogger.android.view.control.VirtualBackgroundControlView
import kotlin.math.abs

class ViewGestureListener(val kind: Byte, val target: Any) :
    GestureDetector.SimpleOnGestureListener() {
    override fun onDoubleTap(e: MotionEvent): Boolean {
        when (kind) {
            // Acts only when green display is supported: with the add-green state true it records
            // usage time, otherwise it opens the live platform flow with UNKNOWN. The tap is
            // consumed in every case.
            KIND_CAMERA_RECORD -> {
                target as CameraRecordFragment
                if (target.viewModel.supportShowGreen) {
                    if (target.viewModel.fK_addGreen.currentValue() == true) {
                        // Takes half the overall usage value divided by 1000, truncated, so 4000
                        // gives 2 and 1999 gives 0.
                        val canUseMob = (target.viewModel.isOverallUsage() * .5 / 1000).toInt()
                        // Usage is saved only when the LiveStream feature is available to the
                        // session.
                        if (target.biSession.isOverallFeatureAvailable(AppFeatureType.LiveStream)) {
                            target.biSession.saveOverallUsageTime(canUseMob)
                        }
                    } else {
                        target.onLivePlatformClick(LivePlatform.UNKNOWN)
                    }
                }
                return true
            }

            KIND_TAP_POSITION -> {
                e.x
                e.y
                return true
            }
        }
        return super.onDoubleTap(e)
    }

    override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
        when (kind) {
            KIND_CAMERA_RECORD -> {
                target as CameraRecordFragment
                // Without green display, the tap's screen coordinates go to the cover image. If it
                // handles them, the AE control is shown and the tap is consumed; otherwise false
                // tells the detector the tap was not handled.
                if (!target.viewModel.supportShowGreen) {
                    val result =
                        target.dispatchTouchEventToCoverImage(e.rawX, e.rawY)
                    if (result) {
                        (target.binding!!.aeControl as AEControlView).visibility = View.VISIBLE
                        return true
                    }
                }
                return false
            }

            KIND_VIRTUAL_BACKGROUND_CONTROL_VIEW -> {
                target as VirtualBackgroundControlView
                // Hides the selected adapter's duration display and refreshes the list, but only
                // if it was showing; the tap then goes on to the default handler.
                val adapter = target.selectedAdapter
                if (adapter != null) {
                    if (adapter.showDuration) {
                        adapter.showDuration = false
                        adapter.notifyDataSetChanged()
                    }
                }
            }
        }
        return super.onSingleTapConfirmed(e)
    }

    override fun onFling(
        e1: MotionEvent?,
        e2: MotionEvent,
        velocityX: Float,
        velocityY: Float
    ): Boolean {
        when (kind) {
            KIND_AR_MODEL_CONTROL_VIEW -> {
                target as ARModelControlView
                val arModelControlListener =
                    target.arModelControlListener as ARModelListenerImpl?
                arModelControlListener!!.fragment.onFling(velocityX)
                return true
            }

            KIND_CAMERA_RECORD -> {
                target as CameraRecordFragment?
                if (abs(velocityX) > abs(velocityY)) {
                    target.onFling(velocityX)
                } else {
                    target.onFling(velocityY)
                }
                return true
            }
        }
        return super.onFling(e1, e2, velocityX, velocityY)
    }

    /**
     * These kind values only select branches in the handlers above; a kind no branch matches gets
     * the default SimpleOnGestureListener behaviour.
     */
    companion object {
        const val KIND_AR_MODEL_CONTROL_VIEW: Byte = 0
        const val KIND_CAMERA_RECORD: Byte = 1
        const val KIND_VIRTUAL_BACKGROUND_CONTROL_VIEW: Byte = 2
        const val KIND_TAP_POSITION: Byte = 3
    }
}
