package unnamed

/**
 * Wraps a fetched PackageAsset so it can be passed where an AudioPcmSource is expected.
 */
data class PackageFetch(val outcome: PackageAsset) : AudioPcmSource
