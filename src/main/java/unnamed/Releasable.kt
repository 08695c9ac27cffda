/*
 * Single-method contract; ReleasableMap gathers these so that an owner can release them together.
 */
package unnamed

/** A resource that holds native or pooled memory until it is released. */
interface Releasable {
    fun release()
}
