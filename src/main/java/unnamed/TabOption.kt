/*
 * One constant per settings tab that can be switched off, with no data attached.
 */
package unnamed

/** Recording settings tabs that can be switched off in the record settings panel. */
enum class TabOption {
    CAPTURE_RESOLUTION,
    FRAME_RATE,
    SLOW_MOTION_SPEED,
    COUNTDOWN,
}
