/*
 * Two list kinds: Custom has ordinal 0 and Selected has ordinal 1.
 */
package unnamed

/** Which virtual background grid an adapter serves: the user's own (custom) backgrounds or the selected ones. */
enum class VirtualBackgroundListType {
    Custom,
    Selected,
}
