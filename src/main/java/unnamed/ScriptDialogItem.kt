/*
 * Holds one script line with its start index and an optional avatar icon URL.
 */
package unnamed

data class ScriptDialogItem(
    val startIndex: Int,
    val script: String,
    val avatarIconUrl: String?,
    val isAvatar: Boolean,
) {
    /**
     * Fields are mixed as script, startIndex, isAvatar, avatarIconUrl, and a null URL adds 0.
     * Equality uses the same four fields, so equal items hash alike.
     */
    override fun hashCode(): Int {
        var result = script.hashCode()
        result = result * 31 + startIndex.hashCode()
        result = result * 31 + isAvatar.hashCode()
        result = result * 31 + (avatarIconUrl?.hashCode() ?: 0)
        return result
    }

    override fun toString(): String =
        "ScriptDialogItem(script=$script, startIndex=$startIndex, isAvatar=$isAvatar, avatarIconUrl=$avatarIconUrl)"
}
