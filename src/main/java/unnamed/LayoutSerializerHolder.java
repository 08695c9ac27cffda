package unnamed;

public final class LayoutSerializerHolder {
    public final Serializer serializer() {
        return ExperimentPoolsResponseSerializer.INSTANCE;
    }
}
