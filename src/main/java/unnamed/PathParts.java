/*
 * Holds the two halves in final public fields that only the constructor sets, and the constructor
 * checks neither null nor format.
 */
package unnamed;

/** A part path split at its last "/": the parent folder ("" when there is none) and the file name. */
public final class PathParts {
    public final String parent;
    public final String name;

    public PathParts(String parent, String name) {
        this.parent = parent;
        this.name = name;
    }
}
