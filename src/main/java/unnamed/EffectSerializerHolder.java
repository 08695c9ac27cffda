/*
 * Supplies the shared PhotoUploadPageVisitSerializer instance as this type's serializer.
 */
package unnamed;

public final class EffectSerializerHolder {
    public final ValueSerializer serializer() {
        return PhotoUploadPageVisitSerializer.INSTANCE;
    }
}
