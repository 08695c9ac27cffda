package unnamed

data class Avatar3(
    val avatarId: String,
    val presetForegroundUrl: String?
) : RequestBase {
    override fun toString(): String {
        // Printed as Avatar, not Avatar3, in logs and string output.
        return "Avatar(avatarId=$avatarId, presetForegroundUrl=$presetForegroundUrl)"
    }
}
