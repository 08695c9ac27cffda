/*
 * Holds one avatar's speaker, emotion style and dialog ids along with a mutable load state, and
 * gives them value equality. Equality and hashing ignore avatarId and state, and compare dialog
 * ids through toInt, so a list holding the Long 5 equals one holding the Int 5.
 */
package unnamed

/**
 * Information about an avatar for audio loading.
 */
class AvatarAudioLoadInfo(
    val avatarId: String,
    val speakerName: String,
    val emotionStyle: String,
    val dialogIds: MutableList<Number>,
) {
    /**
     * Starts at IDLE; changing it does not affect equals or hashCode.
     */
    var state = AudioLoadState.IDLE

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other?.javaClass != this.javaClass) return false
        other as AvatarAudioLoadInfo

        val otherDialogIds = other.dialogIds
        // Sizes are already checked equal, so the empty-zip branch only covers two empty lists.
        return speakerName == other.speakerName &&
                emotionStyle == other.emotionStyle &&
                dialogIds.size == otherDialogIds.size &&
                (
                        dialogIds.zip(otherDialogIds)
                            .isEmpty()
                                || dialogIds.zip(otherDialogIds).all {
                            it.first.toInt() == it.second.toInt()
                        }
                )
    }

    override fun hashCode(): Int {
        var result = speakerName.hashCode()
        result = 31 * result + emotionStyle.hashCode()
        // Hashing the Int-mapped list keeps the hash consistent with the toInt comparison in
        // equals.
        result = 31 * result + dialogIds.map { it.toInt() }.hashCode()
        return result
    }

    override fun toString() = "AvatarAudioLoadInfo(avatarId=$avatarId, speakerName=$speakerName, emotionStyle=$emotionStyle, dialogIds=$dialogIds)"
}
