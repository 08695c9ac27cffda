/*
 * Returns DigitalHumanInvitePopupClickSerializer.INSTANCE from serializer() as the serializer.
 */
package unnamed;

public final class ConfigCompanion2 {
    public final th7 serializer() {
        return DigitalHumanInvitePopupClickSerializer.INSTANCE;
    }
}
