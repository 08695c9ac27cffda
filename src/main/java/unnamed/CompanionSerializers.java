/*
 * Hands out the single shared ValueSerializer.INSTANCE through serializer().
 */
package unnamed;

public final class CompanionSerializers {
    public final Serializer serializer() {
        return ValueSerializer.INSTANCE;
    }
}
