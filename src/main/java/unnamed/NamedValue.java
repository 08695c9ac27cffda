/*
 * Holds a single name string that must not be null.
 */
package unnamed;

public final class NamedValue {
    public final String name;

    public NamedValue(String name) {
        // Throws NullPointerException for a null name.
        name.getClass();
        this.name = name;
    }
}
