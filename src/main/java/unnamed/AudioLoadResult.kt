/*
 * Identifies a speech load by its four constructor values and tracks its progress apart from them.
 */
package unnamed

/**
 * The speech audio of one avatar speaker for the script dialogs it speaks. Two tasks are the same
 * task when they are for the same avatar, speaker, emotion style and dialogs, whatever their state.
 */
data class AudioLoadResult(
    val avatarId: String,
    val speakerId: String,
    val emotionStyle: String,
    val dialogIds: List<Int>
) {
    /**
     * Declared in the body, so equals and hashCode leave it out; it starts at IDLE and changes in
     * place.
     */
    var state: AudioLoadState = AudioLoadState.IDLE
}
