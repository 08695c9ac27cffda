/*
 * Gives access to the shared TrialConfigSerializer instance.
 */
package unnamed;

public final class TrialConfigCompanion {
    public final Serializer serializer() {
        return TrialConfigSerializer.INSTANCE;
    }
}
