package unnamed

/**
 * The outcome of choosing a catalog model for one override entry: [selected] is the row to load
 * (null loads the bundled floor model), [candidate] the row the rules chose even when it cannot
 * load yet (not installed, failed before), [source] the rule that chose it and [status] why
 * selection ended there, if not plainly.
 */
data class CatalogSelection(
    val selected: CatalogEntry?,
    val candidate: CatalogEntry?,
    val source: CatalogSource,
    val status: ResolutionCode?,
)
