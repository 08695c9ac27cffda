/*
 * Lazily computes one of two views of a cached response's headers, chosen by kind: 0 gives them as
 * a multimap, any other kind gives the parsed Content-Type, or null when it is missing or
 * malformed.
 */
package unnamed

class MediaTypeLambda(
    val response: ResponseCacheEntry,
    val kind: Byte,
) : () -> Any? {
    override fun invoke(): Any? {
        when (kind.toInt()) {
            0 -> return HeaderMapper.toMultimap(response.headers)

            else -> {
                val ct = response.headers.get("Content-Type") ?: return null
                return try { MediaTypeParser.parse(ct) } catch (e: IllegalArgumentException) { null }
            }
        }
    }
}
