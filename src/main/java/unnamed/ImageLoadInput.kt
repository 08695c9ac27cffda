/*
 * Bundles a loader, a request and an equality delegate into a key whose equals and hashCode
 * compare requests through the delegate instead of the request's own equality, so the delegate's
 * hash must agree with its comparison.
 */
package unnamed

/**
 * Holds all the inputs necessary to load an image.
 */
class ImageLoadInput(
    val imageLoader: nxa,
    val request: f27,
    val modelEqualityDelegate: xn1,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ImageLoadInput) {
            return false
        }
        return imageLoader == other.imageLoader &&
            modelEqualityDelegate == other.modelEqualityDelegate &&
            modelEqualityDelegate.a(request, other.request)
    }

    /**
     * Example: hashes 1, 2 and 3 give 31*(31*1+2)+3 = 1026.
     */
    override fun hashCode(): Int {
        var result = imageLoader.hashCode()
        result = 31 * result + modelEqualityDelegate.hashCode()
        result = 31 * result + modelEqualityDelegate.b(request)
        return result
    }

    override fun toString(): String {
        return "Input(imageLoader=$imageLoader, request=$request, modelEqualityDelegate=$modelEqualityDelegate)"
    }
}
