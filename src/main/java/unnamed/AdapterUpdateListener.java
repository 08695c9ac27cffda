/*
 * Holds a VipResourceAdapter; that adapter registers this object with its EventBroadcaster's
 * listeners.
 */
package unnamed;

public final class AdapterUpdateListener {
    public final VipResourceAdapter adapter;

    public AdapterUpdateListener(VipResourceAdapter adapter) {
        this.adapter = adapter;
    }
}
