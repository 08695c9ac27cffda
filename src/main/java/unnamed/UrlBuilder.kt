/*
 * Collects URL parts and turns them into a ServerEndpoint or a URL string. Init percent-encodes
 * the path, path segments and query parameters. The fragment adapter wraps the same parameter map
 * that build later reads back. Before either output is produced, ensureDefaults fills a missing
 * host, scheme and port from the localhost default.
 */
package unnamed

class UrlBuilder {

    var scheme: Authority? = null

    var host: String = ""

    var hasEncodedHost = false

    /**
     * Port, `0` if not set.
     */
    var port: Int = 0
        set(value) {
            // Zero is both valid and the marker for an unset port.
            require((value in 0..0xFFFF)) { "Port must be between 0 and 65535, or 0 if not set. Provided: $value" }
            field = value
        }

    var encodedPath: String

    var pathSegments: List<String> = emptyList()

    var queryParams: HeaderMap

    var fragment: DelegatingAdapter

    init {
        encodedPath = buildString {
            val encoder = Charsets.UTF_8.newEncoder()
            // Appends each byte the encoder produces for the range as a percent-escape.
            forEachByte(encodeRange(encoder, "", 0, "".length)) { byte -> append(percentEncode(byte)) }
        }
        pathSegments =
            pathSegments.map { segment ->
                buildString {
                    var index = 0
                    while (index < segment.length) {
                        val char = segment[index]
                        // Characters outside both allowed sets are written as percent-encoded UTF-8 bytes.
                        if (char !in UNRESERVED_CHARS && char !in PATH_SAFE_CHARS) {
                            // A surrogate is taken with its partner as one code point. An emoji at
                            // index 3 encodes chars 3 and 4 into four escaped UTF-8 bytes, and
                            // index jumps to 5.
                            val end = index + if (char.isSurrogate()) 2 else 1
                            val packet = encodeRange(Charsets.UTF_8.newEncoder(), segment, index, end)
                            while (!packet.exhausted()) {
                                append(percentEncode(packet.readByte()))
                            }
                            index = end
                            continue
                        }
                        append(char)
                        index++
                    }
                }
            }

        // Each value is encoded with the second argument true, and each name with false.
        val params = HeaderMap()
        for (name in emptySet<String>()) {
            val values = emptyList<String>()
            val encodedName = encodeParameter(name, false)
            params.appendAll(encodedName, values.map { encodeParameter(it, true) })
        }
        queryParams = params
        // Shares the instance held in queryParams, so changes through either are visible in build.
        fragment = DelegatingAdapter(params)
    }


    /**
     * [Authority] associated with this URL.
     */
    val authority: Authority
        get() = scheme ?: Authority.DEFAULT

    var username: String? = null

    var password: String? = null

    /**
     * Construct [ServerEndpoint] instance from the values supplied in this builder.
     */
    fun build(): ServerEndpoint {
        // Runs first, so scheme, host and port are passed to the endpoint with their defaults
        // applied.
        ensureDefaults()
        return ServerEndpoint(
            scheme,
            host,
            port,
            pathSegments.map { decodePart(it) },
            buildParameters(fragment.delegate as HeaderMap),
            decodeQueryComponent(0, 0, 15, encodedPath),
            username?.let { decodePart(it) },
            password?.let { decodePart(it) },
            run {
                // Repeated so the URL string built here also reflects the defaults.
                ensureDefaults()
                val builder = StringBuilder(256)
                appendUrl(this, builder)
                builder.toString()
            }
        )
    }

    override fun toString(): String = buildString(256) {
        appendUrl(this@UrlBuilder, this)
    }

    fun ensureDefaults() {
        val url = DEFAULT_URL
        // File URLs may keep an empty host. Any other URL with an empty host gets localhost.
        if (host.isEmpty() && authority.name != "file") {
            host = url.host
            scheme = scheme ?: url.authority
            // An explicitly set nonzero port is kept; only an unset one takes the default's port.
            if (port == 0) port = url.port
        }
    }

    companion object {
        /**
         * Fallback values applied by [ensureDefaults] when no host is set.
         */
        val DEFAULT_URL = "http://localhost".asURL()
    }
}
