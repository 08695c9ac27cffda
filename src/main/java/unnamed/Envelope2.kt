package unnamed

import unnamed.Row as Receipt

import kotlinx.serialization.Serializable

/**
 * Envelope carrying a code and optional data.
 */
@Serializable
internal data class Envelope2(val code: Int = 0, val data: List<Receipt>? = null) {
    /**
     * The printed label is Envelope, not the class name Envelope2.
     */
    override fun toString(): String = "Envelope(code=$code, data=$data)"
}
