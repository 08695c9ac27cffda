/*
 * Returned by mandarinModelArtifactInfo; unlike MandarinModelInfo, url here is non-null by type.
 */
package uniffi.kestrel_aligner_mobile

/**
 * Where a bundled Mandarin model's encrypted artifact is fetched from, and its hash.
 */
data class MandarinModelArtifactInfo (
    var `id`: String,
    var `vocab`: UInt,
    var `url`: String,
    var `encryptedSha256`: String
) {
    companion object
}
