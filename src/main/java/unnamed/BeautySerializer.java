package unnamed;

/**
 * Serializer for Beauty with 22 elements: 15 doubles at indices 0..14, then 7 nested objects.
 */
public final class BeautySerializer implements ParentTreeNode {
    public static final BeautySerializer INSTANCE = new BeautySerializer();
    private static final TypeDescriptor descriptor;

    static {
        // Element order fixes indices across all methods, so a new field needs entries here, in
        // deserialize, in serialize and in getChildren. Only body_smooth and neck_wrinkles are
        // registered with true.
        a8a serialDescriptor = new a8a("com.rennovel.vlogger.tedit.Beauty", INSTANCE, 22);
        serialDescriptor.j("blur", false);
        serialDescriptor.j("clarity", false);
        serialDescriptor.j("sharpen", false);
        serialDescriptor.j("pouch_removing", false);
        serialDescriptor.j("remove_nasolabial_folds", false);
        serialDescriptor.j("body_smooth", true);
        serialDescriptor.j("face_plump", false);
        serialDescriptor.j("neck_wrinkles", true);
        serialDescriptor.j("cheek_narrow", false);
        serialDescriptor.j("eye_enlarging", false);
        serialDescriptor.j("eye_bright", false);
        serialDescriptor.j("nose_thinning", false);
        serialDescriptor.j("tooth_whiten", false);
        serialDescriptor.j("reshape_shrink_head", false);
        serialDescriptor.j("reshape_forehead", false);
        serialDescriptor.j("whiten", false);
        serialDescriptor.j("cheek_thinning", false);
        serialDescriptor.j("lipstick", false);
        serialDescriptor.j("eyebrow", false);
        serialDescriptor.j("filter", false);
        serialDescriptor.j("styled_makeup", false);
        serialDescriptor.j("palette", false);
        descriptor = serialDescriptor;
    }

    @Override
    public final Object deserialize(mf4 decoder) {
        TypeDescriptor descriptor = BeautySerializer.descriptor;
        FieldReader reader = decoder.c(descriptor);
        // Absent doubles stay 0.0 and absent objects stay null. The mask tells Beauty which ones
        // were actually read.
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
        int running = 1;
        // Bit i is set when element i is read. For example, body_smooth sets 0x20 and
        // neck_wrinkles sets 0x80, and all 22 elements give 0x3FFFFF.
        int mask = 0;
        while(running != 0) {
            // -1 ends the loop. Any index outside 0..21 goes to UnknownFieldHandler.e, and null is
            // returned.
            int index = reader.getSerializedSize(descriptor);
            switch(index) {
                case -1: {
                    running = 0;
                    break;
                }
                case 0: {
                    blur = reader.E(descriptor, 0);
                    mask |= 1;
                    break;
                }
                case 1: {
                    clarity = reader.E(descriptor, 1);
                    mask |= 2;
                    break;
                }
                case 2: {
                    sharpen = reader.E(descriptor, 2);
                    mask |= 4;
                    break;
                }
                case 3: {
                    pouchRemoving = reader.E(descriptor, 3);
                    mask |= 8;
                    break;
                }
                case 4: {
                    removeNasolabialFolds = reader.E(descriptor, 4);
                    mask |= 16;
                    break;
                }
                case 5: {
                    bodySmooth = reader.E(descriptor, 5);
                    mask |= 0x20;
                    break;
                }
                case 6: {
                    facePlump = reader.E(descriptor, 6);
                    mask |= 0x40;
                    break;
                }
                case 7: {
                    neckWrinkles = reader.E(descriptor, 7);
                    mask |= 0x80;
                    break;
                }
                case 8: {
                    cheekNarrow = reader.E(descriptor, 8);
                    mask |= 0x100;
                    break;
                }
                case 9: {
                    eyeEnlarging = reader.E(descriptor, 9);
                    mask |= 0x200;
                    break;
                }
                case 10: {
                    eyeBright = reader.E(descriptor, 10);
                    mask |= 0x400;
                    break;
                }
                case 11: {
                    noseThinning = reader.E(descriptor, 11);
                    mask |= 0x800;
                    break;
                }
                case 12: {
                    toothWhiten = reader.E(descriptor, 12);
                    mask |= 0x1000;
                    break;
                }
                case 13: {
                    reshapeShrinkHead = reader.E(descriptor, 13);
                    mask |= 0x2000;
                    break;
                }
                case 14: {
                    reshapeForehead = reader.E(descriptor, 14);
                    mask |= 0x4000;
                    break;
                }
                case 15: {
                    // Nested objects pass their serializer and the value read so far, which is
                    // null on first read.
                    whiten = (WhitenConfig)reader.y(descriptor, 15, WhitenSerializer.INSTANCE, whiten);
                    mask |= 0x8000;
                    break;
                }
                case 16: {
                    cheekThinning = (CheekThinning)reader.y(descriptor, 16, CheekThinningSerializer.INSTANCE, cheekThinning);
                    mask |= 0x10000;
                    break;
                }
                case 17: {
                    lipstick = (Lipstick)reader.y(descriptor, 17, LipstickSerializer.INSTANCE, lipstick);
                    mask |= 0x20000;
                    break;
                }
                case 18: {
                    eyebrow = (Eyebrow)reader.y(descriptor, 18, EyebrowSerializer.INSTANCE, eyebrow);
                    mask |= 0x40000;
                    break;
                }
                case 19: {
                    filter = (Filter)reader.y(descriptor, 19, FilterSerializer.INSTANCE, filter);
                    mask |= 0x80000;
                    break;
                }
                case 20: {
                    styledMakeup = (StyledMakeup)reader.y(descriptor, 20, StyledMakeupSerializer.INSTANCE, styledMakeup);
                    mask |= 0x100000;
                    break;
                }
                case 21: {
                    palette = (Palette)reader.y(descriptor, 21, PaletteSerializer.INSTANCE, palette);
                    mask |= 0x200000;
                    break;
                }
                default: {
                    UnknownFieldHandler.e(index);
                    return null;
                }
            }
        }
        reader.b(descriptor);
        return new Beauty(mask, blur, clarity, sharpen, pouchRemoving, removeNasolabialFolds, bodySmooth, facePlump, neckWrinkles, cheekNarrow, eyeEnlarging, eyeBright, noseThinning, toothWhiten, reshapeShrinkHead, reshapeForehead, whiten, cheekThinning, lipstick, eyebrow, filter, styledMakeup, palette);
    }

    @Override
    public final void serialize(SerialEncoder encoder, Object value) {
        Beauty beauty = (Beauty)value;
        // getClass() doubles as a null check, so a null value throws NullPointerException.
        beauty.getClass();
        TypeDescriptor descriptor = BeautySerializer.descriptor;
        StructuredEncoder writer = encoder.c(descriptor);
        // bodySmooth and neckWrinkles are kept in locals because they decide the two conditional
        // writes below.
        double blur = beauty.blur;
        double neckWrinkles = beauty.neckWrinkles;
        double bodySmooth = beauty.bodySmooth;
        writer.l(descriptor, 0, blur);
        writer.l(descriptor, 1, beauty.clarity);
        writer.l(descriptor, 2, beauty.sharpen);
        writer.l(descriptor, 3, beauty.pouchRemoving);
        writer.l(descriptor, 4, beauty.removeNasolabialFolds);
        // Double.compare treats -0.0 and NaN as different from 0.0, so those values are still
        // written. Only an exact +0.0 is skipped, unless writer.e(descriptor) is true.
        if(writer.e(descriptor) || Double.compare(bodySmooth, 0.0) != 0) {
            writer.l(descriptor, 5, bodySmooth);
        }
        writer.l(descriptor, 6, beauty.facePlump);
        if(writer.e(descriptor) || Double.compare(neckWrinkles, 0.0) != 0) {
            writer.l(descriptor, 7, neckWrinkles);
        }
        writer.l(descriptor, 8, beauty.cheekNarrow);
        writer.l(descriptor, 9, beauty.eyeEnlarging);
        writer.l(descriptor, 10, beauty.eyeBright);
        writer.l(descriptor, 11, beauty.noseThinning);
        writer.l(descriptor, 12, beauty.toothWhiten);
        writer.l(descriptor, 13, beauty.reshapeShrinkHead);
        writer.l(descriptor, 14, beauty.reshapeForehead);
        // The nested objects are always passed to k, with no null check here.
        writer.k(descriptor, 15, WhitenSerializer.INSTANCE, beauty.whiten);
        writer.k(descriptor, 16, CheekThinningSerializer.INSTANCE, beauty.cheekThinning);
        writer.k(descriptor, 17, LipstickSerializer.INSTANCE, beauty.lipstick);
        writer.k(descriptor, 18, EyebrowSerializer.INSTANCE, beauty.eyebrow);
        writer.k(descriptor, 19, FilterSerializer.INSTANCE, beauty.filter);
        writer.k(descriptor, 20, StyledMakeupSerializer.INSTANCE, beauty.styledMakeup);
        writer.k(descriptor, 21, PaletteSerializer.INSTANCE, beauty.palette);
        writer.b(descriptor);
    }

    @Override
    public final th7[] getChildren() {
        iy4 doubleSerializer = iy4.a;
        // 15 double serializers, then the 7 nested ones, in descriptor index order.
        return new th7[]{doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, doubleSerializer, WhitenSerializer.INSTANCE, CheekThinningSerializer.INSTANCE, LipstickSerializer.INSTANCE, EyebrowSerializer.INSTANCE, FilterSerializer.INSTANCE, StyledMakeupSerializer.INSTANCE, PaletteSerializer.INSTANCE};
    }

    @Override
    public final th7[] getChildrenOrEmpty() {
        return GraphicsUtils.a;
    }

    @Override
    public final TypeDescriptor getDescriptor() {
        return BeautySerializer.descriptor;
    }
}
