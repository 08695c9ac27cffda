/*
 * Holds the name, version, optional sha256 and catalog selection of a loaded model.
 */
package unnamed

data class LoadedModel(
    val modelName: String,
    val modelVersion: String,
    val sha256: String?,
    val selection: CatalogSelection,
)
