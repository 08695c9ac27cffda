/*
 * A kotlinx.serialization serializer for ProModeConfig with five required elements, whose index
 * order is fixed in the static descriptor and shared by childSerializers, deserialize and
 * serialize. Decoding takes elements in whatever order the format yields and records each one seen
 * as a bit in a mask passed to the ProModeConfig constructor. Encoding always writes all five in
 * index order. INSTANCE and the descriptor are created once during class initialization.
 */
package unnamed;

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

public final class ProModeConfigSerializer implements GeneratedSerializer {
    public static final ProModeConfigSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        ProModeConfigSerializer talkingPhotoCommercialRemoteConfigSerializer = new ProModeConfigSerializer();
        INSTANCE = talkingPhotoCommercialRemoteConfigSerializer;
        // The descriptor gets this instance and an element count of 5. The addElement calls below
        // must stay in order, because each call's position is the element's index.
        PluginGeneratedSerialDescriptor talkingPhotoCommercialRemoteConfigSerialDesc = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.android.talkingphoto.TalkingPhotoCommercialRemoteConfig.ProModeConfig", talkingPhotoCommercialRemoteConfigSerializer, 5);
        // The false argument marks each element as not optional.
        talkingPhotoCommercialRemoteConfigSerialDesc.addElement("free", false);
        talkingPhotoCommercialRemoteConfigSerialDesc.addElement("vip", false);
        talkingPhotoCommercialRemoteConfigSerialDesc.addElement("svip", false);
        talkingPhotoCommercialRemoteConfigSerialDesc.addElement("point_per_count", false);
        talkingPhotoCommercialRemoteConfigSerialDesc.addElement("point_per_second", false);
        descriptor = talkingPhotoCommercialRemoteConfigSerialDesc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // There are no type parameters, so an empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow descriptor indexes: the three tier serializers at 0 to 2, then
        // IntSerializer for the two point values at 3 and 4.
        return new KSerializer[]{ProModeFreeTierSerializer.INSTANCE, VipTierSerializer2.INSTANCE, ProModeConfigSerializer2.INSTANCE, IntSerializer.INSTANCE, IntSerializer.INSTANCE};
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        boolean reading;
        SerialDescriptor typeDescriptor = descriptor;
        CompositeDecoder beginStructure = decoder.beginStructure(typeDescriptor);
        Object freeTier = null;
        Object vipTier = null;
        Object svipTier = null;
        int pointPerCount = 0;
        int pointPerSecond = 0;
        // Bit n is set when element n is read, so input holding only free and point_per_second
        // gives 1 | 16 = 17.
        int seenMask = 0;
        reading = true;
        while (reading) {
            // decodeElementIndex returns -1 once the structure has no more elements, which ends
            // the loop.
            int serializedSize = beginStructure.decodeElementIndex(typeDescriptor);
            switch (serializedSize) {
                case -1:
                    reading = false;
                    break;
                case 0:
                    // A value from an earlier occurrence is passed back as the previous value, and
                    // an element never seen stays null.
                    freeTier = beginStructure.decodeSerializableElement(typeDescriptor, 0, ProModeFreeTierSerializer.INSTANCE, freeTier);
                    seenMask |= 1;
                    break;
                case 1:
                    vipTier = beginStructure.decodeSerializableElement(typeDescriptor, 1, VipTierSerializer2.INSTANCE, vipTier);
                    seenMask |= 2;
                    break;
                case 2:
                    svipTier = beginStructure.decodeSerializableElement(typeDescriptor, 2, ProModeConfigSerializer2.INSTANCE, svipTier);
                    seenMask |= 4;
                    break;
                case 3:
                    // Ints absent from the input stay 0, and only the mask shows whether they were
                    // read.
                    pointPerCount = beginStructure.decodeIntElement(typeDescriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    pointPerSecond = beginStructure.decodeIntElement(typeDescriptor, 4);
                    seenMask |= 16;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(serializedSize);
            }
        }
        // endStructure runs only after the loop ends normally, because an unknown index throws
        // before it.
        beginStructure.endStructure(typeDescriptor);
        return new ProModeConfig(seenMask, (FreeTier) freeTier, (VipTier2) vipTier, (SvipTier) svipTier, pointPerCount, pointPerSecond);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        ProModeConfig proModeConfig = (ProModeConfig) value;
        // getClass makes a null value fail with NullPointerException before any output starts.
        proModeConfig.getClass();
        SerialDescriptor typeDescriptor = descriptor;
        CompositeEncoder beginStructure = encoder.beginStructure(typeDescriptor);
        // All five elements are encoded every time, in index order, with the same serializers that
        // childSerializers lists.
        beginStructure.encodeSerializableElement(typeDescriptor, 0, ProModeFreeTierSerializer.INSTANCE, proModeConfig.freeTier);
        beginStructure.encodeSerializableElement(typeDescriptor, 1, VipTierSerializer2.INSTANCE, proModeConfig.vipTier);
        beginStructure.encodeSerializableElement(typeDescriptor, 2, ProModeConfigSerializer2.INSTANCE, proModeConfig.svipTier);
        beginStructure.encodeIntElement(typeDescriptor, 3, proModeConfig.pointPerCount);
        beginStructure.encodeIntElement(typeDescriptor, 4, proModeConfig.pointPerSecond);
        beginStructure.endStructure(typeDescriptor);
    }
}
