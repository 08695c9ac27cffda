/*
 * Builds a ListQueryAdapter by passing the given Class unchanged to the superclass.
 */
package unnamed;

public final class ClassTypeToken extends ListQueryAdapter {
    public ClassTypeToken(Class cls) {
        super(cls);
    }
}
