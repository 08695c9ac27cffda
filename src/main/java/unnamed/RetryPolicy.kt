/*
 * Shares one atomic slot, so a reader's get sees either the old snapshot or the newly swapped one,
 * never a mix of the two.
 */
package unnamed

import java.util.concurrent.atomic.AtomicReference

/**
 * The Kestrel model catalog as last loaded and verified (null until one is). AsrAssetManager holds
 * the one instance; KestrelCatalogManager selects models from it and swaps in each refresh.
 */
class RetryPolicy {
    @JvmField
    val current: AtomicReference<HeldCatalogSnapshot?> = AtomicReference(null)
}
