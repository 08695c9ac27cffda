package unnamed;

public final class WechatBindingStatusSerializerHolder {
    /**
     * Returns a shared singleton, so every call gets the same instance.
     */
    public final th7 serializer() {
        return ProModeConfigSerializer2.INSTANCE;
    }
}
