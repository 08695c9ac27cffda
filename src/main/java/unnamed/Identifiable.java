package unnamed;

/**
 * An object whose string id can be read and replaced.
 */
public interface Identifiable {
    String getId();

    void setId(String id);
}
