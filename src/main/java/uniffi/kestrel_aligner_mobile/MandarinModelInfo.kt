/*
 * Returned by mandarinModelInfo; callers must handle a null url.
 */
package uniffi.kestrel_aligner_mobile

/**
 * A bundled Mandarin model's id and vocabulary size, and its download url when it has one.
 */
data class MandarinModelInfo (
    var `id`: String,
    var `vocab`: UInt,
    var `url`: String?
) {
    companion object
}
