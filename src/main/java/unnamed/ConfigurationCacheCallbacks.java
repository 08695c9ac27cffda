/*
 * Keeps a cache of weakly held resources consistent with the device configuration. On a
 * configuration change it drops every entry whose object was collected or whose declared
 * configuration dependencies changed, then stores the new configuration. Any memory pressure
 * callback empties the whole cache.
 */
package unnamed;

import android.content.ComponentCallbacks2;
import android.content.res.Configuration;

import java.lang.ref.WeakReference;
import java.util.Iterator;
import java.util.Map;

public final class ConfigurationCacheCallbacks implements ComponentCallbacks2 {
    public final Configuration lastConfiguration;
    public final CacheHolder3 resourceCache;

    public ConfigurationCacheCallbacks(Configuration lastConfiguration, CacheHolder3 resourceCache) {
        this.lastConfiguration = lastConfiguration;
        this.resourceCache = resourceCache;
    }

    @Override
    public final void onConfigurationChanged(Configuration config) {
        Configuration last = this.lastConfiguration;
        // updateFrom merges config into the stored configuration and returns the bitmask of
        // changed fields, so it must run before the loop that tests entries against that mask.
        int changedFlags = last.updateFrom(config);

        Iterator iterator = this.resourceCache.cache.entrySet().iterator();

        while (iterator.hasNext()) {
            CachedResource drawable =
                    (CachedResource) ((WeakReference) ((Map.Entry) iterator.next())
                            .getValue())
                            .get();
            // An entry is dropped when its object was garbage collected or when the changed bits
            // overlap the configuration changes it declares.
            boolean drop =
                    drawable == null
                            || Configuration.needNewResources(changedFlags, drawable.configChanges);
            if (drop) {
                iterator.remove();
            }
        }

        // Leaves the stored configuration equal to the new one, ready for the next diff.
        last.setTo(config);
    }

    @Override
    public final void onLowMemory() {
        // Low memory empties the whole cache; onTrimMemory does the same at every level.
        this.resourceCache.cache.clear();
    }

    @Override
    public final void onTrimMemory(int level) {
        this.resourceCache.cache.clear();
    }
}
