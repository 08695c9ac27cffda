/*
 * Abstract base whose two constructors both call the superclass constructor with 0.
 */
package unnamed;

public abstract class BaseCollection extends com.google.common.collect.a {

    public BaseCollection() {
        super(0);
    }

    public BaseCollection(int n) {
        super(0);
    }
}
