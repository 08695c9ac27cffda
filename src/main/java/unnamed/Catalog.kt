/*
 * Bundles a chosen selection with its model catalog, entry and file, and returns that selection
 * from getConfig.
 */
package unnamed

import java.io.File
import uniffi.kestrel_aligner_mobile.ModelCatalog

internal data class Catalog(
    private val selection: CatalogSelection,
    val catalog: ModelCatalog,
    val entry: Any?,
    val file: File,
) : CatalogSelectionProvider {

    override fun getConfig(): CatalogSelection = selection
}
