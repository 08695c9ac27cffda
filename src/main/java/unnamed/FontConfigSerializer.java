package unnamed;

import com.rennovel.vlogger.tedit.FontStyle;
import com.rennovel.vlogger.tedit.FontWeight;

import kotlin.Lazy;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.internal.DoubleSerializer;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

/**
 * Serialization strategy for [FontConfig].
 */
public final class FontConfigSerializer implements GeneratedSerializer {
    public static final FontConfigSerializer INSTANCE;

    private static final SerialDescriptor descriptor;

    static {
        FontConfigSerializer fontConfigSerializer = new FontConfigSerializer();
        INSTANCE = fontConfigSerializer;
        // Element order fixes the indices 0..7 used by childSerializers, deserialize and
        // serialize, so reordering one list without the others misroutes values. The flag marks
        // optional elements, so only fontSize and fontFamily are required.
        PluginGeneratedSerialDescriptor pluginGeneratedSerialDescriptor = new PluginGeneratedSerialDescriptor(
                "com.rennovel.vlogger.tedit.FontConfig", fontConfigSerializer, 8);
        pluginGeneratedSerialDescriptor.addElement("fontSize", false);
        pluginGeneratedSerialDescriptor.addElement("fontFamily", false);
        pluginGeneratedSerialDescriptor.addElement("fontWeight", true);
        pluginGeneratedSerialDescriptor.addElement("fontStyle", true);
        pluginGeneratedSerialDescriptor.addElement("fontPath", true);
        pluginGeneratedSerialDescriptor.addElement("strokeWidth", true);
        pluginGeneratedSerialDescriptor.addElement("letterSpacing", true);
        pluginGeneratedSerialDescriptor.addElement("horizontalInset", true);
        descriptor = pluginGeneratedSerialDescriptor;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // Entries follow the descriptor's element order. The fontWeight and fontStyle serializers
        // come from slots 2 and 3 of FontConfig.childSerializers and are fetched lazily on each
        // call.
        Lazy[] serializers = FontConfig.childSerializers;
        return new KSerializer[]{DoubleSerializer.INSTANCE, StringSerializer.INSTANCE,
                (KSerializer) serializers[2].getValue(), (KSerializer) serializers[3].getValue(),
                BuiltinSerializersKt.getNullable(StringSerializer.INSTANCE), DoubleSerializer.INSTANCE, DoubleSerializer.INSTANCE,
                DoubleSerializer.INSTANCE};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return descriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor serialDescriptor = descriptor;
        CompositeDecoder composite = decoder.beginStructure(serialDescriptor);
        Lazy[] serializers = FontConfig.childSerializers;
        // Bit i is set once element i has been read. For input holding only fontSize, fontFamily
        // and fontPath, the mask is 1 | 2 | 16 = 19. The mask goes to the FontConfig constructor
        // along with the values, and unread fields still hold 0.0 or null here.
        int seenMask = 0;
        double fontSize = 0.0d;
        double strokeWidth = 0.0d;
        double letterSpacing = 0.0d;
        double horizontalInset = 0.0d;
        String fontFamily = null;
        FontWeight fontWeight = null;
        FontStyle fontStyle = null;
        String fontPath = null;
        int decoding = 1;
        // Elements may arrive in any order. The loop ends only when decodeElementIndex reports -1,
        // meaning the structure has ended.
        while (decoding != 0) {
            int index = composite.decodeElementIndex(serialDescriptor);
            switch (index) {
                case -1:
                    decoding = 0;
                    continue;
                case 0:
                    fontSize = composite.decodeDoubleElement(serialDescriptor, 0);
                    seenMask |= 1;
                    continue;
                case 1:
                    fontFamily = composite.decodeStringElement(serialDescriptor, 1);
                    seenMask |= 2;
                    continue;
                case 2:
                    // The value read so far is passed back as the previous value, so a repeated
                    // element is decoded against it.
                    fontWeight = (FontWeight) composite.decodeSerializableElement(serialDescriptor, 2,
                            (KSerializer) serializers[2].getValue(), fontWeight);
                    seenMask |= 4;
                    continue;
                case 3:
                    fontStyle = (FontStyle) composite.decodeSerializableElement(serialDescriptor, 3,
                            (KSerializer) serializers[3].getValue(), fontStyle);
                    seenMask |= 8;
                    continue;
                case 4:
                    fontPath = (String) composite.decodeNullableSerializableElement(serialDescriptor, 4,
                            StringSerializer.INSTANCE, fontPath);
                    seenMask |= 16;
                    continue;
                case 5:
                    strokeWidth = composite.decodeDoubleElement(serialDescriptor, 5);
                    seenMask |= 32;
                    continue;
                case 6:
                    letterSpacing = composite.decodeDoubleElement(serialDescriptor, 6);
                    seenMask |= 64;
                    continue;
                case 7:
                    horizontalInset = composite.decodeDoubleElement(serialDescriptor, 7);
                    seenMask |= 128;
                    continue;
                default:
                    // An index outside the descriptor throws UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        composite.endStructure(serialDescriptor);
        return new FontConfig(seenMask, fontSize, fontFamily, fontWeight, fontStyle, fontPath, strokeWidth,
                letterSpacing, horizontalInset);
    }

    @Override
    public final void serialize(Encoder encoder, Object obj) {
        FontConfig fontConfig = (FontConfig) obj;
        // A null object fails here with NullPointerException before anything is written.
        fontConfig.getClass();
        SerialDescriptor serialDescriptor = descriptor;
        CompositeEncoder composite = encoder.beginStructure(serialDescriptor);
        Lazy[] serializers = FontConfig.childSerializers;
        // The two required elements are always written.
        composite.encodeDoubleElement(serialDescriptor, 0, fontConfig.fontSize);
        composite.encodeStringElement(serialDescriptor, 1, fontConfig.fontFamily);
        // An optional element equal to its default (Normal, Normal, null or 0.0) is left out
        // unless the format asks for defaults. Each check is independent, so any subset of
        // optional elements may be written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 2) || fontConfig.fontWeight != FontWeight.Normal) {
            composite.encodeSerializableElement(serialDescriptor, 2, (KSerializer) serializers[2].getValue(),
                    fontConfig.fontWeight);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 3) || fontConfig.fontStyle != FontStyle.Normal) {
            composite.encodeSerializableElement(serialDescriptor, 3, (KSerializer) serializers[3].getValue(),
                    fontConfig.fontStyle);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 4) || fontConfig.fontPath != null) {
            composite.encodeNullableSerializableElement(serialDescriptor, 4, StringSerializer.INSTANCE,
                    fontConfig.fontPath);
        }
        // Double.compare treats -0.0 and NaN as different from 0.0, so those values are still
        // written.
        if (composite.shouldEncodeElementDefault(serialDescriptor, 5) || Double.compare(fontConfig.strokeWidth, 0.0d) != 0) {
            composite.encodeDoubleElement(serialDescriptor, 5, fontConfig.strokeWidth);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 6) || Double.compare(fontConfig.letterSpacing, 0.0d) != 0) {
            composite.encodeDoubleElement(serialDescriptor, 6, fontConfig.letterSpacing);
        }
        if (composite.shouldEncodeElementDefault(serialDescriptor, 7) || Double.compare(fontConfig.horizontalInset, 0.0d) != 0) {
            composite.encodeDoubleElement(serialDescriptor, 7, fontConfig.horizontalInset);
        }
        composite.endStructure(serialDescriptor);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }
}
