/*
 * Returns the shared SecondarySerializers instance as its serializer.
 */
package unnamed;

public final class SecondarySerializerHolder
{
    public final Serializer serializer() {
        return SecondarySerializers.INSTANCE;
    }
}
