/*
 * Pairs a catalog snapshot with a model catalog and gives the pair value equality over both
 * fields.
 */
package unnamed

import uniffi.kestrel_aligner_mobile.ModelCatalog

class HeldCatalogSnapshot(val snapshot: CatalogSnapshot, val catalog: ModelCatalog) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeldCatalogSnapshot) return false
        return catalog == other.catalog && snapshot == other.snapshot
    }

    /**
     * The hash mixes both fields, so pairs that are equal always hash the same.
     */
    override fun hashCode(): Int = catalog.hashCode() * 31 + snapshot.hashCode()

    override fun toString(): String = "Held(catalog=$catalog, snapshot=$snapshot)"
}
