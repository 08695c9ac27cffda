/*
 * Mutable record of two UInt indices and a Double tAudioS, compared by all three.
 */
package uniffi.kestrel_aligner_mobile

data class CursorEvent(
    var `targetIdx`: UInt,
    var `displayIdx`: UInt,
    var `tAudioS`: Double,
) {
    companion object
}
