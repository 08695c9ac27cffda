/*
 * Declaration order is the picker's order, so moving a constant moves it in the list.
 */
package unnamed

/** Kinds of local file a script can be extracted from; the picker lists them in this order, by name. */
enum class LocalSourceType {
    Video,
    Audio,
    Image,
}
