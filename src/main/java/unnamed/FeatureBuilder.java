/*
 * Builds a new builder that links back to this one through previous and copies features and
 * requestCode into it.
 */
package unnamed;

import com.google.android.gms.common.Feature;

public final class FeatureBuilder {
    public FeatureBuilder build() {
        // A previous that is non-null but not an ExecuteCall makes the cast throw
        // ClassCastException.
        ArgumentChecks.check("execute parameter required", (ExecuteCall) this.previous != null);

        FeatureBuilder chain = new FeatureBuilder();
        chain.previous = this;
        Feature[] features = this.features;
        chain.features = features;
        // allowLooseMatch carries over only when features is non-null.
        boolean looseMatchEnabled = this.allowLooseMatch;
        if (looseMatchEnabled) {
            looseMatchEnabled = features != null;
        }
        chain.allowLooseMatch = looseMatchEnabled;
        chain.requestCode = this.requestCode;
        return chain;
    }

    public boolean allowLooseMatch;
    public Feature[] features;
    public Object previous;
    public short requestCode;
}
