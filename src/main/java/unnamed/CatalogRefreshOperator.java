/*
 * Acts as an update function for a held catalog snapshot. Given the currently held value, which
 * may be null, it returns that value unchanged when its sequence is strictly greater than this
 * operator's snapshot sequence. Otherwise it wraps this operator's snapshot and catalog in a new
 * holder.
 */
package unnamed;

import java.util.function.UnaryOperator;

import uniffi.kestrel_aligner_mobile.ModelCatalog;

public final class CatalogRefreshOperator implements UnaryOperator {

    public final CatalogSnapshot snapshot;

    public final ModelCatalog catalog;

    public CatalogRefreshOperator(CatalogSnapshot catalogSnapshot, ModelCatalog modelCatalog) {
        this.snapshot = catalogSnapshot;
        this.catalog = modelCatalog;
    }

    @Override // java.util.function.UnaryOperator
    public final Object apply(Object obj) {
        HeldCatalogSnapshot heldCatalogSnapshot = (HeldCatalogSnapshot) obj;
        // Stays null when nothing is held. A null sequence on either side counts as not newer, so
        // the operator's own snapshot replaces the held one.
        Long l = null;
        if (heldCatalogSnapshot != null) {
            l = heldCatalogSnapshot.getSnapshot().getSequence();
        }
        CatalogSnapshot catalogSnapshot = this.snapshot;
        Long l2 = catalogSnapshot.getSequence();
        // Keep the held snapshot only when it is strictly newer than this one
        return ((l == null || l2 == null) ? false : l.longValue() > l2.longValue()) ? heldCatalogSnapshot : new HeldCatalogSnapshot(catalogSnapshot, this.catalog);
    }
}
