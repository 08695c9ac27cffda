/*
 * Holds a Copyable value, a non-null ListPair kind and an int position; a null kind throws in the
 * constructor.
 */
package unnamed;

public final class TaggedValue {
    public TaggedValue(Copyable value, ListPair kind, int position) {
        kind.getClass();
        this.value = value;
        this.kind = kind;
        this.position = position;
    }

    public final ListPair kind;
    public final int position;
    public final Object value;
}
