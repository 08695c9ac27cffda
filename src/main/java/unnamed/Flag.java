/*
 * Immutable holder for a single boolean fixed at construction.
 */
package unnamed;

public final class Flag {
    public final boolean enabled;

    public Flag(boolean enabled) {
        this.enabled = enabled;
    }
}
