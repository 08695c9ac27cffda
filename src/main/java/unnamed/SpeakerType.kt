/*
 * role differs from the constant's name only in case: HOST has "host".
 */
package unnamed

/** Who speaks a script dialog: the user on camera (host) or the digital avatar. [role] is the dialog's stored role. */
enum class SpeakerType(@JvmField val role: String) {
    HOST("host"),
    AVATAR("avatar"),
}
