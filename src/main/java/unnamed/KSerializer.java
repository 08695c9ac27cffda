package unnamed;

/**
 * serialize and deserialize must follow getDescriptor's element order and indices.
 */
public interface KSerializer {
    Object deserialize(Decoder decoder);

    void serialize(Encoder encoder, Object value);

    SerialDescriptor getDescriptor();
}
