/*
 * Holds a single int, VALUE, which the static initializer sets to zero.
 */
package unnamed;

public abstract class Constants3 {

    public static final int VALUE;

    static {
        VALUE = 0;
        Constants3.class.getClassLoader();
    }
}
