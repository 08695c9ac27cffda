/*
 * Immutable pairing of a TagOwner with a byte tag, exposed as a ModifierWrapper.
 */
package unnamed;

public final class TaggedByte implements ModifierWrapper {
    public final byte tag;
    public final TagOwner owner;

    public TaggedByte(TagOwner owner, byte tag) {
        this.tag = tag;
        this.owner = owner;
    }
}
