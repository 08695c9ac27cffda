/*
 * Value type naming a schema version found where only version 2 is accepted.
 */
package unnamed;

public final class UnsupportedSchemaVersion extends NavIcons {
    /**
     * The version that was read; it alone decides equality.
     */
    public final int found;

    public UnsupportedSchemaVersion(int found) {
        this.found = found;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof UnsupportedSchemaVersion) {
            UnsupportedSchemaVersion unsupportedSchemaVersion = (UnsupportedSchemaVersion) obj;
            if (this.found == unsupportedSchemaVersion.found) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Mixes in the supported version 2 as a constant: found 3 hashes to 3 * 31 + 2 = 95.
        return Integer.hashCode(2) + (Integer.hashCode(this.found) * 31);
    }

    @Override
    public final String toString() {
        // Builds the text from found and the two fixed pieces, so the supported version shown is
        // always 2.
        return ConversionUtils.join(this.found, "UnsupportedSchemaVersion(found=", ", supported=2)");
    }
}
