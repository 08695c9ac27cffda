/*
 * Immutable pair of an ApiKeyRef and a Feature. equals compares both parts through
 * BundleSafeTypes.equalsSafe, hashCode combines them, and toString prints them under the labels
 * key and feature.
 */
package unnamed;

import com.google.android.gms.common.Feature;

import java.util.Arrays;

public final class KeyFeaturePair {
    public final ApiKeyRef key;

    public final Feature feature;

    @Override
    public final boolean equals(Object obj) {
        if (obj == null) {
            return false;
        }
        if (obj instanceof KeyFeaturePair) {
            KeyFeaturePair keyFeaturePair = (KeyFeaturePair) obj;
            if (BundleSafeTypes.equalsSafe(this.key, keyFeaturePair.key) && BundleSafeTypes.equalsSafe(this.feature, keyFeaturePair.feature)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Arrays.hashCode accepts null elements, so a pair with a null part still hashes, and
        // pairs with equal parts give equal codes.
        return Arrays.hashCode(new Object[]{this.key, this.feature});
    }

    @Override
    public final String toString() {
        CaptionTrackHost helper = new CaptionTrackHost(this);
        helper.add(this.key, "key");
        helper.add(this.feature, "feature");
        return helper.toString();
    }

    public KeyFeaturePair(ApiKeyRef key, Feature feature) {
        this.key = key;
        this.feature = feature;
    }
}
