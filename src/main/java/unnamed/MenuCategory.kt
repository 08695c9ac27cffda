/*
 * Four constants with no fields; ordinals follow the declaration order, starting at TITLE.
 */
package unnamed

/** Editor menu groups the material icons are chosen for. */
enum class MenuCategory {
    TITLE,
    KEYWORD,
    IMAGE_STICKER,
    AUDIO,
}
