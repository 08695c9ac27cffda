/*
 * Describes one failed image load: the image, which may be null, the request and the thrown error.
 * Two results are equal only when all three parts are equal.
 */
package unnamed

class ErrorResult(val image: ImageResource?, override val request: ImageLoadRequest, val throwable: Throwable) : LoadResult {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ErrorResult) {
                val result: ErrorResult = other
                if (image == result.image && request == result.request && throwable == result.throwable) {
                    return true
                }
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val i: Int
        if (image != null) {
            i = image.hashCode()
        } else {
            i = 0
        }
        // A null image counts as 0. The request and the throwable are then folded in by
        // multiplying by 31 at each step.
        return (i * 31 + request.hashCode()) * 31 + throwable.hashCode()
    }

    override fun toString(): String {
        return "ErrorResult(image=" + image + ", request=" + request + ", throwable=" + throwable + ")"
    }
}
