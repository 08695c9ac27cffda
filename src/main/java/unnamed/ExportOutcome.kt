/*
 * Either constant ends an export; neither carries an error or any data.
 */
package unnamed

/** How an audio-track export ended: finished, or stopped on request. */
enum class ExportOutcome {
    FINISHED,
    STOPPED,
}
