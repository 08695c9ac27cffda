/*
 * Holds one successful body; data, items and templates all return that same value.
 */
package unnamed

/**
 * A packaging template request that succeeded, with its body.
 */
data class AsrSuccess<out T>(val value: T) : AsrResult {
    /** The body under the names the callers read it by. */
    val data: T get() = value
    val items: T get() = value
    val templates: T get() = value
}
