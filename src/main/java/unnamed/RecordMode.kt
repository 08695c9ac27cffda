/*
 * ResolutionConfig.recordMode holds this value and starts at Classic; Original uses that class's
 * per-camera original-mode values.
 */
package unnamed

/**
 * How the camera records: Classic runs the picture through the render engine (beauty, virtual
 * background, AR); Original records what the camera delivers, at its native resolution and frame
 * rate.
 */
enum class RecordMode {
    Classic,
    Original
}
