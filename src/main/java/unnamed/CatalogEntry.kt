package unnamed

/**
 * One model row of the verified Kestrel catalog: version [version] of [family]'s model, kept in
 * the model store as [name] and downloaded from [url] (its encrypted file hashes to [sha256]).
 */
data class CatalogEntry(
    val family: CatalogFamily,
    val version: String,
    val name: String,
    val url: String,
    val sha256: String,
)
