/*
 * Mutable lists of items from a sync, split by side and change kind.
 */
package unnamed

data class SyncResult(
    var merged: List<Any?>,
    var remoteRemoved: List<Any?>,
    var remoteCreated: List<Any?>,
    var remoteUpdated: List<Any?>,
    var localCreated: List<Any?>,
    var localUpdated: List<Any?>
)
