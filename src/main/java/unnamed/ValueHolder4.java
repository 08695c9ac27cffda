/*
 * Immutable holder for a single int set at construction.
 */
package unnamed;

public final class ValueHolder4 {
    public final int value;

    public ValueHolder4(int value) {
        this.value = value;
    }
}
