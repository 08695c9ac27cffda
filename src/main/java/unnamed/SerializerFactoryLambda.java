/*
 * Supplies an element serializer for a lazy property. invoke ignores kind and builds a
 * list-of-strings serializer, so each call returns a new object; the lazy keeps the first one.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Builds an element serializer when its lazy is first read.
 */
public final class SerializerFactoryLambda implements Function0 {
    public final byte kind;

    public SerializerFactoryLambda(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kind 22, the only one in use, is the string list of ItemListWrapper's ids.
        return BuiltinSerializersKt.ListSerializer(StringSerializer.INSTANCE);
    }
}
