/*
 * Immutable pair of boolean flags, primary and secondary, fixed at construction.
 */
package unnamed;

public final class CodecAttempt {
    public final boolean primary;
    public final boolean secondary;

    public CodecAttempt(boolean primary, boolean secondary) {
        this.primary = primary;
        this.secondary = secondary;
    }
}
