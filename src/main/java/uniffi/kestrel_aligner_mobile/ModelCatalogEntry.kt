/*
 * Mutable value record for one catalog entry, returned by models and passed to
 * decryptVerifiedArtifact.
 */
package uniffi.kestrel_aligner_mobile

data class ModelCatalogEntry(
    var descriptor: ModelDescriptor, 
    var artifactUrl: kotlin.String, 
    var encryptedSha256: kotlin.String, 
    var encryptionVersion: kotlin.String
) {
    companion object
}
