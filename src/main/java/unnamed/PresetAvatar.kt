/*
 * Carries an avatar id and an optional foreground URL as a RequestBase; equality and hashing stay
 * as the data class generates them.
 */
package unnamed

data class PresetAvatar(
    val avatarId: String,
    val presetForegroundUrl: String?
) : RequestBase {
    override fun toString(): String {
        // Printed as Avatar, not PresetAvatar, in logs and string output.
        return "Avatar(avatarId=$avatarId, presetForegroundUrl=$presetForegroundUrl)"
    }
}
