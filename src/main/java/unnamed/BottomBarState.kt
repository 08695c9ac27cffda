/*
 * Five states whose ordinals run from 0 for Idle to 4 for Stopped, in declaration order.
 */
package unnamed

/** State of the record screen's bottom bar. Ordinals 2 and 3 (recording, paused) share one layout. */
enum class BottomBarState {
    Idle,
    Preparing,
    Recording,
    Paused,
    Stopped,
}
