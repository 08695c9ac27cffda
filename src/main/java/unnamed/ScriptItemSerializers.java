/*
 * Returns the shared ScriptItemSerializer instance, so every call yields that same object.
 */
package unnamed;

public final class ScriptItemSerializers {
    public final Serializer serializer() {
        return ScriptItemSerializer.INSTANCE;
    }
}
