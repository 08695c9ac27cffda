/*
 * One animator listener serving three roles chosen by mode. Mode 0 drives a ProgressRingDrawable
 * through its ProgressRing on each repeat. Mode 1 shows a floating window's view, and at the end
 * restores window flags and edit-text setup through FloatWindowHelper. Any other mode belongs to a
 * FloatViewController. In every mode except 0, the config's anim flag is set true in
 * onAnimationStart and false on end or cancel, bracketing the animation.
 */
package unnamed;

import android.animation.Animator;
import android.view.View;

import com.lzf.easyfloat.data.FloatConfig;
import com.lzf.easyfloat.widget.ParentFrameLayout;

import kotlin.jvm.functions.Function1;

public final class FloatAnimatorListener implements android.animation.Animator.AnimatorListener {
    public final byte mode;
    public final Object target;
    public final Object state;

    /**
     * Used for mode 1 and the other non-zero modes, where target is the animated View and state is
     * the FloatWindowHelper or FloatViewController that owns its config.
     */
    public FloatAnimatorListener(Object state, View target, byte mode) {
        this.mode = mode;
        this.state = state;
        this.target = target;
    }

    /**
     * Fixes mode 0, with the drawable as target and the ring as state.
     */
    public FloatAnimatorListener(ProgressRingDrawable target, ProgressRing state) {
        mode = 0;
        this.target = target;
        this.state = state;
    }

    private final void onFirstEvent(Animator animator) {
    }

    private final void onSecondEvent(Animator animator) {
    }

    private final void onThirdEvent(Animator animator) {
    }

    private final void onFourthEvent(Animator animator) {
    }

    private final void onFifthEvent(Animator animator) {
    }

    @Override
    public final void onAnimationCancel(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                return;
            // Walks config, then float callbacks, then callback group, then the secondary
            // Function1, stopping quietly at the first null, and passes the view to that listener.
            default:
                FloatViewController controller = (FloatViewController) this.state;
                View it = (View) this.target;
                FloatConfig config = controller.config;
                config.setAnim(false);
                config.getCallbacks();
                FloatCallbackSet callbacks = config.getFloatCallbacks();
                if (callbacks == null) {
                    return;
                }

                MultiTypeHelper helper = callbacks.getCallbackGroup();
                if (helper == null) {
                    return;
                }

                Function1 listener = (Function1) helper.secondary;
                if (listener == null) {
                    return;
                }

                listener.invoke(it);
        }
    }

    @Override
    public final void onAnimationEnd(Animator animator) {
        switch (this.mode) {
            case 0:
                return;
            case 1:
                FloatWindowHelper windowHelper = (FloatWindowHelper) this.state;
                FloatConfig config = windowHelper.config;
                config.setAnim(false);
                // When the status bar is not immersive, the layout flags are replaced outright by
                // 40, dropping any flags set earlier.
                if (!config.getImmersionStatusBar()) {
                    windowHelper.getLayoutParams().flags = 40;
                }

                if (config.getHasEditText()) {
                    // Edit-text setup runs only once the frame layout exists; a null layout ends
                    // the callback.
                    ParentFrameLayout frameLayout = windowHelper.frameLayout;
                    if (frameLayout == null) {
                        return;
                    }

                    windowHelper.initEditText(frameLayout);
                }

                return;
            default:
                // Same callback chain as in onAnimationCancel; since a cancelled Animator also
                // reaches onAnimationEnd, the listener can run from both paths.
                FloatViewController controller = (FloatViewController) this.state;
                View it = (View) this.target;
                FloatConfig viewConfig = controller.config;
                viewConfig.setAnim(false);
                viewConfig.getCallbacks();
                FloatCallbackSet callbacks = viewConfig.getFloatCallbacks();
                if (callbacks != null) {
                    MultiTypeHelper helper = callbacks.getCallbackGroup();
                    if (helper != null) {
                        Function1 listener = (Function1) helper.secondary;
                        if (listener != null) {
                            listener.invoke(it);
                        }
                    }
                }

        }
    }

    @Override
    public final void onAnimationRepeat(Animator animator) {
        switch (this.mode) {
            case 0:
                ProgressRingDrawable drawable = (ProgressRingDrawable) this.target;
                ProgressRing ring = (ProgressRing) this.state;
                // Finishes the current cycle at full progress, then records trim and rotation as
                // the next cycle's starting point.
                drawable.applyTransformation(1.0F, ring, true);
                ring.startingStart = ring.startTrim;
                ring.startingEnd = ring.endTrim;
                ring.startingRotation = ring.rotation;
                // Colours cycle; with 3 colours, index 2 wraps to 0.
                ring.setColorIndex((ring.colorIndex + 1) % ring.colors.length);
                if (drawable.finishing) {
                    // When finishing, the animator restarts at 1332 ms. Its cancel reaches the
                    // mode 0 cancel and end branches, which do nothing, and start() runs
                    // onAnimationStart again, resetting rotationCount to 0.
                    drawable.finishing = false;
                    animator.cancel();
                    animator.setDuration(1332L);
                    animator.start();
                    if (ring.showArrow) {
                        ring.showArrow = false;
                    }
                } else {
                    // Otherwise each repeat adds one full rotation to the count.
                    drawable.rotationCount += 1.0F;
                }
                return;
            default:
        }
    }

    @Override
    public final void onAnimationStart(Animator animator) {
        switch (this.mode) {
            case 0:
                ((ProgressRingDrawable) this.target).rotationCount = 0.0F;
                return;
            case 1:
                ((android.view.View) this.target).setVisibility(View.VISIBLE);
                ((FloatWindowHelper) this.state).config.setAnim(true);
                return;
            default:
                ((FloatViewController) this.state).config.setAnim(true);
        }
    }
}
