/*
 * Reads and writes AvatarDisplayConfig as a kotlinx.serialization structure with three optional
 * elements: avatar_id (a String) and two ints, start_idx and end_idx. The static initializer
 * builds the single instance and the shared descriptor, which both directions use. deserialize
 * reads elements by index in any order and records which were seen in a bitmask that goes to the
 * constructor. serialize opens a structure and leaves the field writing to the class's own
 * generated write method.
 */
package unnamed;

import com.rennovel.vlogger.android.script.AvatarDisplayConfig;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class AvatarDisplayConfigSerializer implements GeneratedSerializer {

    public static final AvatarDisplayConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = AvatarDisplayConfigSerializer.descriptor;
        CompositeDecoder output = decoder.beginStructure(descriptor);

        // One bit per element index: 1 for avatar_id, 2 for start_idx, 4 for end_idx. For example,
        // input holding only avatar_id and end_idx yields mask 5, and the unread start_idx stays
        // 0.
        int mask = 0;
        String avatarId = null;
        int startIdx = 0;
        int endIdx = 0;
        boolean flag = true;
        while (flag) {
            // The decoder returns the index of the next element present in the input, or -1
            // (DECODE_DONE) when the structure has no more elements, so the loop handles elements
            // in whatever order the input lists them.
            int idx = output.decodeElementIndex(descriptor);
            if (idx == -1) {
                flag = false;
            } else if (idx == 0) {
                avatarId = output.decodeStringElement(descriptor, 0);
                mask |= 1;
            } else if (idx == 1) {
                startIdx = output.decodeIntElement(descriptor, 1);
                mask |= 2;
            } else if (idx == 2) {
                endIdx = output.decodeIntElement(descriptor, 2);
                mask |= 4;
            } else {
                // An index outside the descriptor throws UnknownFieldException.
                throw new UnknownFieldException(idx);
            }
        }
        // The structure must be closed before returning, matching the beginStructure call above.
        output.endStructure(descriptor);
        // The last argument fills the constructor's final parameter with null; the mask lets the
        // constructor tell absent elements from ones decoded as 0 or null.
        return new AvatarDisplayConfig(mask, avatarId, startIdx, endIdx, null);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The class has no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        KSerializer intSerializer = IntSerializer.INSTANCE;
        // Array order must match element indices 0 to 2; both int elements share one IntSerializer
        // instance.
        return new KSerializer[]{StringSerializer.INSTANCE, intSerializer, intSerializer};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        AvatarDisplayConfig self = (AvatarDisplayConfig) value;
        // Dereferences the value only so that a null argument fails here with
        // NullPointerException.
        self.getClass();
        SerialDescriptor descriptor = AvatarDisplayConfigSerializer.descriptor;
        CompositeEncoder output = encoder.beginStructure(descriptor);
        // Fields are written by the class's generated write$Self method, between the begin and end
        // calls on the same descriptor.
        AvatarDisplayConfig.write$Self$app_chinaRelease(self, output, descriptor);
        output.endStructure(descriptor);
    }

    static {
        AvatarDisplayConfigSerializer serializer = new AvatarDisplayConfigSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor builder = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.script.AvatarDisplayConfig", serializer, 3);
        // Passing true registers each element as optional, so input may omit any of the three.
        builder.addElement("avatar_id", true);
        builder.addElement("start_idx", true);
        builder.addElement("end_idx", true);
        descriptor = builder;
    }
}
