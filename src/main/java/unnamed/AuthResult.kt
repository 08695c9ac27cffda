/*
 * Renaming an entry stops a saved answer from being restored, since answers are stored by name.
 */
package unnamed

/** The user's answer to the voice-sample authorization; saved and restored by name. */
enum class AuthResult {
    Unknown,
    Granted,
    Declined,
}
