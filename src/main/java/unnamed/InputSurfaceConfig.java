/*
 * An immutable value holding two surface edges and a list of output configs, with equality,
 * hashing and text built from all three. The constructor rejects a null edge before storing
 * anything further, so a built instance always has both edges set.
 */
package unnamed;

import java.util.ArrayList;

public final class InputSurfaceConfig {
    public final DelayedRecorder primaryEdge;
    public final DelayedRecorder secondaryEdge;
    public final ArrayList outConfigs;

    public InputSurfaceConfig(DelayedRecorder primaryEdge, DelayedRecorder secondaryEdge, ArrayList outConfigs) {
        if (primaryEdge == null) {
            // If nullPointer returns instead of throwing, throw null still raises a
            // NullPointerException.
            NullGuards.nullPointer("Null primarySurfaceEdge");
            throw null;
        } else {
            this.primaryEdge = primaryEdge;
            if (secondaryEdge == null) {
                NullGuards.nullPointer("Null secondarySurfaceEdge");
                throw null;
            } else {
                this.secondaryEdge = secondaryEdge;
                // outConfigs is stored without a null check, but equals and hashCode call methods
                // on it, so callers need to pass a non-null list.
                this.outConfigs = outConfigs;
            }
        }
    }

    @Override
    public boolean equals(Object other) {
        boolean result;
        label38: {
            // The same reference is equal at once; otherwise all three fields must be equal under
            // their own equals.
            if (other != this) {
                if (other instanceof InputSurfaceConfig) {
                    InputSurfaceConfig config = (InputSurfaceConfig)other;
                    if (this.primaryEdge.equals(config.primaryEdge) && this.secondaryEdge.equals(config.secondaryEdge) && this.outConfigs.equals(config.outConfigs)) {
                        break label38;
                    }
                }

                result = false;
                return result;
            }

            result = true;
        }
        result = true;
        return result;
    }

    @Override
    public int hashCode() {
        // Each field's hash is folded in with XOR and the multiplier 1000003, giving ((h1 ^
        // 1000003) * 1000003 ^ h2) * 1000003 ^ h3 with int overflow wrapping, so field order
        // changes the result.
        int hash = ((this.primaryEdge.hashCode() ^ 1000003) * 1000003 ^ this.secondaryEdge.hashCode()) * 1000003;
        int configsHash = this.outConfigs.hashCode();
        return hash ^ configsHash;
    }

    @Override
    public String toString() {
        // String.valueOf renders a null field as "null" rather than throwing.
        String primaryText = String.valueOf(this.primaryEdge);
        String secondaryText = String.valueOf(this.secondaryEdge);
        String configsText = String.valueOf(this.outConfigs);
        StringBuilder builder = (new StringBuilder("In{primarySurfaceEdge=")).append(primaryText).append(", secondarySurfaceEdge=").append(secondaryText).append(", outConfigs=");
        builder.append(configsText).append("}");
        return builder.toString();
    }
}
