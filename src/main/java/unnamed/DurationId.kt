/*
 * Wraps a string id as a navigation state printed as Duration(id=…).
 */
package unnamed

data class DurationId(val id: String) : NavigationState {
    override fun toString(): String = "Duration(id=$id)"
}
