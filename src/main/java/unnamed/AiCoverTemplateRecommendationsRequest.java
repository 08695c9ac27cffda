/*
 * Holds a single orientation as a request value, with equality, hashing and text derived from that
 * field alone.
 */
package unnamed;

public final class AiCoverTemplateRecommendationsRequest {
    public final AiCoverOrientation orientation;

    public AiCoverTemplateRecommendationsRequest(final AiCoverOrientation orientation) {
        this.orientation = orientation;
    }

    @Override
    public final boolean equals(final Object o) {
        if (this != o) {
            if (o instanceof AiCoverTemplateRecommendationsRequest) {
                // Orientations are compared by reference.
                if (this.orientation == ((AiCoverTemplateRecommendationsRequest)o).orientation) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Throws NullPointerException if the request was built with a null orientation.
        return this.orientation.hashCode();
    }

    @Override
    public final String toString() {
        return "ListAiCoverPublicTemplateRecommendationsRequest(orientation=" + this.orientation + ")";
    }
}
