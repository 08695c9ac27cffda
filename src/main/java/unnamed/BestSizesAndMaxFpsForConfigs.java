/*
 * Immutable value holder for camera configuration results: two size lists and three frame-rate
 * limits. equals, hashCode and toString all cover the same five fields, keeping equal objects'
 * hashes equal.
 */
package unnamed;

import java.util.List;

public final class BestSizesAndMaxFpsForConfigs {
    public final List bestSizes;
    public final List bestSizesForStreamUseCase;
    public final int maxFpsForAllSizes;
    public final int maxFpsForBestSizes;
    public final int maxFpsForStreamUseCase;

    /**
     * The constructor's parameter order differs from the field declaration order: the three ints
     * come as best-sizes fps, stream-use-case fps, then all-sizes fps, and callers must pass them
     * in that order.
     */
    public BestSizesAndMaxFpsForConfigs(List bestSizes, List bestSizesForStreamUseCase, int maxFpsForBestSizes, int maxFpsForStreamUseCase, int maxFpsForAllSizes) {
        this.bestSizes = bestSizes;
        this.bestSizesForStreamUseCase = bestSizesForStreamUseCase;
        this.maxFpsForBestSizes = maxFpsForBestSizes;
        this.maxFpsForStreamUseCase = maxFpsForStreamUseCase;
        this.maxFpsForAllSizes = maxFpsForAllSizes;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (obj instanceof BestSizesAndMaxFpsForConfigs) {
            BestSizesAndMaxFpsForConfigs other = (BestSizesAndMaxFpsForConfigs) obj;
            List otherBestSizes = other.bestSizes;
            List ownBestSizes = this.bestSizes;
            // The lists are compared null-safely: two null lists are equal, and a null list never
            // equals a non-null one. Non-null lists use List.equals, so element order matters.
            if (ownBestSizes == null ? otherBestSizes == null : ownBestSizes.equals(otherBestSizes)) {
                List otherStreamSizes = other.bestSizesForStreamUseCase;
                List ownStreamSizes = this.bestSizesForStreamUseCase;
                if ((ownStreamSizes == null ? otherStreamSizes == null : ownStreamSizes.equals(otherStreamSizes)) && this.maxFpsForBestSizes == other.maxFpsForBestSizes && this.maxFpsForStreamUseCase == other.maxFpsForStreamUseCase && this.maxFpsForAllSizes == other.maxFpsForAllSizes) {
                    return true;
                }
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        List sizes = this.bestSizes;
        int streamHash = 0;
        // A null list hashes as 0. Each step XORs the next field in and multiplies by 1000003,
        // wrapping silently on int overflow, so all five fields affect the result in
        // declaration-independent but fixed order.
        int prefix = ((sizes == null ? 0 : sizes.hashCode()) ^ 1000003) * 1000003;
        List streamSizes = this.bestSizesForStreamUseCase;
        if (streamSizes != null) {
            streamHash = streamSizes.hashCode();
        }
        return ((((((prefix ^ streamHash) * 1000003) ^ this.maxFpsForBestSizes) * 1000003) ^ this.maxFpsForStreamUseCase) * 1000003) ^ this.maxFpsForAllSizes;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("BestSizesAndMaxFpsForConfigs{bestSizes=");
        sb.append(this.bestSizes);
        sb.append(", bestSizesForStreamUseCase=");
        sb.append(this.bestSizesForStreamUseCase);
        sb.append(", maxFpsForBestSizes=");
        sb.append(this.maxFpsForBestSizes);
        sb.append(", maxFpsForStreamUseCase=");
        sb.append(this.maxFpsForStreamUseCase);
        sb.append(", maxFpsForAllSizes=");
        return CameraHelpers.appendAndBuild(sb, "}", this.maxFpsForAllSizes);
    }
}
