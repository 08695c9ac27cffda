package unnamed;

/**
 * A node of a converted document (paragraph text, tab, table row or cell, ...); the mappers tell
 * the kinds apart with instanceof.
 */
public interface DocumentNode {
}
