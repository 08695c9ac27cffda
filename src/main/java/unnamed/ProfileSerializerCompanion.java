package unnamed;

public final class ProfileSerializerCompanion {

    public final th7 serializer() {
        return ProfileSerializer.INSTANCE;
    }
}
