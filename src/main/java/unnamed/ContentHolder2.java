/*
 * Holds one public, mutable reference to an EditorStateHolder.
 */
package unnamed;

public final class ContentHolder2 {

    public EditorStateHolder source;
}
