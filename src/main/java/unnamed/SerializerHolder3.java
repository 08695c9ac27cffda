/*
 * Supplies ProjectModelSerializer.INSTANCE as the KSerializer through serializer().
 */
package unnamed;

import kotlinx.serialization.KSerializer;

public final class SerializerHolder3 {
    public final KSerializer serializer() {
        return ProjectModelSerializer.INSTANCE;
    }
}
