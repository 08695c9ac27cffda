/*
 * Converts SaleAnchorQuotaConfig to and from kotlinx.serialization structures with three
 * GenerationQuota elements named free, vip and svip at indices 0, 1 and 2. The static block builds
 * the shared descriptor that deserialize and serialize both read, and both methods use the same
 * index order, handing each element to GenerationQuotaSerializer. Deserializing records which
 * elements arrived in a bit mask, and the config constructor receives that mask together with the
 * values.
 */
package unnamed;

import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.UnknownFieldException;

public final class SaleAnchorQuotaConfigSerializer implements GeneratedSerializer {

    public static final SaleAnchorQuotaConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        SaleAnchorQuotaConfigSerializer instance = new SaleAnchorQuotaConfigSerializer();
        INSTANCE = instance;
        // The descriptor is given this serializer instance, and its element count of 3 must match
        // the three addElement calls; false marks each element as not optional.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.membership.SaleAnchorQuotaConfig", instance, 3);
        pluginGeneratedSerialDescriptor.addElement("free", false);
        pluginGeneratedSerialDescriptor.addElement("vip", false);
        pluginGeneratedSerialDescriptor.addElement("svip", false);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public Object deserialize(Decoder decoder) {
        SerialDescriptor desc = getDescriptor();
        CompositeDecoder fieldReader = decoder.beginStructure(desc);
        // Bits 0, 1 and 2 mark free, vip and svip as read; for example a payload holding only vip
        // and svip yields mask 6.
        int presentMask = 0;
        boolean reading = true;
        GenerationQuota free = null;
        GenerationQuota vip = null;
        GenerationQuota svip = null;
        while (reading) {
            // The decoder returns -1 once the structure has no more elements, which ends the loop;
            // elements may arrive in any order.
            int index = fieldReader.decodeElementIndex(desc);
            if (index == -1) {
                reading = false;
            } else if (index == 0) {
                free = fieldReader.decodeSerializableElement(desc, 0, GenerationQuotaSerializer.INSTANCE, free);
                presentMask |= 1;
            } else if (index == 1) {
                vip = fieldReader.decodeSerializableElement(desc, 1, GenerationQuotaSerializer.INSTANCE, vip);
                presentMask |= 2;
            } else {
                if (index != 2) {
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
                }
                svip = fieldReader.decodeSerializableElement(desc, 2, GenerationQuotaSerializer.INSTANCE, svip);
                presentMask |= 4;
            }
        }
        fieldReader.endStructure(desc);
        // Elements never seen stay null, and the mask tells the constructor which ones were
        // missing.
        return new SaleAnchorQuotaConfig(presentMask, free, vip, svip);
    }

    @Override
    public SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public void serialize(Encoder encoder, Object obj) {
        SaleAnchorQuotaConfig config = (SaleAnchorQuotaConfig) obj;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(desc);
        GenerationQuotaSerializer quotaSerializer = GenerationQuotaSerializer.INSTANCE;
        // Every element is written in descriptor index order, with no check for default or missing
        // values.
        structuredEncoder.encodeSerializableElement(desc, 0, quotaSerializer, config.free);
        structuredEncoder.encodeSerializableElement(desc, 1, quotaSerializer, config.vip);
        structuredEncoder.encodeSerializableElement(desc, 2, quotaSerializer, config.svip);
        structuredEncoder.endStructure(desc);
    }

    @Override
    public KSerializer[] childSerializers() {
        GenerationQuotaSerializer quotaSerializer = GenerationQuotaSerializer.INSTANCE;
        // One entry per descriptor element, all the same quota serializer, matching indices 0 to
        // 2.
        return new KSerializer[]{quotaSerializer, quotaSerializer, quotaSerializer};
    }
}
