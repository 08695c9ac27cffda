package uniffi.kestrel_aligner_mobile

/**
 * Stall status snapshot: whether the session is stalled, for how many
 * seconds, and whether tracking is lost.
 */
data class StallStatus (
    var stalled: Boolean, 
    var stalledForS: Double, 
    var lostTracking: Boolean
) {
    /**
     * The empty companion lets extension functions be declared on StallStatus.
     */
    companion object
}
