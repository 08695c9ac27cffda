/*
 * Mutable data record grouping a model's language, identifiers, three-part version, vocabulary
 * size and token-contract SHA-256 string.
 */
package uniffi.kestrel_aligner_mobile

data class ModelDescriptor (
    var `language`: ModelLanguage, 
    var `modelId`: kotlin.String, 
    var `variant`: kotlin.String, 
    var `version`: ModelVersion, 
    var `compatibilityId`: kotlin.String, 
    var `vocabSize`: kotlin.UInt, 
    var `tokenContractSha256`: kotlin.String
) {
    companion object
}
