/*
 * Wraps an object and delegates equals and hashCode to it, so two holders match when their wrapped
 * objects match; a null wrapped object makes both throw.
 */
package unnamed;

public class ObjectHolder {

    public final Object wrapped;

    public ObjectHolder(Object obj) {
        this.wrapped = obj;
    }

    public Object getValue() {
        // getValue checks the type first, while setTimestamp casts directly and throws
        // ClassCastException for anything but a ValueEntry.
        CaptionComposables.checkState(this.wrapped instanceof ValueEntry);
        return ((ValueEntry) this.wrapped).value;
    }

    public void setTimestamp(long j) {
        ((ValueEntry) this.wrapped).timestamp = j;
    }

    public void onIndexChanged(int i) {
    }

    public void onTimeChanged(long j) {
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ObjectHolder)) {
            return false;
        }
        return this.wrapped.equals(((ObjectHolder) obj).wrapped);
    }

    @Override
    public final int hashCode() {
        return this.wrapped.hashCode();
    }
}
