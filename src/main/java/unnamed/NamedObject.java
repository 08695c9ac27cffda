/*
 * Gives a default name: the implementing object's runtime class name.
 */
package unnamed;

public interface NamedObject {
    default String getName() {
        return getClass().getName();
    }
}
