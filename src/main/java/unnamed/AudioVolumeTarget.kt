/*
 * Holds an optional audio id and display name, exposed to Java as fields.
 */
package unnamed

data class AudioVolumeTarget(
    @JvmField
    val audioId: String?,
    @JvmField
    val displayName: String?
) {
    override fun toString(): String {
        return "AudioVolumeTarget(audioId=$audioId, displayName=$displayName)"
    }
}
