/*
 * Three preset names whose ordinals run from 0 for Nature to 2 for Enhance.
 */
package unnamed

/** Beauty presets offered in the editor, in display order. */
enum class BeautyPreset {
    Nature,
    Basic,
    Enhance,
}
