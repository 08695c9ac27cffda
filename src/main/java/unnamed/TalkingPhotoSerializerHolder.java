package unnamed;

public final class TalkingPhotoSerializerHolder {
    public final th7 serializer() {
        return DailyAllowanceResponseSerializer.INSTANCE;
    }
}
