package uniffi.kestrel_aligner_mobile

/**
 * Session configuration: frame window sizes, cursor lead time, forward
 * search tuning, search interval, lost-tracking time and relocalization mode.
 */
data class SessionConfig (
    var chunkOutFrames: UInt, 
    var maxLeftFrames: UInt, 
    var cursorLeadTime: Float, 
    var searchForwardSigma: Float, 
    var searchForwardMinMargin: Float, 
    var searchIntervalS: Float, 
    var lostTrackingS: Float, 
    var relocMode: RelocMode
) {
    
    /**
     * The empty companion lets extensions attach to SessionConfig; mutating a var field changes
     * equality.
     */
    companion object
}
