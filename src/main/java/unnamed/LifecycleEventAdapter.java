/*
 * A single lifecycle observer whose behaviour depends on kind, with two untyped slots that hold
 * different objects for each kind. Kind 0 forwards each event to the matching LifecycleObserver
 * callback and then to an optional EventObserver. Kind 1 places a view holder once the host has
 * not saved its state. Kind 2 removes a handler callback on destroy, and kind 3 starts a
 * SavedStateRegistry on the first start. Kind 4 and any other value dispatch through a per-class
 * observer registry. Kinds 1 to 3 unregister themselves when they act.
 */
package unnamed;

import android.os.Handler;
import android.widget.FrameLayout;

import java.util.HashMap;
import java.util.List;
import java.util.WeakHashMap;

public final class LifecycleEventAdapter implements EventObserver {
    public final byte kind;
    public final Object mLifecycleObserver;
    public final Object mLifecycleObserverClass;

    /**
     * Used for kinds 0, 2 and 3. The first argument goes into mLifecycleObserverClass and the
     * second into mLifecycleObserver; swapping them causes a ClassCastException in onStateChanged.
     */
    public LifecycleEventAdapter(Object obj, Object obj2, byte kind) {
        this.kind = kind;
        this.mLifecycleObserverClass = obj;
        this.mLifecycleObserver = obj2;
    }

    @Override
    public final void onStateChanged(LifecycleOwner source, LifecycleEvent event) {
        switch (this.kind) {
            case 0:
                LifecycleObserver lifecycleObserver = (LifecycleObserver) this.mLifecycleObserverClass;
                // Each concrete event calls one callback and then breaks to the forwarding step;
                // ON_ANY and unknown values report and return without forwarding.
                switch (event) {
                    case ON_CREATE:
                        lifecycleObserver.onCreate(source);
                        break;
                    case ON_START:
                        lifecycleObserver.onStart(source);
                        break;
                    case ON_RESUME:
                        lifecycleObserver.onResume(source);
                        break;
                    case ON_PAUSE:
                        lifecycleObserver.onPause(source);
                        break;
                    case ON_STOP:
                        lifecycleObserver.onStop(source);
                        break;
                    case ON_DESTROY:
                        lifecycleObserver.onDestroy(source);
                        break;
                    case ON_ANY:
                        Logger3.reportInvalid("ON_ANY must not been send by anybody");
                        return;
                    default:
                        Logger3.reportUnhandled();
                        return;
                }
                EventObserver lifecycleEventObserver = (EventObserver) this.mLifecycleObserver;
                // The second observer is optional; when it is null, forwarding is skipped.
                if (lifecycleEventObserver != null) {
                    lifecycleEventObserver.onStateChanged(source, event);
                    return;
                }
                return;
            case 1:
                PagerFragmentAdapter adapter = (PagerFragmentAdapter) this.mLifecycleObserver;
                // When the host has saved its state, the method returns while still registered, so
                // a later event tries again.
                if (adapter.host.isStateSaved()) {
                    return;
                }
                // The observer is removed before placing, so the holder is handled once; if the
                // item view is not attached, this adapter does not try again.
                source.getLifecycle().removeObserver(this);
                SimpleViewHolder vh = (SimpleViewHolder) this.mLifecycleObserverClass;
                WeakHashMap weakHashMap = ViewCompat.a;
                if (((FrameLayout) vh.itemView).isAttachedToWindow()) {
                    adapter.placeInHolder(vh);
                    return;
                }
                return;
            case 2:
                if (event == LifecycleEvent.ON_DESTROY) {
                    ((Handler) this.mLifecycleObserverClass).removeCallbacks((TaggedRunnable) this.mLifecycleObserver);
                    source.getLifecycle().removeObserver(this);
                    return;
                }
                return;
            case 3:
                if (event == LifecycleEvent.ON_START) {
                    ((LifecycleHost) this.mLifecycleObserverClass).removeObserver(this);
                    ((SavedStateRegistry) this.mLifecycleObserver).handleStart();
                    return;
                }
                return;
            default:
                ObserverRegistry2 observerRegistry2 = (ObserverRegistry2) this.mLifecycleObserver;
                Observable2 observable2 = (Observable2) this.mLifecycleObserverClass;
                HashMap hashMap = observerRegistry2.observersByTopic;
                // Listeners for the exact event run first, then ON_ANY listeners; both lists
                // receive the real event.
                ObserverRegistry2.dispatchEvent((List) hashMap.get(event), source, event, observable2);
                ObserverRegistry2.dispatchEvent((List) hashMap.get(LifecycleEvent.ON_ANY), source, event, observable2);
                return;
        }
    }

    public LifecycleEventAdapter(PagerFragmentAdapter adapter, SimpleViewHolder simpleViewHolder) {
        this.kind = (byte) 1;
        this.mLifecycleObserver = adapter;
        this.mLifecycleObserverClass = simpleViewHolder;
    }

    /**
     * Kind 4: the registry is looked up by the observable's class in the shared cache, and on a
     * miss createInfo builds it.
     */
    public LifecycleEventAdapter(Observable2 observable2) {
        this.kind = (byte) 4;
        this.mLifecycleObserverClass = observable2;
        ObserverInfoCache cache = ObserverInfoCache.INSTANCE;
        Class<?> cls = observable2.getClass();
        ObserverRegistry2 observerRegistry2 = (ObserverRegistry2) cache.callbackMap.get(cls);
        if (observerRegistry2 != null) {
            this.mLifecycleObserver = observerRegistry2;
        } else {
            this.mLifecycleObserver = cache.createInfo(cls, null);
        }
    }
}
