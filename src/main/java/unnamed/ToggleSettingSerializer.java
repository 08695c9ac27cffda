/*
 * Serializer for ToggleSetting built on kotlinx.serialization. The static descriptor declares two
 * required elements. deserialize reads elements in whatever order the decoder reports them,
 * records which arrived in a bitmask, and passes the mask to ToggleSetting's mask-taking
 * constructor. serialize always writes key and then enabled. childSerializers lists the element
 * serializers in index order, which must match the order of addElement calls in the descriptor.
 */
package unnamed;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.UnknownFieldException;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.internal.StringSerializer;

/**
 * Serializer for ToggleSetting with two required elements: key, a string at index 0, and enabled,
 * a boolean at index 1. The serial name is the class's own name, as the plugin gives it.
 */
public final class ToggleSettingSerializer implements GeneratedSerializer {
    /**
     * Assigned before the static block runs, because it is declared first. The descriptor
     * constructor receives it as its generated serializer.
     */
    public static final ToggleSettingSerializer INSTANCE = new ToggleSettingSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 2 is the element count. The addElement calls must match it and run in index order, 0
        // and then 1.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("unnamed.ToggleSetting", INSTANCE, 2);
        // false means the element is not optional, so the input must contain it.
        serialDescriptor.addElement("key", false);
        serialDescriptor.addElement("enabled", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = ToggleSettingSerializer.descriptor;
        CompositeDecoder composite = decoder.beginStructure(descriptor);
        // Bit i records that element i was read; the constructor rejects a missing one.
        int seenMask = 0;
        String key = null;
        boolean enabled = false;
        boolean reading = true;
        while (reading) {
            // Returns DECODE_DONE when the structure ends. If the same index comes back twice, the
            // later value overwrites the earlier one.
            int index = composite.decodeElementIndex(descriptor);
            if (index == CompositeDecoder.DECODE_DONE) {
                reading = false;
            } else if (index == 0) {
                key = composite.decodeStringElement(descriptor, 0);
                // Example: input holding only key leaves seenMask at 0b01, short of the required
                // 0b11.
                seenMask |= 1;
            } else if (index == 1) {
                enabled = composite.decodeBooleanElement(descriptor, 1);
                seenMask |= 2;
            } else {
                // Any index other than 0 or 1 is an element the descriptor does not declare.
                throw new UnknownFieldException(index);
            }
        }
        // Called only after DECODE_DONE, so the decoder has consumed the whole structure.
        composite.endStructure(descriptor);
        return new ToggleSetting(seenMask, key, enabled);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // Any value other than a ToggleSetting throws ClassCastException before anything is
        // written.
        ToggleSetting setting = (ToggleSetting) value;
        SerialDescriptor descriptor = ToggleSettingSerializer.descriptor;
        CompositeEncoder composite = encoder.beginStructure(descriptor);
        composite.encodeStringElement(descriptor, 0, setting.key);
        composite.encodeBooleanElement(descriptor, 1, setting.enabled);
        composite.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // ToggleSetting takes no type arguments, so there are no type-parameter serializers.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        return new KSerializer[]{StringSerializer.INSTANCE, BooleanSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
