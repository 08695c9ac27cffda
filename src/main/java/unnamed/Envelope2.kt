package unnamed

import kotlinx.serialization.Serializable

/**
 * Envelope carrying a code and optional data.
 */
@Serializable
internal data class Envelope2(val code: Int = 0, val data: List<Row>? = null) {
    /**
     * The printed label is Envelope, not the class name Envelope2.
     */
    override fun toString(): String = "Envelope(code=$code, data=$data)"
}
