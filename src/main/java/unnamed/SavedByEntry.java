/*
 * A mutable pair of a user name and a save location. equals, hashCode and toString are built from
 * those two fields only.
 */
package unnamed;

import java.util.Objects;

public final class SavedByEntry {
    /**
     * The fields are public and mutable. Changing one while the entry sits in a hash-based
     * collection changes its hash, and the entry can no longer be found there.
     */
    public String userName;
    public String saveLocation;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        // instanceof is false for null, so equals(null) returns false. The class is final, so a
        // subclass cannot break symmetry.
        if (!(o instanceof SavedByEntry)) {
            return false;
        }
        // The fields are compared through Objects.equals, so either entry's fields may be null. hashCode
        // accepts nulls through Objects.hash.
        return Objects.equals(((SavedByEntry) o).userName, this.userName)
                && Objects.equals(((SavedByEntry) o).saveLocation, this.saveLocation);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.userName, this.saveLocation);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
        // A null field prints as the text null. For example:
        // SavedByEntry[userName=null,saveLocation=x].
        sb.append("SavedByEntry[userName=");
        sb.append(this.userName);
        sb.append(",saveLocation=");
        sb.append(this.saveLocation);
        sb.append("]");
        return sb.toString();
    }

    public SavedByEntry() {
    }
}
