/*
 * BundleStringWriter whose putString hands the bundle and name straight to the wrapped delegate;
 * the LifecycleHost and FragmentResultObserver given to the constructor are only kept as fields.
 */
package unnamed;

import android.os.Bundle;

public final class DelegatingBundleWriter implements BundleStringWriter {
    public final LifecycleHost source;
    public final BundleStringWriter delegate;
    public final FragmentResultObserver config;

    public DelegatingBundleWriter(final LifecycleHost source, final BundleStringWriter delegate, final FragmentResultObserver config) {
        this.source = source;
        this.delegate = delegate;
        this.config = config;
    }

    @Override
    public final void putString(final Bundle bundle, final String name) {
        this.delegate.putString(bundle, name);
    }
}
