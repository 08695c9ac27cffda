/*
 * Plain enum of three layer kinds with no fields or behavior.
 */
package unnamed

/** Kind of a layer drawn over the editor preview: a text item (keyword or title), the caption, or an overlay. */
enum class LayerKind {
    TEXT,
    CAPTION,
    OVERLAY,
}
