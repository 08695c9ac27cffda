/*
 * Immutable holder that boxes a single byte value in a final field.
 */
package unnamed;

public final class ByteWrapper
{
    public final byte value;

    public ByteWrapper(final byte value) {
        this.value = value;
    }
}
