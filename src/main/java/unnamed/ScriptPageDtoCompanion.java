/*
 * Hands out the single ScriptPageDtoSerializer instance on each call.
 */
package unnamed;

public final class ScriptPageDtoCompanion {

    public final th7 serializer() {
        return ScriptPageDtoSerializer.INSTANCE;
    }
}
