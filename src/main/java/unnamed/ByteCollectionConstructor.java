/*
 * Passes a single byte on to CollectionConstructor and adds nothing else.
 */
package unnamed;

public final class ByteCollectionConstructor extends CollectionConstructor {
    public ByteCollectionConstructor(final byte b) {
        super(b);
    }
}
