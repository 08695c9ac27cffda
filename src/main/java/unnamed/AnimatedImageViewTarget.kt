/*
 * Shows image-load results in an ImageView and runs any Animatable drawable only while the
 * lifecycle is started. onStart and onStop flip started, each load callback swaps the drawable,
 * and both paths end in updateAnimation.
 */
package unnamed

import android.graphics.drawable.Animatable
import android.graphics.drawable.Drawable
import android.widget.ImageView

/**
 * Image target for an [ImageView] that starts and stops an animated drawable with the lifecycle.
 */
class AnimatedImageViewTarget(
    val view: ImageView
) : ImageTarget,
    LifecycleListener,
    DrawableHolder {

    /**
     * Set by onStart and onStop. A drawable set while this is false stays stopped until onStart.
     */
    var started: Boolean = false

    override val drawable: Drawable?
        get() = view.drawable

    override fun onStart(owner: LifecycleHost) {
        started = true
        updateAnimation()
    }

    override fun onStop(owner: LifecycleHost) {
        started = false
        updateAnimation()
    }

    override fun onLoadStart(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun onLoadError(drawable: Drawable?) {
        setDrawable(drawable)
    }

    override fun onLoadSuccess(drawable: Drawable?) {
        setDrawable(drawable)
    }

    /**
     * Stops the outgoing drawable before replacing it, so an animation the view no longer shows is
     * not left running.
     */
    fun setDrawable(drawable: Drawable?) {
        (view.drawable as? Animatable)?.stop()
        view.setImageDrawable(drawable)
        updateAnimation()
    }

    fun updateAnimation() {
        val animatable = view.drawable as? Animatable ?: return
        if (started) {
            animatable.start()
        } else {
            animatable.stop()
        }
    }

    /**
     * Equality and hash depend on the view alone, so two targets for one ImageView count as equal.
     */
    override fun equals(other: Any?): Boolean {
        return other is AnimatedImageViewTarget && view == other.view
    }

    override fun hashCode(): Int {
        return view.hashCode()
    }
}
