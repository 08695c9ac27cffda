package unnamed;

import java.util.Objects;

public final class SavedByEntry {
    public String userName;
    public String saveLocation;

    @Override
    public final boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof SavedByEntry)) {
            return false;
        }
        // The other entry's fields must be non-null, since equals is called on them. hashCode
        // accepts nulls through Objects.hash.
        return ((SavedByEntry) o).userName.equals(this.userName)
                && ((SavedByEntry) o).saveLocation.equals(this.saveLocation);
    }

    @Override
    public final int hashCode() {
        return Objects.hash(this.userName, this.saveLocation);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder();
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
