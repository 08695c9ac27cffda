/*
 * Subclass that only forwards its context to the SerializerBase constructor.
 */
package unnamed;

public final class OffsetHolder extends SerializerBase {

    public OffsetHolder(SerializerContext obj) {

        super(obj);
    }

}
