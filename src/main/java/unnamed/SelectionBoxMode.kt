/*
 * The two kinds of selection box; declaration order fixes their ordinals.
 */
package unnamed

/** Mode of a watermark-removal selection box: a subtitle band or a free-form box. */
enum class SelectionBoxMode {
    Freeform,
    Subtitle,
}
