/*
 * Returns the Mb_VipTypeState.DEFAULT serializer on each call.
 */
package unnamed;

public final class SerializerCompanion16 {
    public final Serializer serializer() {
        return Mb_VipTypeState.DEFAULT;
    }
}
