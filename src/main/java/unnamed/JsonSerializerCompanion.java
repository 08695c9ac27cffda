/*
 * Supplies the AIAvatarRecordVideoClickSerializer singleton as this type's serializer.
 */
package unnamed;

public final class JsonSerializerCompanion {
    
    public final Serializer serializer() {
        return AIAvatarRecordVideoClickSerializer.INSTANCE;
    }
}
