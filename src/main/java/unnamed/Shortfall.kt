/*
 * Two constants with no data; callers tell them apart by identity alone.
 */
package unnamed

/**
 * What an AI avatar video receipt falls short of when it is not affordable: points, or free
 * duration.
 */
enum class Shortfall {
    POINTS,
    DURATION,
}
