/*
 * Returns the shared NoMoreReminderClickSerializer singleton to every caller.
 */
package unnamed;

public final class NoMoreReminderClickCompanion {
    public final Serializer serializer() {
        return NoMoreReminderClickSerializer.INSTANCE;
    }
}
