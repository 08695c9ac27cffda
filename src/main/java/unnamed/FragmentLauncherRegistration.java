/*
 * Runnable task that registers an activity-result launcher for a fragment and hands it back
 * through a shared AtomicReference instead of a return value. Callers read the reference once run
 * has executed; before that it holds whatever value it was created with.
 */
package unnamed;

import androidx.fragment.app.Fragment;

import java.util.concurrent.atomic.AtomicReference;

public final class FragmentLauncherRegistration extends PreAttachListener
{
    public final Fragment fragment;
    public final RegistryProvider factory;
    public final AtomicReference result;
    public final ResultContract contract;
    public final ResultCallback callback;

    public FragmentLauncherRegistration(final Fragment fragment, final RegistryProvider factory, final AtomicReference result, final ResultContract contract, final ResultCallback callback) {
        this.fragment = fragment;
        this.factory = factory;
        this.result = result;
        this.contract = contract;
        this.callback = callback;
    }

    @Override
    public final void run() {
        final Fragment fragment = this.fragment;
        final String generateActivityResultKey = fragment.generateActivityResultKey();
        // The registry comes from factory.apply_2(null), and the key is generated by the fragment
        // itself; the contract and callback are passed through unchanged.
        final ActivityLauncher2 launcher = ((ResultLauncherRegistry)this.factory.apply_2(null)).register(generateActivityResultKey, fragment, this.contract, this.callback);
        this.result.set(launcher);
    }
}
