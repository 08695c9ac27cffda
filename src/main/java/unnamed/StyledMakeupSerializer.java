/*
 * Reads and writes a StyledMakeup as a seven-element structure. Element 0, active, is an optional
 * nullable string, and elements 1 to 6 are required StyledMakeupValue entries handled by
 * StyledMakeupValueSerializer. The static block creates the single instance and its descriptor,
 * and childSerializers lists element serializers in the same index order. deserialize accepts
 * elements in whatever order the decoder reports them, records each arrival as a bit in flags, and
 * hands flags with all seven fields to the StyledMakeup constructor. serialize writes them back in
 * index order.
 */
package unnamed;

import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class StyledMakeupSerializer implements GeneratedSerializer {
    public static final StyledMakeupSerializer INSTANCE;
    private static final SerialDescriptor descriptor;

    static {
        StyledMakeupSerializer serializer = new StyledMakeupSerializer();
        INSTANCE = serializer;
        PluginGeneratedSerialDescriptor desc =
                new PluginGeneratedSerialDescriptor(
                        "com.rennovel.vlogger.tedit.Beauty.StyledMakeup", serializer, 7);
        // true marks active as optional; the other six elements are declared required.
        desc.addElement("active", true);
        desc.addElement("youya", false);
        desc.addElement("nvshen", false);
        desc.addElement("insfeng2", false);
        desc.addElement("qingtou", false);
        desc.addElement("qise", false);
        desc.addElement("babi", false);
        descriptor = desc;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // Element k sets bit 1 << k. Input holding only active and the first value gives flags 3,
        // and a full record gives 127.
        int flags = 0;
        SerialDescriptor desc = descriptor;
        CompositeDecoder composite = decoder.beginStructure(desc);
        String active = null;
        StyledMakeupValue youya = null;
        StyledMakeupValue nvshen = null;
        StyledMakeupValue insfeng2 = null;
        StyledMakeupValue qingtou = null;
        StyledMakeupValue qise = null;
        StyledMakeupValue babi = null;
        // index becomes 1 only when the decoder returns -1, which ends the loop through the check
        // after the switch.
        int index = 0;
        while (true) {
            int propertyId = composite.decodeElementIndex(desc);
            switch (propertyId) {
                case 0:
                    // active uses the nullable element call, so an explicit null is accepted and
                    // kept.
                    active =
                            (String)
                                    composite.decodeNullableSerializableElement(
                                            desc, 0, StringSerializer.INSTANCE, active);
                    flags |= 1;
                    break;
                case 1:
                    // Each required element passes the value decoded so far as the previous value,
                    // so a repeated key hands the earlier value back to the serializer.
                    youya =
                            
                                    composite.decodeSerializableElement(
                                            desc,
                                            1,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            youya);
                    flags |= 2;
                    break;
                case 2:
                    nvshen =
                            
                                    composite.decodeSerializableElement(
                                            desc,
                                            2,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            nvshen);
                    flags |= 4;
                    break;
                case 3:
                    insfeng2 =
                            
                                    composite.decodeSerializableElement(
                                            desc,
                                            3,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            insfeng2);
                    flags |= 8;
                    break;
                case 4:
                    qingtou =
                            
                                    composite.decodeSerializableElement(
                                            desc,
                                            4,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            qingtou);
                    flags |= 16;
                    break;
                case 5:
                    qise =
                            
                                    composite.decodeSerializableElement(
                                            desc,
                                            5,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            qise);
                    flags |= 32;
                    break;
                case 6:
                    babi =
                            
                                    composite.decodeSerializableElement(
                                            desc,
                                            6,
                                            StyledMakeupValueSerializer.INSTANCE,
                                            babi);
                    flags |= 64;
                    break;
                case -1:
                    index = 1;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(propertyId);
            }
            if (index != 0) {
                composite.endStructure(desc);
                // Fields never seen stay null, and their bits stay clear in flags.
                return new StyledMakeup(
                        flags, active, youya, nvshen, insfeng2, qingtou, qise, babi);
            }
        }
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        StyledMakeup styledMakeup = (StyledMakeup) value;
        styledMakeup.getClass();
        String str = styledMakeup.active;
        SerialDescriptor desc = descriptor;
        CompositeEncoder structuredEncoder = encoder.beginStructure(desc);
        // When shouldEncodeElementDefault returns false, a null active is left out of the output.
        if (structuredEncoder.shouldEncodeElementDefault(desc, 0) || str != null) {
            structuredEncoder.encodeNullableSerializableElement(
                    desc, 0, StringSerializer.INSTANCE, str);
        }
        StyledMakeupValueSerializer valueSerializer = StyledMakeupValueSerializer.INSTANCE;
        // The six values are always written, in index order, through one shared serializer
        // instance.
        structuredEncoder.encodeSerializableElement(desc, 1, valueSerializer, styledMakeup.youya);
        structuredEncoder.encodeSerializableElement(desc, 2, valueSerializer, styledMakeup.nvshen);
        structuredEncoder.encodeSerializableElement(desc, 3, valueSerializer, styledMakeup.insfeng2);
        structuredEncoder.encodeSerializableElement(desc, 4, valueSerializer, styledMakeup.qingtou);
        structuredEncoder.encodeSerializableElement(desc, 5, valueSerializer, styledMakeup.qise);
        structuredEncoder.encodeSerializableElement(desc, 6, valueSerializer, styledMakeup.babi);
        structuredEncoder.endStructure(desc);
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The nullable wrapper on element 0 matches its nullable decode and encode; the order
        // follows the descriptor indices.
        return new KSerializer[] {
            BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE),
            StyledMakeupValueSerializer.INSTANCE,
            StyledMakeupValueSerializer.INSTANCE,
            StyledMakeupValueSerializer.INSTANCE,
            StyledMakeupValueSerializer.INSTANCE,
            StyledMakeupValueSerializer.INSTANCE,
            StyledMakeupValueSerializer.INSTANCE
        };
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // The type has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
