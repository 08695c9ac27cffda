/*
 * Two values; OFF is declared first and so has ordinal 0.
 */
package unnamed

/** Whether a VideoPlayer repeats its video: OFF plays it once, ONE loops it (Player.REPEAT_MODE_OFF / REPEAT_MODE_ONE). */
enum class VideoRepeatMode {
    OFF,
    ONE,
}
