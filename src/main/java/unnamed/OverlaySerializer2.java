/*
 * Converts Overlay objects to and from kotlinx.serialization formats using a hand-built descriptor
 * of eight elements. Decoding reads elements in whatever order the decoder reports and records
 * each element it reads as a bit in a mask. It then passes that mask and the values to the Overlay
 * constructor. Encoding always writes the four required elements, and writes the four optional
 * ones only when they differ from their default or the format asks for defaults. childSerializers
 * lists element serializers in descriptor order.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.LongSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class OverlaySerializer2 implements GeneratedSerializer {
    public static final OverlaySerializer2 INSTANCE = new OverlaySerializer2();
    private static final SerialDescriptor descriptor;

    static {
        // The element count of 8 must match the eight addElement calls and the index switches
        // below. The flag on each addElement marks elements 4 to 7 as optional.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Overlay", INSTANCE, 8);
        serialDescriptor.addElement("id", false);
        serialDescriptor.addElement("asset_path", false);
        serialDescriptor.addElement("pts", false);
        serialDescriptor.addElement("duration", false);
        serialDescriptor.addElement("transform_id", true);
        serialDescriptor.addElement("created_at_ms", true);
        serialDescriptor.addElement("packaging_template_bound", true);
        serialDescriptor.addElement("display_name", true);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder c = decoder.beginStructure(serialDescriptor);
        // Locals start at 0, null or false, so elements missing from the input reach the
        // constructor with those values. Bit n of i is set only for an element that was actually
        // read.
        long j = 0;
        String str = null;
        String str2 = null;
        String str3 = null;
        boolean z = false;
        String str4 = null;
        int i = 0;
        long j2 = 0;
        long j3 = 0;
        boolean z2 = true;
        while (z2) {
            int w = c.decodeElementIndex(serialDescriptor);
            switch (w) {
                // decodeElementIndex returns -1 once no elements remain, which ends the loop.
                case -1:
                    z2 = false;
                    break;
                case 0:
                    str = c.decodeStringElement(serialDescriptor, 0);
                    // The bit values are: id 1, asset_path 2, pts 4, duration 8, transform_id 16,
                    // created_at_ms 32, packaging_template_bound 64, display_name 128. Input
                    // holding only the four required elements gives i = 15.
                    i |= 1;
                    break;
                case 1:
                    str2 = c.decodeStringElement(serialDescriptor, 1);
                    i |= 2;
                    break;
                case 2:
                    j2 = c.decodeLongElement(serialDescriptor, 2);
                    i |= 4;
                    break;
                case 3:
                    j = c.decodeLongElement(serialDescriptor, 3);
                    i |= 8;
                    break;
                case 4:
                    // The current str3 is passed as the previous value, so a repeated element
                    // hands the decoder the earlier result.
                    str3 = c.decodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str3);
                    i |= 16;
                    break;
                case 5:
                    j3 = c.decodeLongElement(serialDescriptor, 5);
                    i |= 32;
                    break;
                case 6:
                    z = c.decodeBooleanElement(serialDescriptor, 6);
                    i |= 64;
                    break;
                case 7:
                    str4 = c.decodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str4);
                    i |= 128;
                    break;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(w);
            }
        }
        c.endStructure(serialDescriptor);
        // The argument order differs from the order of the locals: pts (j2) comes before duration
        // (j), and created_at_ms (j3) comes after transform_id.
        return new Overlay(i, str, str2, j2, j, str3, j3, z, str4);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        Overlay overlay = (Overlay) obj;
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder c = encoder.beginStructure(serialDescriptor);
        String str = overlay.id;
        String str2 = overlay.displayName;
        boolean z = overlay.packagingTemplateBound;
        long j = overlay.createdAtMs;
        String str3 = overlay.transformId;
        // Elements 0 to 3 are written in descriptor order with no default check.
        c.encodeStringElement(serialDescriptor, 0, str);
        c.encodeStringElement(serialDescriptor, 1, overlay.assetPath);
        c.encodeLongElement(serialDescriptor, 2, overlay.pts);
        c.encodeLongElement(serialDescriptor, 3, overlay.duration);
        // An optional element holding its default (null, 0 or false) is skipped unless
        // shouldEncodeElementDefault asks for it. For example, created_at_ms 0 is normally
        // omitted, while 250 is written.
        if (c.shouldEncodeElementDefault(serialDescriptor, 4) || str3 != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE, str3);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 5) || j != 0) {
            c.encodeLongElement(serialDescriptor, 5, j);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 6) || z) {
            c.encodeBooleanElement(serialDescriptor, 6, z);
        }
        if (c.shouldEncodeElementDefault(serialDescriptor, 7) || str2 != null) {
            c.encodeNullableSerializableElement(serialDescriptor, 7, StringSerializer.INSTANCE, str2);
        }
        c.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Overlay has no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        StringSerializer stringSerializer = StringSerializer.INSTANCE;
        KSerializer nullable = BuiltinSerializersKt.getNullable(stringSerializer);
        KSerializer nullable1 = BuiltinSerializersKt.getNullable(stringSerializer);
        LongSerializer longSerializer = LongSerializer.INSTANCE;
        // The order matches the descriptor: two strings, two longs, a nullable string, a long, a
        // boolean and a nullable string.
        return new KSerializer[]{stringSerializer, stringSerializer, longSerializer, longSerializer, nullable, longSerializer, BooleanSerializer.INSTANCE, nullable1};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }
}
