/*
 * Wraps an HTTP method name in a value type whose equality and toString both come from that name.
 * The companion holds the seven standard methods, and ALL lists them in order.
 */
package unnamed

data class HttpMethod(
    @JvmField
    val name: String,
) {
    override fun toString(): String = name

    companion object {
        val GET = HttpMethod("GET")
        val POST = HttpMethod("POST")
        val PUT = HttpMethod("PUT")
        val PATCH = HttpMethod("PATCH")
        val DELETE = HttpMethod("DELETE")
        val HEAD = HttpMethod("HEAD")
        val OPTIONS = HttpMethod("OPTIONS")

        val ALL = listOf(GET, POST, PUT, PATCH, DELETE, HEAD, OPTIONS)
    }
}
