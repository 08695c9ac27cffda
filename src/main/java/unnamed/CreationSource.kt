/*
 * Two plain constants; CREATION has ordinal 0 and OPTIMIZATION has ordinal 1.
 */
package unnamed

/** How the shown script came about: written or rewritten from the user's input, or refined from an earlier one. */
enum class CreationSource {
    CREATION,
    OPTIMIZATION,
}
