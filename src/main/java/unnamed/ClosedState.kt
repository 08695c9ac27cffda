/*
 * Result state that marks closure and carries an optional throwable as its cause.
 */
package unnamed

data class ClosedState(val cause: Throwable?) : ResultState() {
    override fun toString(): String = "Closed($cause)"
}
