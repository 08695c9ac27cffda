package unnamed

/** The catalog row a version rule resolved to ([entry] null: none), with the rule and its code. */
data class ResolutionResult(
    val entry: CatalogEntry?,
    val source: CatalogSource,
    val code: ResolutionCode?,
)
