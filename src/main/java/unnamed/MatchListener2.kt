/*
 * Three callbacks that return nothing, so the matcher gets no answer back from a listener.
 */
package unnamed

/**
 * Hears a speech matcher (KestrelAlignerSession, LocalMatchManager): the script index the speech
 * reached, an aligner model that failed to load (and whether a recovery follows), and how that
 * recovery ended. Matchers hold it weakly and call it from their worker thread.
 */
interface MatchListener2 {
    /**
     * This is called on the matcher's worker thread, so an implementation that does UI work must
     * move it off that thread itself.
     */
    fun onMatchIndex(matchIndex: Int)

    fun onAlignerLoadFailed(modelName: String, category: String, autoDownload: Boolean)

    fun onAlignerRecovered(modelName: String, outcome: AvailabilityState)
}
