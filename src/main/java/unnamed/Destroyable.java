package unnamed;

/**
 * Something that can be destroyed.
 */
public interface Destroyable {
    /**
     * Releases what the object holds.
     */
    void destroy();
}
