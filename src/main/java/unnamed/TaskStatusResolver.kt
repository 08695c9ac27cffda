/*
 * A function object: each call passes the message unchanged to Logger5.d under the Script
 * category.
 */
package unnamed

/** Writes what the AI copy v2 client reports about its requests to the app log. */
object TaskStatusResolver : (String) -> Unit {
    override fun invoke(message: String) {
        Logger5.d(LogCategory.Script, message)
    }
}
