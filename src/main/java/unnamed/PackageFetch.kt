package unnamed

/**
 * Wraps a fetched PackageAsset so it can be passed where a PackagingFailStage is expected.
 */
data class PackageFetch(val outcome: PackageAsset) : PackagingFailStage
