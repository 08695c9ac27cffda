/*
 * Declares the operations ModelCatalog implements. The nullable and unsigned return types match
 * how ModelCatalog reports refused calls as null or zero.
 */
package uniffi.kestrel_aligner_mobile

public interface ModelCatalogInterface {
    fun decryptVerifiedArtifact(entry: ModelCatalogEntry, encryptedBytes: kotlin.ByteArray): kotlin.ByteArray?
    
    fun defaults(): List<ModelDefault>?
    
    fun expiresAtUnixS(): kotlin.ULong
    
    fun issuedAtUnixS(): kotlin.ULong
    
    fun models(): List<ModelCatalogEntry>?
    
    fun schemaVersion(): kotlin.UInt
    
    fun sequence(): kotlin.ULong
    
    companion object
}
