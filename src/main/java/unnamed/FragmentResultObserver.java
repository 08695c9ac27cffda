package unnamed;

import android.os.Bundle;

/**
 * Hands a stored result for the request key to the listener when the lifecycle starts and
 * unregisters itself when the lifecycle is destroyed.
 */
public final class FragmentResultObserver implements EventObserver
{
    public final androidx.fragment.app.u fragmentManager;
    public final String requestKey;
    public final BundleStringWriter resultListener;
    public final LifecycleHost lifecycleOwnerHelper;

    public FragmentResultObserver(
            androidx.fragment.app.u fragmentManager,
            String requestKey,
            BundleStringWriter resultListener,
            LifecycleHost lifecycleOwnerHelper)
    {
        this.fragmentManager = fragmentManager;
        this.requestKey = requestKey;
        this.resultListener = resultListener;
        this.lifecycleOwnerHelper = lifecycleOwnerHelper;
    }

    /**
     * Callback method that is called when the lifecycle state changes.
     *
     * @param source The owner whose lifecycle state has changed.
     * @param event The [LifecycleEvent] that has occurred.
     */
    @Override
    public final void onStateChanged(rw7 source, LifecycleEvent event)
    {
        // Check if the event is [LifecycleEvent.ON_START]
        if (event == LifecycleEvent.ON_START)
        {
            // Get the stored result for the request key
            Bundle bundle = (Bundle) fragmentManager.k.get(requestKey);

            // If there is a result, pass it to the [resultListener] and clear it
            if (bundle != null)
            {
                // The listener receives the bundle before the stored entry is handled. A result
                // stored while the lifecycle is stopped waits for the next ON_START.
                resultListener.putString(bundle, requestKey);
                fragmentManager.e(requestKey);
            }
        }

        // Check if the event is [LifecycleEvent.ON_DESTROY]
        if (event == LifecycleEvent.ON_DESTROY)
        {
            // Unregister this observer
            lifecycleOwnerHelper.removeObserver(this);

            // Remove the entry for the request key
            fragmentManager.l.remove(requestKey);
        }
    }
}
