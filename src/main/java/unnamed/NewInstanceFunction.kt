/*
 * Factory function object that returns a new FilterState on every call.
 */
package unnamed

object NewInstanceFunction : () -> FilterState {
    override fun invoke(): FilterState {
        return FilterState()
    }
}
