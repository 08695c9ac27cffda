package unnamed;

public final class SerializerCompanionB {
    public final Serializer serializer() {
        // Always returns the shared singleton rather than a new instance.
        return UserGrantedPermissionsSerializer.INSTANCE;
    }
}
