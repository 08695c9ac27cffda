/*
 * Keeps TaskState3 entries, each tied to a VideoPlayer, keyed per object, for one Context and
 * VideoPlayerConfig. evict pauses and unbinds an entry's player, clears its value and flags, and
 * drops the key from keyOrder. releaseEntry acts only when autoPlay is on. It then marks the entry
 * completed if the cache is in use, and otherwise starts playback.
 */
package unnamed;

import android.content.Context;

import java.util.LinkedHashMap;

public final class ResourceCache {
    public final Context context;
    public final VideoPlayerConfig config;
    public final LinkedHashMap entries;
    public final SharedMap keyOrder;
    public boolean destroyed;
    public boolean inUse;

    public ResourceCache(Context context, VideoPlayerConfig videoPlayerConfig) {
        context.getClass();
        this.context = context;
        this.config = videoPlayerConfig;
        // The true third argument gives access order, so the get in evict moves that key to the
        // most-recently-used end.
        this.entries = new LinkedHashMap(1, 0.75f, true);
        this.keyOrder = new SharedMap();
    }

    public final void releaseEntry(TaskState3 entry) {
        if (this.config.autoPlay) {
            if (this.inUse) {
                entry.completed = true;
            } else {
                entry.owner.play();
            }
        }
    }

    public final void evict(Object obj) {
        obj.getClass();
        // Once destroyed is set, evict does nothing.
        if (!this.destroyed) {
            TaskState3 entry = (TaskState3) this.entries.get(obj);
            if (entry != null) {
                VideoPlayer player = entry.owner;
                entry.ready = false;
                entry.cancelled = false;
                player.pause();
                player.unbind();
                entry.value = null;
                // The entry itself remains in entries; only keyOrder loses the key.
                this.keyOrder.remove(obj);
            }
        }
    }
}
