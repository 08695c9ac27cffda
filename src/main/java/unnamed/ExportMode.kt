/*
 * Only these two constants exist, so an exhaustive when needs exactly two branches.
 */
package unnamed

/** What the AI avatar video export page does with the finished video: save it, or go on to add captions. Passed as the "mode" extra. */
enum class ExportMode {
    Download,
    AddCaptions,
}
