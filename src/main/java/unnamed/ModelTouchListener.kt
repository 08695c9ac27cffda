/*
 * Turns single-finger drags into pitch and yaw changes on a model view, rotating the drag to match
 * the display rotation and flipping horizontal motion when the view is mirrored. Each move applies
 * the delta since the previous event, clamps both angles, copies them into the avatar transform
 * and notifies the listener. Lifting the finger sends a separate finished notification.
 */
package unnamed

import android.view.MotionEvent
import android.view.View
import com.rennovel.vlogger.android.view.ARModelView
import kotlin.ranges.coerceIn

/**
 * Rotates the model by dragging, adjusting the drag to the display rotation and mirroring.
 */
class ModelTouchListener(
  val modelView: ARModelView
) : View.OnTouchListener {
  var downX = 0f

  var downY = 0f

  var lastDeltaX = 0f

  override fun onTouch(v: View, event: MotionEvent): Boolean = when (event.action) {
    MotionEvent.ACTION_DOWN -> {
      downX = event.rawX
      downY = event.rawY
      true
    }
    MotionEvent.ACTION_MOVE -> run {
      // Deltas are measured from the previous event, because downX and downY are reset at the end
      // of every move.
      val deltaX = event.rawX - downX
      lastDeltaX = deltaX
      val deltaY = event.rawY - downY
      var finalDeltaY = deltaY * modelView.dragScale
      var finalDeltaX = lastDeltaX * modelView.dragScale
      // For example, at 90 degrees and not mirrored, a scaled drag of (10, 4) becomes x 4 and y
      // -10. Any other rotation value uses the scaled drag as is.
      when (modelView.displayRotation) {
        -1, 0 -> {
          finalDeltaX *= if (modelView.isMirrored) -1 else 1
        }

        90 -> {
          val tempX = -finalDeltaX
          finalDeltaX = finalDeltaY * if (modelView.isMirrored) -1 else 1
          finalDeltaY = tempX
        }

        180 -> {
          finalDeltaY = -finalDeltaY
          finalDeltaX = -finalDeltaX * if (modelView.isMirrored) -1 else 1
        }

        270 -> {
          val tempY = -finalDeltaY
          finalDeltaY = finalDeltaX
          finalDeltaX = tempY * if (modelView.isMirrored) -1 else 1
        }

        else -> {
        }
      }

      modelView.pitch += finalDeltaY

      modelView.yaw += finalDeltaX

      // Clamping happens after the addition, so any drag beyond ±45 pitch or ±80 yaw is discarded.
      modelView.pitch = modelView.pitch.coerceIn(-45f, 45f)

      modelView.yaw = modelView.yaw.coerceIn(-80f, 80f)

      modelView.avatarTransform.pitch = modelView.pitch
      modelView.avatarTransform.yaw = modelView.yaw
      (modelView.listener as AvatarGestureHandler).onTransformChanged(modelView.getAvatarId(), modelView.avatarTransform)
      downX = event.rawX
      downY = event.rawY
      true
    }

    MotionEvent.ACTION_UP -> run {
      (modelView.listener as AvatarGestureHandler).onTransformFinished(modelView.getAvatarId())
      true
    }

    else -> true
  }
}
