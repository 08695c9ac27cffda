/*
 * Immutable record of three strings, stored exactly as given; the constructor makes no null or
 * format checks.
 */
package unnamed;

/** One relationship of an OOXML .rels part: its Id, Target and Type attributes. */
public final class Relationship {
    public final String id;
    public final String target;
    public final String type;

    public Relationship(String id, String target, String type) {
        this.id = id;
        this.target = target;
        this.type = type;
    }
}
