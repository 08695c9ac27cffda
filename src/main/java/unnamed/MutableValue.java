package unnamed;

public interface MutableValue extends ValueProvider3 {
    /**
     * Adds a setter to ValueProvider3.
     */
    void setValue(Object value);
}
