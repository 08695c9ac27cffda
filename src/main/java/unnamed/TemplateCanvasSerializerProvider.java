package unnamed;

public final class TemplateCanvasSerializerProvider {

    /**
     * Always returns the shared TemplateCanvasSpecSerializer.INSTANCE.
     */
    public final Serializer serializer() {
        return TemplateCanvasSpecSerializer.INSTANCE;
    }
}
