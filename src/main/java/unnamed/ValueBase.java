/*
 * Base class that fixes one value at construction; each subclass chooses it.
 */
package unnamed;

/**
 * Holds one value (NullValueBase passes null).
 */
public abstract class ValueBase {
    public final Object value;

    public ValueBase(Object value) {
        this.value = value;
    }
}
