/*
 * Mutable record of one emission; the empty companion gives extension functions a place to attach.
 */
package uniffi.kestrel_aligner_mobile

/**
 * One cursor emission of a session driver: the display unit reached, the audio time it was
 * reached at, and what moved the cursor there.
 */
data class Emission (
    var `displayIdx`: UInt,
    var `tAudioS`: Double,
    var `cause`: Cause
) {
    companion object
}
