/*
 * Exposes a Lifecycle fixed at construction as a LifecycleOwner, so it can be passed wherever an
 * owner is required.
 */
package unnamed;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleOwner;

public final class LifecycleHolder implements LifecycleOwner {
    public final Lifecycle lifecycle;

    public LifecycleHolder(Lifecycle lifecycle) {
        this.lifecycle = lifecycle;
    }

    @Override
    public final Lifecycle getLifecycle() {
        return this.lifecycle;
    }
}
