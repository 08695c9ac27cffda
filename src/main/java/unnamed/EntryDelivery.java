/*
 * A value wrapper around one MatchSource whose equality compares the surface by reference.
 */
package unnamed;

public final class EntryDelivery {
    public final MatchSource surface;

    public EntryDelivery(MatchSource surface) {
        this.surface = surface;
    }

    @Override
    public final boolean equals(Object o) {
        if (this != o) {
            if (o instanceof EntryDelivery) {
                EntryDelivery other = (EntryDelivery)o;
                // Because this uses ==, two distinct MatchSource objects never match here, even if
                // their own equals would say they do.
                if (this.surface == other.surface) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // A null surface throws NullPointerException here.
        return this.surface.hashCode();
    }

    @Override
    public final String toString() {
        return "EntryDelivery(surface=" + this.surface + ")";
    }
}
