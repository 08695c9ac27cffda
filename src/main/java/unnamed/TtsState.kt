/*
 * The last three values are the ends a synthesis run can reach after START.
 */
package unnamed

/** State of a text-to-speech job: idle or pending in the manager, then the synthesizer's start, finish, error or cancel. */
enum class TtsState {
    IDLE,
    PENDING,
    START,
    FINISH,
    ERROR,
    CANCEL,
}
