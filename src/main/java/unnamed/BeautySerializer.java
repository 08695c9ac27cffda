/*
 * Converts Beauty values to and from kotlinx.serialization formats through one shared INSTANCE and
 * a static descriptor of 22 named elements. The static block fixes each element's index, and
 * deserialize, serialize and childSerializers all depend on that same order: elements 0–14 are
 * doubles and 15–21 are nested objects, each with its own serializer singleton. deserialize
 * collects values into locals and records in a bit mask which indexes arrived, then hands both to
 * the Beauty constructor. serialize writes the fields back in index order and leaves out the two
 * optional doubles when they hold 0.0 and the format does not ask for defaults.
 */
package unnamed;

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
import kotlinx.serialization.UnknownFieldException;

public final class BeautySerializer implements GeneratedSerializer {
    /**
     * Created here and passed to the descriptor as its owning serializer, so the descriptor is
     * tied to this instance.
     */
    public static final BeautySerializer INSTANCE = new BeautySerializer();
    /**
     * Built once in the static block and returned unchanged by getDescriptor; deserialize and
     * serialize read this field directly rather than calling getDescriptor.
     */
    private static final SerialDescriptor descriptor;

    static {
        // The third argument, 22, equals the number of addElement calls below. The order of those
        // calls sets the index under which each field is read and written, so inserting or
        // reordering an element shifts every later index in deserialize, serialize and
        // childSerializers.
        PluginGeneratedSerialDescriptor serialDescriptor = new PluginGeneratedSerialDescriptor("com.rennovel.vlogger.tedit.Beauty", INSTANCE, 22);
        serialDescriptor.addElement("blur", false);
        serialDescriptor.addElement("clarity", false);
        serialDescriptor.addElement("sharpen", false);
        serialDescriptor.addElement("pouch_removing", false);
        serialDescriptor.addElement("remove_nasolabial_folds", false);
        // The second addElement argument marks an element optional. Only body_smooth (index 5) and
        // neck_wrinkles (index 7) are optional, and these are the only two fields serialize may
        // leave out; every other element is declared required.
        serialDescriptor.addElement("body_smooth", true);
        serialDescriptor.addElement("face_plump", false);
        serialDescriptor.addElement("neck_wrinkles", true);
        serialDescriptor.addElement("cheek_narrow", false);
        serialDescriptor.addElement("eye_enlarging", false);
        serialDescriptor.addElement("eye_bright", false);
        serialDescriptor.addElement("nose_thinning", false);
        serialDescriptor.addElement("tooth_whiten", false);
        serialDescriptor.addElement("reshape_shrink_head", false);
        serialDescriptor.addElement("reshape_forehead", false);
        serialDescriptor.addElement("whiten", false);
        serialDescriptor.addElement("cheek_thinning", false);
        serialDescriptor.addElement("lipstick", false);
        serialDescriptor.addElement("eyebrow", false);
        serialDescriptor.addElement("filter", false);
        serialDescriptor.addElement("styled_makeup", false);
        serialDescriptor.addElement("palette", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(Decoder decoder) {
        SerialDescriptor descriptor = BeautySerializer.descriptor;
        CompositeDecoder reader = decoder.beginStructure(descriptor);
        // These are the values for elements that never appear in the input: doubles stay 0.0 and
        // nested objects stay null. They reach the Beauty constructor together with the mask,
        // which records which elements were actually read.
        double blur = 0.0;
        double clarity = 0.0;
        double sharpen = 0.0;
        double pouchRemoving = 0.0;
        double removeNasolabialFolds = 0.0;
        double bodySmooth = 0.0;
        double facePlump = 0.0;
        double neckWrinkles = 0.0;
        double cheekNarrow = 0.0;
        double eyeEnlarging = 0.0;
        double eyeBright = 0.0;
        double noseThinning = 0.0;
        double toothWhiten = 0.0;
        double reshapeShrinkHead = 0.0;
        double reshapeForehead = 0.0;
        WhitenConfig whiten = null;
        CheekThinning cheekThinning = null;
        Lipstick lipstick = null;
        Eyebrow eyebrow = null;
        Filter filter = null;
        StyledMakeup styledMakeup = null;
        Palette palette = null;
        // running stays 1 until decodeElementIndex returns -1. Each decoded element sets bit 1 <<
        // index in mask; for example, reading blur (0) and palette (21) gives 0x1 | 0x200000 =
        // 0x200001. A repeated index sets the same bit again, and the later value overwrites the
        // earlier one.
        int running = 1;
        int mask = 0;
        while(running != 0) {
            // -1 ends the loop; an index outside the descriptor throws UnknownFieldException.
            int index = reader.decodeElementIndex(descriptor);
            switch(index) {
                case -1: {
                    running = 0;
                    break;
                }
                case 0: {
                    blur = reader.decodeDoubleElement(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    clarity = reader.decodeDoubleElement(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    sharpen = reader.decodeDoubleElement(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    pouchRemoving = reader.decodeDoubleElement(descriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    removeNasolabialFolds = reader.decodeDoubleElement(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    bodySmooth = reader.decodeDoubleElement(descriptor, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    facePlump = reader.decodeDoubleElement(descriptor, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    neckWrinkles = reader.decodeDoubleElement(descriptor, 7);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    cheekNarrow = reader.decodeDoubleElement(descriptor, 8);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    eyeEnlarging = reader.decodeDoubleElement(descriptor, 9);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    eyeBright = reader.decodeDoubleElement(descriptor, 10);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    noseThinning = reader.decodeDoubleElement(descriptor, 11);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    toothWhiten = reader.decodeDoubleElement(descriptor, 12);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    reshapeShrinkHead = reader.decodeDoubleElement(descriptor, 13);
                    mask |= 0x2000;
                    break;
                }
                case 14: {
                    reshapeForehead = reader.decodeDoubleElement(descriptor, 14);
                    mask |= 0x4000;
                    break;
                }
                case 15: {
                    // The current local is passed as the previous value, so a format that merges a
                    // repeated element can build on what was already read. The first time the
                    // element is seen, that value is null.
                    whiten = reader.decodeSerializableElement(descriptor, 15, WhitenSerializer.INSTANCE, whiten);
                    mask |= 0x8000;
                    break;
                }
                case 16: {
                    cheekThinning = reader.decodeSerializableElement(descriptor, 16, CheekThinningSerializer.INSTANCE, cheekThinning);
                    mask |= 0x10000;
                    break;
                }
                case 17: {
                    lipstick = reader.decodeSerializableElement(descriptor, 17, LipstickSerializer.INSTANCE, lipstick);
                    mask |= 0x20000;
                    break;
                }
                case 18: {
                    eyebrow = reader.decodeSerializableElement(descriptor, 18, EyebrowSerializer.INSTANCE, eyebrow);
                    mask |= 0x40000;
                    break;
                }
                case 19: {
                    filter = reader.decodeSerializableElement(descriptor, 19, FilterSerializer.INSTANCE, filter);
                    mask |= 0x80000;
                    break;
                }
                case 20: {
                    styledMakeup = reader.decodeSerializableElement(descriptor, 20, StyledMakeupSerializer.INSTANCE, styledMakeup);
                    mask |= 0x100000;
                    break;
                }
                case 21: {
                    palette = reader.decodeSerializableElement(descriptor, 21, PaletteSerializer.INSTANCE, palette);
                    mask |= 0x200000;
                    break;
                }
                default: {
                    throw new UnknownFieldException(index);
                }
            }
        }
        // Closes the structure opened by beginStructure. It comes after the loop has seen -1 and
        // before the object is built.
        reader.endStructure(descriptor);
        // The mask comes first, followed by the field values in descriptor index order 0 to 21.
        return new Beauty(mask, blur, clarity, sharpen, pouchRemoving, removeNasolabialFolds, bodySmooth, facePlump, neckWrinkles, cheekNarrow, eyeEnlarging, eyeBright, noseThinning, toothWhiten, reshapeShrinkHead, reshapeForehead, whiten, cheekThinning, lipstick, eyebrow, filter, styledMakeup, palette);
    }

    @Override
    public final void serialize(Encoder encoder, Object value) {
        // The cast throws ClassCastException for a value that is not a Beauty, and getClass throws
        // NullPointerException for null. Both happen before beginStructure, so nothing is written
        // on either failure.
        Beauty beauty = (Beauty)value;
        beauty.getClass();
        SerialDescriptor descriptor = BeautySerializer.descriptor;
        CompositeEncoder writer = encoder.beginStructure(descriptor);
        double blur = beauty.blur;
        double neckWrinkles = beauty.neckWrinkles;
        double bodySmooth = beauty.bodySmooth;
        // Fields are written in index order 0 to 21. Every required element is written whatever
        // its value.
        writer.encodeDoubleElement(descriptor, 0, blur);
        writer.encodeDoubleElement(descriptor, 1, beauty.clarity);
        writer.encodeDoubleElement(descriptor, 2, beauty.sharpen);
        writer.encodeDoubleElement(descriptor, 3, beauty.pouchRemoving);
        writer.encodeDoubleElement(descriptor, 4, beauty.removeNasolabialFolds);
        // Double.compare decides the skip, not !=. Both -0.0 and NaN compare unequal to 0.0 and
        // are written, so only a positive zero is left out when shouldEncodeElementDefault returns
        // false.
        if(writer.shouldEncodeElementDefault(descriptor, 5) || Double.compare(bodySmooth, 0.0) != 0) {
            writer.encodeDoubleElement(descriptor, 5, bodySmooth);
        }
        writer.encodeDoubleElement(descriptor, 6, beauty.facePlump);
        // neck_wrinkles at index 7 follows the same rule as body_smooth.
        if(writer.shouldEncodeElementDefault(descriptor, 7) || Double.compare(neckWrinkles, 0.0) != 0) {
            writer.encodeDoubleElement(descriptor, 7, neckWrinkles);
        }
        writer.encodeDoubleElement(descriptor, 8, beauty.cheekNarrow);
        writer.encodeDoubleElement(descriptor, 9, beauty.eyeEnlarging);
        writer.encodeDoubleElement(descriptor, 10, beauty.eyeBright);
        writer.encodeDoubleElement(descriptor, 11, beauty.noseThinning);
        writer.encodeDoubleElement(descriptor, 12, beauty.toothWhiten);
        writer.encodeDoubleElement(descriptor, 13, beauty.reshapeShrinkHead);
        writer.encodeDoubleElement(descriptor, 14, beauty.reshapeForehead);
        // Nested objects are written unconditionally, through the same singletons that deserialize
        // uses and childSerializers lists.
        writer.encodeSerializableElement(descriptor, 15, WhitenSerializer.INSTANCE, beauty.whiten);
        writer.encodeSerializableElement(descriptor, 16, CheekThinningSerializer.INSTANCE, beauty.cheekThinning);
        writer.encodeSerializableElement(descriptor, 17, LipstickSerializer.INSTANCE, beauty.lipstick);
        writer.encodeSerializableElement(descriptor, 18, EyebrowSerializer.INSTANCE, beauty.eyebrow);
        writer.encodeSerializableElement(descriptor, 19, FilterSerializer.INSTANCE, beauty.filter);
        writer.encodeSerializableElement(descriptor, 20, StyledMakeupSerializer.INSTANCE, beauty.styledMakeup);
        writer.encodeSerializableElement(descriptor, 21, PaletteSerializer.INSTANCE, beauty.palette);
        // Closes the structure opened by beginStructure above.
        writer.endStructure(descriptor);
    }

    @Override
    public final KSerializer[] childSerializers() {
        DoubleSerializer doubleSerializer = DoubleSerializer.INSTANCE;
        // The array is indexed like the descriptor: fifteen DoubleSerializer entries for elements
        // 0–14, then the seven nested serializers for 15–21 in the same order as the addElement
        // calls.
        return new KSerializer[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, WhitenSerializer.INSTANCE, CheekThinningSerializer.INSTANCE, LipstickSerializer.INSTANCE, EyebrowSerializer.INSTANCE, FilterSerializer.INSTANCE, StyledMakeupSerializer.INSTANCE, PaletteSerializer.INSTANCE};
    }

    @Override
    public final KSerializer[] typeParametersSerializers() {
        // Beauty takes no type parameters, so the shared empty array is returned.
        return PluginHelperInterfacesKt.EMPTY_SERIALIZER_ARRAY;
    }

    @Override
    public final SerialDescriptor getDescriptor() {
        return BeautySerializer.descriptor;
    }
}
