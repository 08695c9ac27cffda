/*
 * TIMELINE is ordinal 0 and LIST ordinal 1, in declaration order.
 */
package unnamed

/**
 * Where the element editor returns to when it closes: the timeline or the element list.
 */
enum class ListMode {
    TIMELINE,
    LIST,
}
