/*
 * Two constants without fields; FIT is declared first and has ordinal 0.
 */
package unnamed

/** How a VideoPlayer fits its video into the view: FIT shows all of it, CROP fills the view and crops the rest. */
enum class CropMode {
    FIT,
    CROP,
}
