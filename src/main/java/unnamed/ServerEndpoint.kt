/*
 * Keeps a raw URL alongside its parsed parts and derives path, query and fragment lazily from
 * rawUrl. Equality, hashing and toString all use rawUrl alone.
 */
package unnamed

import java.io.Serializable

@x2c(
    with = gde::class,
)
public class ServerEndpoint internal constructor(
    public val authority: v9e?,
    public val host: String?,
    public val port: Int,
    pathSegmentsList: ArrayList<String>,
    parameters: iz9,
    public val protocol: String,
    public val user: String?,
    public val password: String?,
    public val rawUrl: String,
) : Serializable {

    init {
        // Port 0 is accepted, while negative values or 65536 and above throw.
        if (port < 0 || port >= 65536) {
            throw IllegalArgumentException("Port must be between 0 and 65535, or 0 if not set. Provided: ${port}");
        }
    }

    internal val pathSegments: MutableList<String> by lazy {
        pathSegmentsList.toMutableList()
    }

    public val authorityOrDefault: v9e = authority ?: v9e.c

    val path: String by lazy {
        if (pathSegmentsList.isEmpty()) "" else rawUrl.substringAfter(host.orEmpty()).substringBefore('?').substringBefore('#')
            .let { if (it.startsWith(':')) it.dropWhile { c -> c != '/' } else it }
    }

    val fragment: String? by lazy {
        rawUrl.substringAfter('#', "").ifEmpty { null }
    }

    val query: String? by lazy {
        // This takes the text between the first '?' and the next '#', so "a?x=1#f" gives "x=1".
        rawUrl.substringAfter('?', "").substringBefore('#').ifEmpty { null }
    }

    val userInfo: String? by lazy {
        if (user == null) null else if (password == null) user else "$user:$password"
    }

    val decodedHost: String by lazy {
        host.orEmpty()
    }

    val decodedUser: String? by lazy {
        user
    }

    override fun toString(): String {
        return rawUrl;
    }

    override fun equals(other: Any?): Boolean {
        // Two endpoints with equal parts but differently written raw URLs are not equal.
        return this === other || (other != null && this::class == other::class) && rawUrl == (other as ServerEndpoint).rawUrl;
    }

    override fun hashCode(): Int {
        return rawUrl.hashCode();
    }

    companion object
}
