/*
 * kotlinx.serialization serializer for a plan with two optional nullable Int fields:
 * free_count_total at index 0 and duration_total_seconds at index 1. deserialize accepts the
 * elements in any order, records which ones it saw in a bit mask, and hands the mask and values to
 * the plan's constructor. serialize writes a field when it is non-null or when the format asks for
 * defaults. The shared descriptor is built once when the class loads.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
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
import kotlinx.serialization.UnknownFieldException;

public final class PosteffectRemovalQuotaPlanSerializer implements GeneratedSerializer {
    public static final PosteffectRemovalQuotaPlanSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        final PosteffectRemovalQuotaPlanSerializer serializer = new PosteffectRemovalQuotaPlanSerializer();
        INSTANCE = serializer;
        // Declares two elements. The true flag marks each one optional, so input may leave either
        // key out.
        final PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.airemoval.entity.PosteffectRemovalQuotaPlan", serializer, 2);
        pluginGeneratedSerialDescriptor.addElement("free_count_total", true);
        pluginGeneratedSerialDescriptor.addElement("duration_total_seconds", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final Object deserialize(final Decoder decoder) {
        final SerialDescriptor serialDescriptor = this.getDescriptor();
        final CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        boolean reading = true;
        int mask = 0;
        Object durationTotalSeconds = null;
        Object freeCountTotal = null;
        // Loops until decodeElementIndex returns -1. Index 0 sets bit 0x1, index 1 sets bit 0x2,
        // and any other index throws UnknownFieldException. Input holding only
        // duration_total_seconds gives mask 2, with freeCountTotal left null.
        while (reading) {
            final int index = composite.decodeElementIndex(serialDescriptor);
            if (index == -1) {
                reading = false;
            }
            else if (index != 0) {
                if (index != 1) {
                    throw new UnknownFieldException(index);
                }
                // The previous value is passed back in, so a repeated key is decoded again over
                // it.
                durationTotalSeconds = composite.decodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, durationTotalSeconds);
                mask |= 0x2;
            }
            else {
                freeCountTotal = composite.decodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, freeCountTotal);
                mask |= 0x1;
            }
        }
        // endStructure must follow the loop so the decoder closes the structure it opened.
        composite.endStructure(serialDescriptor);
        return new PosteffectRemovalQuotaPlan(mask, (Integer)freeCountTotal, (Integer)durationTotalSeconds);
    }

    @Override
    public final void serialize(final Encoder encoder, final Object value) {
        final PosteffectRemovalQuotaPlan quotaEntry = (PosteffectRemovalQuotaPlan)value;
        final Integer durationTotalSeconds = quotaEntry.durationTotalSeconds;
        final Integer freeCountTotal = quotaEntry.freeCountTotal;
        final SerialDescriptor serialDescriptor = this.getDescriptor();
        final CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        // A null field is left out unless the format asks to encode defaults, in which case an
        // explicit null is written. With freeCountTotal null and that request false, the key is
        // omitted.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 0) || freeCountTotal != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 0, IntSerializer.INSTANCE, freeCountTotal);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 1) || durationTotalSeconds != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 1, IntSerializer.INSTANCE, durationTotalSeconds);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The plan takes no type parameters, so no serializers are needed for them.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        final IntSerializer intSerializer = IntSerializer.INSTANCE;
        // The order matches descriptor indices 0 and 1, and both entries are nullable Int.
        return new KSerializer[] { BuiltinSerializersKt.getNullable(intSerializer), BuiltinSerializersKt.getNullable(intSerializer) };
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return PosteffectRemovalQuotaPlanSerializer.descriptor;
    }
}
