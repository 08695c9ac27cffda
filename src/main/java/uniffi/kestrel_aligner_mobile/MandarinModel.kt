/*
 * Two fixed entries, STANDARD first; details come from mandarinModelInfo and
 * mandarinModelArtifactInfo.
 */
package uniffi.kestrel_aligner_mobile

/**
 * The bundled Mandarin acoustic models. Entries map to native values by position; keep this order.
 */
enum class MandarinModel {
    STANDARD,
    REVERB;
    companion object
}
