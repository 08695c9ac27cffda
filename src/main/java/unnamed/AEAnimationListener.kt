/*
 * Only onAnimationEnd acts; the start and repeat hooks are empty.
 */
package unnamed

import android.view.animation.Animation
import com.rennovel.vlogger.android.view.control.AEControlView

/**
 * When the exposure control's scale-in animation ends, the view's hide timer starts over: each
 * second ActionTimerTask mode 0 counts a tick, and after sliderStateFlag ticks without a touch the
 * control hides (locking the exposure first when the last touch was a drag).
 */
class AEAnimationListener(private val view: AEControlView) : Animation.AnimationListener {
    override fun onAnimationStart(animation: Animation?) {
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The old countdown is cancelled before the field is replaced, so two tasks never tick at
        // the same time.
        view.sliderState?.cancel()
        view.touchState = 0
        val task = ActionTimerTask(0, view)
        view.sliderState = task
        // First tick after 1000 ms, then every 1000 ms; with sliderStateFlag at 3, the control
        // would hide about 3 s after the animation ends if it is not touched.
        view.timer.schedule(task, 1000L, 1000L)
    }

    override fun onAnimationRepeat(animation: Animation?) {
    }
}
