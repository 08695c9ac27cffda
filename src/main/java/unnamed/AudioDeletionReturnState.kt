/*
 * Holds the caption visibility, track expansion and section-bar caption id that apply after an
 * audio deletion. Its hashCode and toString also include a fixed isAudioVisible of false and
 * NoSelection, as if they were fields.
 */
package unnamed

data class AudioDeletionReturnState(
    val isCaptionVisible: Boolean,
    val allTracksExpanded: Boolean,
    val sectionBarCaptionId: String?,
) {
    // Audio is always hidden and the selection is always NoSelection in this state
    override fun hashCode(): Int {
        var result = isCaptionVisible.hashCode()
        // The constant false takes the isAudioVisible position, so the hash combines five values
        // with the multiply-by-31 pattern, in the same order that toString lists them.
        result = result * 31 + false.hashCode()
        result = result * 31 + allTracksExpanded.hashCode()
        result = result * 31 + (sectionBarCaptionId?.hashCode() ?: 0)
        return result * 31 + NoSelection.hashCode()
    }

    override fun toString(): String =
        "AudioDeletionReturnState(isCaptionVisible=$isCaptionVisible, isAudioVisible=false, allTracksExpanded=$allTracksExpanded, sectionBarCaptionId=$sectionBarCaptionId, selection=${NoSelection})"
}
