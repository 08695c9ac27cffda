/*
 * Plain constants; None comes first, so it has ordinal 0.
 */
package unnamed

/** Which makeup item the beauty panel is adjusting, if any. */
enum class MakeupMode {
    None,
    LipStick,
    Eyebrow,
}
