/*
 * Value pair of a primary and a secondary OutConfig, with field-by-field equality, hashing and
 * text form.
 */
package unnamed;

public final class DualOutConfig {
    public final OutConfig primaryOutConfig;
    public final OutConfig secondaryOutConfig;

    public DualOutConfig(OutConfig primary, OutConfig secondary) {
        this.primaryOutConfig = primary;
        this.secondaryOutConfig = secondary;
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj == this) {
            return true;
        }
        if (!(obj instanceof DualOutConfig)) {
            return false;
        }
        DualOutConfig dualOutConfig = (DualOutConfig) obj;
        // Both fields are dereferenced here and in hashCode, so neither config may be null.
        if (!this.primaryOutConfig.equals(dualOutConfig.primaryOutConfig) || !this.secondaryOutConfig.equals(dualOutConfig.secondaryOutConfig)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // The primary hash is mixed in first, so swapping primary and secondary usually changes
        // the hash.
        return ((this.primaryOutConfig.hashCode() ^ 1000003) * 1000003) ^ this.secondaryOutConfig.hashCode();
    }

    @Override
    public final String toString() {
        return "DualOutConfig{primaryOutConfig=" + this.primaryOutConfig + ", secondaryOutConfig=" + this.secondaryOutConfig + "}";
    }
}
