/*
 * Exposes only the values, so callers can iterate and release them but cannot look them up by key.
 */
package unnamed

/** The resources an owner still holds, released together when the owner shuts down. */
interface ReleasableMap {
    val values: Collection<Releasable>
}
