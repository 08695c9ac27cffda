// Stand-in for the remote delivery client (Tencent RDelivery) the app reads its remote config
// through; its own copy in the tree (unnamed/RDeliveryManager.kt and the classes around it) lacks
// its data and request layers, and its service is not reachable from this build. The client holds
// what was delivered to it (deliver: nothing is, unless a test does so) and answers lookups and
// requests from that, so until then every switch reads off and every value its default.
package unnamed

import java.util.concurrent.ConcurrentHashMap

class ResRepository {
    /** The delivered entries by key. */
    val registry: Registry = Registry()

    /** The change listeners by key (RemoteConfigStore.putLazy). */
    val cache: ConcurrentHashMap<String, ConfigChangeListener> = ConcurrentHashMap()

    /** Reports whether [key]'s switch is on, as far as the delivered entries tell. */
    fun requestRemoteData(key: String, callback: (Boolean) -> Unit) {
        callback(registry.find(key, true)?.parsedBoolean ?: false)
    }

    /** Takes delivered [entries] and runs the listener of each key whose entry changed. */
    fun deliver(entries: List<RemoteConfigEntry>) {
        for (entry in entries) {
            val previous = registry.entries.put(entry.key, entry)
            if (previous != entry) {
                cache[entry.key]?.onChange?.invoke()
            }
        }
    }

    class Registry {
        internal val entries: ConcurrentHashMap<String, RemoteConfigEntry> = ConcurrentHashMap()

        /**
         * The entry delivered for [key], or null. The client keeps nothing on disk, so
         * [readDiskWhenDataNotInit] changes nothing here.
         */
        fun find(key: String, readDiskWhenDataNotInit: Boolean): RemoteConfigEntry? = entries[key]
    }
}
