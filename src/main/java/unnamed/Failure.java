/*
 * Result2 variant that carries a FailureReason. Two failures are equal only when they hold the
 * identical reason reference (==), and the hash and text both come from that reason.
 */
package unnamed;


public final class Failure implements Result2 {
    public final FailureReason reason;

    public Failure(FailureReason reason) {
        this.reason = reason;
    }
    @Override public final boolean equals(Object other) { return this == other || (other instanceof Failure && this.reason == ((Failure)other).reason); }
    @Override public final int hashCode() {
        return this.reason.hashCode();
    }
    @Override public final String toString() {
        return "Failure(reason=" + this.reason + ")";
    }
}
