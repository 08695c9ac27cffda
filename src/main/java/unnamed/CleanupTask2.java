/*
 * Disposable that undoes one registration, chosen by the kind byte. Depending on the kind it
 * removes a listener or lifecycle observer, releases a player after detaching its listener, evicts
 * a cache entry, or tears down a view's inset callbacks when its attach count reaches zero. The
 * constructor stores target and argument untyped, and run casts them to the types its branch
 * expects. The kind passed in must therefore match the objects, or the cast throws
 * ClassCastException.
 */
package unnamed;

import android.view.View;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;

import java.util.WeakHashMap;

public final class CleanupTask2 implements Disposable {
    /**
     * Selects the branch of run, and with it the runtime types that target and argument must have.
     * Any kind outside 0 to 9 takes the view-tracker branch.
     */
    public final byte kind;
    public final Object target;
    public final Object argument;

    public CleanupTask2(Object target, Object argument, byte dispatchId) {
        this.kind = dispatchId;
        this.target = target;
        this.argument = argument;
    }

    @Override
    public final void run() {
        byte dispatchId = this.kind;
        Object argument = this.argument;
        Object owner = this.target;
        switch(dispatchId) {
            case 0: {
                ActionDispatcher3 actionDispatcher1 = (ActionDispatcher3) owner;
                ActionDispatcher3 actionDispatcher2 = (ActionDispatcher3) argument;
                actionDispatcher1.listeners.remove(actionDispatcher2);
                return;
            }

            case 1: {
                ActionDispatcher3 actionDispatcher = (ActionDispatcher3) owner;
                ComposeCache composeCache = (ComposeCache) argument;
                // Case 1 reaches the observer indirectly: it reads the delegate held in the
                // cache's state holder at the moment the task runs. A null value there means
                // nothing is removed.
                PropertyDelegate propertyDelegate = (PropertyDelegate) ((SnapshotMutableState) composeCache.stateHolder).getValue();
                if(propertyDelegate != null) {
                    AnimatedFloat animatedFloat = propertyDelegate.store;
                    actionDispatcher.stateListeners.remove(animatedFloat);
                }
                return;
            }

            case 2: {
                ActionDispatcher3 actionDispatcher = (ActionDispatcher3) owner;
                AnimatedFloat propertyObserver = (AnimatedFloat) argument;
                actionDispatcher.stateListeners.remove(propertyObserver);
                return;
            }

            case 3: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                LifecycleEffectObserver lifecycleEffectObserver = (LifecycleEffectObserver) argument;
                lifecycleOwner.getLifecycle().removeObserver(lifecycleEffectObserver);
                return;
            }

            case 4: {
                // Cases 4 and 8 differ only in the listener type they cast to; both remove the
                // listener first and then release the player.
                Player player = (ExoPlayer) owner;
                player.removeListener((AspectRatioListener) argument);
                player.release();
                return;
            }

            case 5: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                LifecycleBinding lifecycleBinding = (LifecycleBinding) argument;
                lifecycleOwner.getLifecycle().removeObserver(lifecycleBinding);
                return;
            }

            case 6: {
                ResourceCache resourceCache = (ResourceCache) owner;
                Object entry = argument;
                resourceCache.evict(entry);
                return;
            }

            case 7: {
                // Cases 7 and 9 perform the same removal of a LifecycleDispatcher observer.
                LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                LifecycleDispatcher lifecycleDispatcher = (LifecycleDispatcher) argument;
                lifecycleOwner.getLifecycle().removeObserver(lifecycleDispatcher);
                return;
            }

            case 8: {
                Player player = (ExoPlayer) owner;
                player.removeListener((VideoSizeListener) argument);
                player.release();
                return;
            }

            case 9: {
                LifecycleOwner lifecycleOwner = (LifecycleOwner) owner;
                LifecycleDispatcher lifecycleDispatcher = (LifecycleDispatcher) argument;
                lifecycleOwner.getLifecycle().removeObserver(lifecycleDispatcher);
                return;
            }

            default: {
                ViewAttachTracker viewAttachTracker = (ViewAttachTracker) owner;
                View view = (View) argument;
                // The attach count is shared by every task built on this tracker, and only the
                // decrement that reaches zero clears the inset callbacks and the attach listener.
                // For example, a count of 2 drops to 1 on the first run with no teardown, then to
                // 0 on the second run, which tears down.
                viewAttachTracker.attachCount = viewAttachTracker.attachCount - 1;
                if(viewAttachTracker.attachCount == 0) {
                    WeakHashMap viewTags = ViewTagRegistry.tags;
                    ViewCompat2.setInsetsCallback(view, null);
                    InsetsAnimationState.setCallback(view, null);
                    view.removeOnAttachStateChangeListener(viewAttachTracker.attachListener);
                }
                return;
            }
        }
    }
}
