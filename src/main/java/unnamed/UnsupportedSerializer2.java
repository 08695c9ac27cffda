/*
 * Generated-serializer shape that only reports its child. childSerializers returns the element
 * serializer given to the constructor, and typeParametersSerializers returns an empty array.
 * deserialize, serialize and getDescriptor all throw IllegalStateException("unsupported"), so it
 * works only where just the child serializers are queried.
 */
package unnamed;

import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;

public final class UnsupportedSerializer2 implements GeneratedSerializer {
    public final KSerializer elementSerializer;

    public UnsupportedSerializer2(KSerializer elementSerializer) {
        this.elementSerializer = elementSerializer;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        throw new IllegalStateException("unsupported");
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{this.elementSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        throw new IllegalStateException("unsupported");
    }
}
