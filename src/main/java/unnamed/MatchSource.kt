/*
 * Toolbox, Hover and Camera hold ordinals 0, 1 and 2; appending a new surface at the end leaves
 * those intact.
 */
package unnamed

/**
 * The surface the teleprompter follows speech on: the standalone teleprompter (Toolbox), the
 * floating hover window or the camera. Model choice keys on ordinals (only the Toolbox follows
 * Mandarin with the reverb model as well): keep this order.
 */
enum class MatchSource {
    Toolbox,
    Hover,
    Camera,
}
