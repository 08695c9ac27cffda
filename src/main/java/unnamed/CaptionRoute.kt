/*
 * Fieldless enum whose Pascal-case constant names must match exactly in name lookups.
 */
package unnamed

/** How captions are rendered into an exported video: not at all, by PAG, or by the fancy caption renderer. */
enum class CaptionRoute {
    None,
    Pag,
    Fancy,
}
