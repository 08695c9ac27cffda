/*
 * A single callback; implementations hear about both transitions, and isRecording tells which one
 * happened.
 */
package unnamed

/** Shows the state of a recording: told each time it starts or stops, with its cache entry. */
interface Presenter {
    fun onRecordingStateChanged(isRecording: Boolean, recorderState: CacheItem, context: RecordingContext)
}
