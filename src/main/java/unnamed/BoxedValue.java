/*
 * Abstract holder for one object reference, fixed at construction.
 */
package unnamed;

public abstract class BoxedValue {
    public BoxedValue(Object value) {
        this.value = value;
    }

    public final Object value;
}
