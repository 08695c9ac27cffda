/*
 * A two-state setting with no data of its own; OFF is ordinal 0.
 */
package unnamed

/** Repeat mode of the removal result player: off, or loop the video. */
enum class LoopMode {
    OFF,
    LOOP,
}
