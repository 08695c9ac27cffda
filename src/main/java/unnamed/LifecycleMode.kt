/*
 * NONE is declared first, so it has ordinal 0.
 */
package unnamed

/** How a cached video player follows its lifecycle owner: not at all, or pause and resume automatically. */
enum class LifecycleMode {
    NONE,
    PAUSE_AND_AUTO_RESUME,
}
