/*
 * Holds one shared default VoiceSampleAuthState, built once when the object is first accessed.
 */
package unnamed

/**
 * The app's one voice sample authorization state, which the authorization page, popup and settings
 * row show when no other state is passed to them.
 */
object VoiceSampleAuthStateDefaults {
    @JvmField
    val defaultState: VoiceSampleAuthState = VoiceSampleAuthState()
}
