/*
 * Returns the shared AIRemovalDurationInsufficientPopupSerializer instance, typed as th7.
 */
package unnamed;

public final class AvatarTransformSerializerHolder {
    public final th7 serializer() {
        return AIRemovalDurationInsufficientPopupSerializer.INSTANCE;
    }
}
