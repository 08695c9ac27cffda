/*
 * Clears the given store on every memory-trim callback, on low memory and on any configuration
 * change.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

public final class MemoryTrimListener implements ComponentCallbacks2 {
    public final SynchronizedStore trimmer;

    public MemoryTrimListener(SynchronizedStore synchronizedStore) {
        this.trimmer = synchronizedStore;
    }

    @Override // android.content.ComponentCallbacks
    public final void onConfigurationChanged(Configuration configuration) {
        this.trimmer.clear();
    }

    @Override // android.content.ComponentCallbacks
    public final void onLowMemory() {
        this.trimmer.clear();
    }

    @Override // android.content.ComponentCallbacks2
    public final void onTrimMemory(int level) {
        // The level is ignored, so even the mildest trim signal empties the whole store.
        this.trimmer.clear();
    }
}
