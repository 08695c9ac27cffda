/*
 * Wraps a URI string with value semantics: equality and hash follow the string alone, and toString
 * prints it as VideoUri(value=...).
 */
package unnamed

class VideoUri(
    val uriString: String
) {

    override fun toString(): String {
        return "VideoUri(value=${uriString})"
    }

    override fun hashCode(): Int {
        return uriString.hashCode()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VideoUri) return false
        if (uriString != other.uriString) return false
        return true
    }

}
