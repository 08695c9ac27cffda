/*
 * Serializes the Background style through kotlinx.serialization as 16 named elements: a required
 * color string and fifteen optional fields. deserialize reads elements in whatever order the
 * decoder reports them, records each decoded index in a bit mask, and passes the mask with the
 * values to the Background constructor. serialize always writes color, and writes each other field
 * only when it differs from the default this class checks or the encoder asks for defaults. The
 * descriptor from the static block fixes names and indices, and deserialize, serialize and
 * childSerializers all match it position for position.
 */
package unnamed;

import kotlinx.serialization.internal.BooleanSerializer;
import kotlinx.serialization.builtins.BuiltinSerializersKt;
import kotlinx.serialization.encoding.CompositeDecoder;
import kotlinx.serialization.encoding.CompositeEncoder;
import kotlinx.serialization.encoding.Decoder;
import kotlinx.serialization.encoding.Encoder;
import kotlinx.serialization.internal.FloatSerializer;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.IntSerializer;
import kotlinx.serialization.KSerializer;
import kotlinx.serialization.internal.PluginGeneratedSerialDescriptor;
import kotlinx.serialization.internal.PluginHelperInterfacesKt;
import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.StringSerializer;
import kotlinx.serialization.UnknownFieldException;

public final class BackgroundStyleSerializer implements GeneratedSerializer {
    /**
     * INSTANCE is declared before the static block because the descriptor is built with it. Static
     * fields initialise in textual order, so reversing them would pass null.
     */
    public static final BackgroundStyleSerializer INSTANCE = new BackgroundStyleSerializer();
    private static final SerialDescriptor descriptor;

    static {
        // The 16 is the element count and must equal the number of addElement calls. The boolean
        // marks an element optional, and only color at index 0 is false, making it the one
        // required element.
        PluginGeneratedSerialDescriptor generatedDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Style.Background", INSTANCE, 16);
        generatedDescriptor.addElement("color", false);
        generatedDescriptor.addElement("padding_top", true);
        generatedDescriptor.addElement("padding_bottom", true);
        generatedDescriptor.addElement("padding_trailing", true);
        generatedDescriptor.addElement("padding_leading", true);
        generatedDescriptor.addElement("stroke_color", true);
        generatedDescriptor.addElement("stroke_width", true);
        generatedDescriptor.addElement("corner_radius", true);
        generatedDescriptor.addElement("is_enabled", true);
        generatedDescriptor.addElement("offset_scale_x", true);
        generatedDescriptor.addElement("offset_scale_y", true);
        generatedDescriptor.addElement("layout", true);
        generatedDescriptor.addElement("alpha", true);
        generatedDescriptor.addElement("margin_scale_x", true);
        generatedDescriptor.addElement("margin_scale_y", true);
        generatedDescriptor.addElement("corner_radius_scale", true);
        descriptor = generatedDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        // The locals start at zero, false or null as placeholders. seenMask tells the Background
        // constructor which of them were actually decoded.
        CompositeDecoder reader = decoder.beginStructure(BackgroundStyleSerializer.descriptor);
        float paddingTop = 0.0F;
        float paddingBottom = 0.0F;
        float paddingTrailing = 0.0F;
        float paddingLeading = 0.0F;
        float offsetScaleX = 0.0F;
        float offsetScaleY = 0.0F;
        Float cornerRadiusScale = null;
        Float marginScaleY = null;
        Float marginScaleX = null;
        int reading = 1;
        Integer layout = null;
        // Bit i is set when element i is decoded; a stream holding only color and alpha gives 1 |
        // 4096 = 4097.
        int seenMask = 0;
        String color = null;
        String strokeColor = null;
        int strokeWidth = 0;
        int cornerRadius = 0;
        boolean isEnabled = false;
        int alpha = 0;
        while (reading != 0) {
            int index = reader.decodeElementIndex(BackgroundStyleSerializer.descriptor);
            switch (index) {
                // -1 is CompositeDecoder.DECODE_DONE, which ends the loop.
                case -1:
                    reading = 0;
                    break;
                case 0:
                    color = reader.decodeStringElement(BackgroundStyleSerializer.descriptor, 0);
                    seenMask |= 1;
                    break;
                case 1:
                    paddingTop = reader.decodeFloatElement(BackgroundStyleSerializer.descriptor, 1);
                    seenMask |= 2;
                    break;
                case 2:
                    paddingBottom = reader.decodeFloatElement(BackgroundStyleSerializer.descriptor, 2);
                    seenMask |= 4;
                    break;
                case 3:
                    paddingTrailing = reader.decodeFloatElement(BackgroundStyleSerializer.descriptor, 3);
                    seenMask |= 8;
                    break;
                case 4:
                    paddingLeading = reader.decodeFloatElement(BackgroundStyleSerializer.descriptor, 4);
                    seenMask |= 16;
                    break;
                case 5:
                    // strokeColor, layout and the three scale floats are decoded through nullable
                    // serializers. An explicit null in the input therefore stays null, while the
                    // bit still records the element as present.
                    strokeColor = reader.decodeNullableSerializableElement(BackgroundStyleSerializer.descriptor, 5, StringSerializer.INSTANCE, strokeColor);
                    seenMask |= 32;
                    break;
                case 6:
                    strokeWidth = reader.decodeIntElement(BackgroundStyleSerializer.descriptor, 6);
                    seenMask |= 64;
                    break;
                case 7:
                    cornerRadius = reader.decodeIntElement(BackgroundStyleSerializer.descriptor, 7);
                    seenMask |= 128;
                    break;
                case 8:
                    isEnabled = reader.decodeBooleanElement(BackgroundStyleSerializer.descriptor, 8);
                    seenMask |= 256;
                    break;
                case 9:
                    offsetScaleX = reader.decodeFloatElement(BackgroundStyleSerializer.descriptor, 9);
                    seenMask |= 512;
                    break;
                case 10:
                    offsetScaleY = reader.decodeFloatElement(BackgroundStyleSerializer.descriptor, 10);
                    seenMask |= 1024;
                    break;
                case 11:
                    // layout is read by BackgroundLayoutSerializer into an Integer, not by the
                    // plain int serializer.
                    layout = reader.decodeNullableSerializableElement(BackgroundStyleSerializer.descriptor, 11, BackgroundLayoutSerializer.INSTANCE, layout);
                    seenMask |= 2048;
                    break;
                case 12:
                    alpha = reader.decodeIntElement(BackgroundStyleSerializer.descriptor, 12);
                    seenMask |= 4096;
                    break;
                case 13:
                    marginScaleX = reader.decodeNullableSerializableElement(BackgroundStyleSerializer.descriptor, 13, FloatSerializer.INSTANCE, marginScaleX);
                    seenMask |= 8192;
                    break;
                case 14:
                    marginScaleY = reader.decodeNullableSerializableElement(BackgroundStyleSerializer.descriptor, 14, FloatSerializer.INSTANCE, marginScaleY);
                    seenMask |= 16384;
                    break;
                case 15:
                    cornerRadiusScale = reader.decodeNullableSerializableElement(BackgroundStyleSerializer.descriptor, 15, FloatSerializer.INSTANCE, cornerRadiusScale);
                    seenMask |= 32768;
                    break;
                default:
                    // Any other index, including ones the decoder could not match to a name, ends
                    // decoding with UnknownFieldException.
                    throw new UnknownFieldException(index);
            }
        }
        // endStructure runs before the object is built, so a structure the decoder cannot close
        // fails before any Background is created.
        reader.endStructure(BackgroundStyleSerializer.descriptor);
        // The mask comes first, followed by the values in descriptor index order.
        return new Background(seenMask, color, paddingTop, paddingBottom, paddingTrailing, paddingLeading, strokeColor, strokeWidth, cornerRadius, isEnabled, offsetScaleX, offsetScaleY, layout, alpha, marginScaleX, marginScaleY, cornerRadiusScale);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // All fields are read up front, then written in index order. Color has no default check
        // because it is the required element.
        Background obj = (Background) value;
        SerialDescriptor seialDesc = BackgroundStyleSerializer.descriptor;
        CompositeEncoder cls = encoder.beginStructure(seialDesc);
        String str = obj.color;
        Float iconColor2 = obj.cornerRadiusScale;
        Float marginScaleY2 = obj.marginScaleY;
        Float marginScaleX2 = obj.marginScaleX;
        int alpha2 = obj.alpha;
        Integer integer = obj.layout;
        float offsetScaleY2 = obj.offsetScaleY;
        float offsetScaleX2 = obj.offsetScaleX;
        boolean z = obj.isEnabled;
        int cornerRadius2 = obj.cornerRadius;
        int strokeWidth2 = obj.strokeWidth;
        String strokeColor2 = obj.strokeColor;
        float paddingLeading2 = obj.paddingLeading;
        float paddingTrailing2 = obj.paddingTrailing;
        float paddingBottom2 = obj.paddingBottom;
        float paddingTop2 = obj.paddingTop;
        cls.encodeStringElement(seialDesc, 0, str);
        // An optional element is written when shouldEncodeElementDefault is true or its value
        // differs from the default this method checks. Those defaults are 0 for the floats and
        // ints, null for the nullable fields, true for is_enabled and 255 for alpha.
        if (cls.shouldEncodeElementDefault(seialDesc, 1) || Float.compare(paddingTop2, 0.0F) != 0) {
            cls.encodeFloatElement(seialDesc, 1, paddingTop2);
        }
        // Float.compare treats -0.0F as different from 0.0F, so a negative zero padding is
        // written, where a plain != test would skip it.
        if (cls.shouldEncodeElementDefault(seialDesc, 2) || Float.compare(paddingBottom2, 0.0F) != 0) {
            cls.encodeFloatElement(seialDesc, 2, paddingBottom2);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 3) || Float.compare(paddingTrailing2, 0.0F) != 0) {
            cls.encodeFloatElement(seialDesc, 3, paddingTrailing2);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 4) || Float.compare(paddingLeading2, 0.0F) != 0) {
            cls.encodeFloatElement(seialDesc, 4, paddingLeading2);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 5) || strokeColor2 != null) {
            cls.encodeNullableSerializableElement(seialDesc, 5, StringSerializer.INSTANCE, strokeColor2);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 6) || strokeWidth2 != 0) {
            cls.encodeIntElement(seialDesc, 6, strokeWidth2);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 7) || cornerRadius2 != 0) {
            cls.encodeIntElement(seialDesc, 7, cornerRadius2);
        }
        // The default checked here is true, so only a false is_enabled is written when defaults
        // are not requested.
        if (cls.shouldEncodeElementDefault(seialDesc, 8) || !z) {
            cls.encodeBooleanElement(seialDesc, 8, z);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 9) || Float.compare(offsetScaleX2, 0.0F) != 0) {
            cls.encodeFloatElement(seialDesc, 9, offsetScaleX2);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 10) || Float.compare(offsetScaleY2, 0.0F) != 0) {
            cls.encodeFloatElement(seialDesc, 10, offsetScaleY2);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 11) || integer != null) {
            cls.encodeNullableSerializableElement(seialDesc, 11, BackgroundLayoutSerializer.INSTANCE, integer);
        }
        // Alpha 255 is omitted, while 128 is written as 128.
        if (cls.shouldEncodeElementDefault(seialDesc, 12) || alpha2 != 255) {
            cls.encodeIntElement(seialDesc, 12, alpha2);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 13) || marginScaleX2 != null) {
            cls.encodeNullableSerializableElement(seialDesc, 13, FloatSerializer.INSTANCE, marginScaleX2);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 14) || marginScaleY2 != null) {
            cls.encodeNullableSerializableElement(seialDesc, 14, FloatSerializer.INSTANCE, marginScaleY2);
        }
        if (cls.shouldEncodeElementDefault(seialDesc, 15) || iconColor2 != null) {
            cls.encodeNullableSerializableElement(seialDesc, 15, FloatSerializer.INSTANCE, iconColor2);
        }
        // endStructure closes the structure opened with the same descriptor at the start.
        cls.endStructure(seialDesc);
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Background has no type parameters, so the shared empty serializer array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final KSerializer[] childSerializers() {
        // The returned order must match the descriptor: string; four floats; nullable string; two
        // ints; boolean; two floats; nullable layout; int; three nullable floats.
        StringSerializer stringCodec = StringSerializer.INSTANCE;
        FloatSerializer floatCodec = FloatSerializer.INSTANCE;
        KSerializer nullableString = BuiltinSerializersKt.getNullable(stringCodec);
        KSerializer nullableLayout = BuiltinSerializersKt.getNullable(BackgroundLayoutSerializer.INSTANCE);
        KSerializer nullableMarginX = BuiltinSerializersKt.getNullable(floatCodec);
        KSerializer nullableMarginY = BuiltinSerializersKt.getNullable(floatCodec);
        KSerializer nullableCornerScale = BuiltinSerializersKt.getNullable(floatCodec);

        return new KSerializer[]{stringCodec, floatCodec, floatCodec, floatCodec, floatCodec, nullableString, IntSerializer.INSTANCE, IntSerializer.INSTANCE, BooleanSerializer.INSTANCE, floatCodec, floatCodec, nullableLayout, IntSerializer.INSTANCE, nullableMarginX, nullableMarginY, nullableCornerScale};
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        // The same descriptor instance serves every call, built once in the static block.
        return BackgroundStyleSerializer.descriptor;
    }
}
