/*
 * Subtype of PainterTransformer that declares no members of its own.
 */
package unnamed;

public interface ContentListener extends PainterTransformer {
}
