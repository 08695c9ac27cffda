/*
 * Value object wrapping one flag, fromHistory. equals, hashCode and toString all depend only on
 * that flag, so instances with the same flag are interchangeable.
 */
package unnamed;

public final class HistoryResult implements EntrySource2 {
    public final boolean fromHistory;

    public HistoryResult(boolean z) {
        this.fromHistory = z;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj instanceof HistoryResult) {
            return this.fromHistory == ((HistoryResult) obj).fromHistory;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return Boolean.hashCode(this.fromHistory);
    }

    @Override
    public final String toString() {
        return "Result(fromHistory=" + this.fromHistory + ")";
    }
}
