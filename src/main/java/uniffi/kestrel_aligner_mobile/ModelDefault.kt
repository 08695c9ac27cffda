/*
 * Mutable value record, returned in a list by ModelCatalog.defaults.
 */
package uniffi.kestrel_aligner_mobile

data class ModelDefault(
    var language: ModelLanguage, 
    var modelId: kotlin.String, 
    var variant: kotlin.String, 
    var version: ModelVersion
) {
    companion object
}
