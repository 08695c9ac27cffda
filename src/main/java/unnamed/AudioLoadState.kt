/*
 * Six plain states with no data attached; AudioLoadResult starts in IDLE.
 */
package unnamed

/**
 * Where an avatar's speech audio stands: waiting, being prepared, being joined, ready, skipped
 * (nothing to load) or failed.
 */
enum class AudioLoadState {
    IDLE,
    PREPARE,
    CONCAT,
    READY,
    SKIP,
    ERROR,
}
