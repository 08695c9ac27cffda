/*
 * Gives access to the shared PlanConfigSerializer instance.
 */
package unnamed;

public final class PlanConfigCompanion {
    public final Serializer serializer() {
        return PlanConfigSerializer.INSTANCE;
    }
}
