package unnamed;

public final class ProModeConfigCompanion2
{

    /**
     * Returns the shared singleton serializer, never a new instance.
     */
    public final Serializer serializer()
    {
        return ProModeConfigSerializer.INSTANCE;
    }

}
