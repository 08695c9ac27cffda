/*
 * Pairs a header value with its parameters; equality and hashing use only value and params.
 */
package unnamed

class HeaderValue2(
    val value: String,
    val params: List<vi6>
) {
    /**
     * Taken from the first param whose a is "q": "0.5" gives 0.5, while "2", unparsable text or no
     * such param gives 1.0.
     */
    val quality = params.firstOrNull {
        it.a == "q"
    }?.b?.toDoubleOrNull()?.takeIf { it in 0.0..1.0 } ?: 1.0

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is HeaderValue2) return false
        if (value != other.value) return false
        if (params != other.params) return false
        return true
    }

    override fun hashCode(): Int = value.hashCode() * 31 + params.hashCode()

    override fun toString(): String = "HeaderValue(value=$value, params=$params)"
}
