/*
 * Mutable major.minor.patch triple of unsigned ints, compared field by field.
 */
package uniffi.kestrel_aligner_mobile

data class ModelVersion (
    var `major`: kotlin.UInt, 
    var `minor`: kotlin.UInt, 
    var `patch`: kotlin.UInt
) {
    companion object
}
