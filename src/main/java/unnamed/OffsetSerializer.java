/*
 * Forwards its SerializerSpec to SerializerBase and adds nothing of its own.
 */
package unnamed;

public final class OffsetSerializer extends SerializerBase {
    public OffsetSerializer(SerializerSpec spec) {
        super(spec);
    }
}
