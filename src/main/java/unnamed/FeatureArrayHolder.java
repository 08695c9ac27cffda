/*
 * Holds a Feature array and hands it back from getFeatures. The kind byte selects a switch branch,
 * and both branches return the stored array.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureArrayHolder implements Disposable {

    public final Feature[] features;
    public final byte kind;

    /**
     * The array reference is kept as given, so later changes the caller makes to it show through
     * getFeatures.
     */
    public FeatureArrayHolder(Feature[] featureArr, byte b) {
        this.kind = b;
        this.features = featureArr;
    }

    @Override
    public final Feature[] getFeatures() {
        switch (kind) {
            case 0:
                Feature[] featureArr = this.features;
                Feature[] featureArr2 = FeatureConstants.EMPTY_FEATURES;
                return featureArr;
            default:
                Feature[] featureArr3 = this.features;
                Feature[] featureArr4 = FeatureConstants.EMPTY_FEATURES;
                return featureArr3;
        }
    }
}
