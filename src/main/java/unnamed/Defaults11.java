/*
 * Two shared default instances, both built with the same variant byte.
 */
package unnamed;

public final class Defaults11 {
    public static final TrueTimeProvider defaultSpec = new TrueTimeProvider((byte) 29);
    public static final CollectionConstructor defaultStyle = new CollectionConstructor((byte) 29);
}
