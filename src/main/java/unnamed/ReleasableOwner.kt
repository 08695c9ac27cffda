/*
 * Callers have to check releasables for null before they release its values.
 */
package unnamed

/** Owner of releasable resources; null when it holds none. */
interface ReleasableOwner {
    val releasables: ReleasableMap?
}
