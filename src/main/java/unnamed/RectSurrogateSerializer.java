/*
 * serializer() hands back the shared ElementSerializer.INSTANCE on every call.
 */
package unnamed;

public final class RectSurrogateSerializer {
    public final Serializer serializer() {
        return ElementSerializer.INSTANCE;
    }
}
