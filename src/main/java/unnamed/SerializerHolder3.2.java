package unnamed;

public final class SerializerHolder3 {

    /**
     * Every call returns the same static serializer instance.
     */
    public final Serializer serializer() {
        return SerializableModel.SERIALIZER;
    }
}
