/*
 * Three plain constants with no data; None is declared first, so it is ordinal 0.
 */
package unnamed

/**
 * What CompositionFilterRender shows behind the subject: nothing, a still image, or a video
 * played into the pass.
 */
enum class RenderState {
    None,
    Image,
    Video
}
