/*
 * Builds static lookup tables from BeautyParamType keys to pairs of source and target objects,
 * plus three Beauty presets. All of them are filled once, on class initialisation. The first table
 * holds 47 face, reshape, lip, eyebrow and filter entries wrapped in FunctionPair. The second
 * holds 6 styled-makeup entries wrapped in ParamExtractor, so a type has to be looked up in the
 * table that lists it. Each pair combines one of three source classes with one of two target
 * classes, each built from a byte argument. Callers read the public static fields, and nothing in
 * this class reassigns them after the static block.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.BeautyParamType;

import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

/**
 * Declared abstract with only static members, so it is never instantiated. The first access to any
 * field runs the static block below, which assigns all five fields.
 */
public abstract class BeautyParamRegistry {

    /**
     * A type not listed in the static block, including every styled-makeup type, gives null from
     * get, so those types have to be read from styledMakeupParamMap instead.
     */
    public static final Map<BeautyParamType, FunctionPair> beautyParamMap;

    /**
     * Same key type as beautyParamMap, but its values are ParamExtractor rather than FunctionPair,
     * so a caller must know which table a type belongs to before it can use the value.
     */
    public static final Map<BeautyParamType, ParamExtractor> styledMakeupParamMap;

    /**
     * Holds Beauty.LIGHT. It is assigned after both maps in the static block.
     */
    public static final Beauty primaryConfig;

    /**
     * Holds Beauty.NATURAL.
     */
    public static final Beauty secondaryConfig;

    /**
     * Holds Beauty.STRONG.
     */
    public static final Beauty tertiaryConfig;

    static {
        // MapsKt.mapOf keeps the listed order when iterating, and a repeated key would keep only
        // its last pair. All 47 keys here are distinct. Across both tables, no class-and-byte
        // combination appears twice. For example, BeautySourceLambdas takes every value from 0 to
        // 29 exactly once, and BeautyExtraSourceLambdas every value from 0 to 11.
        beautyParamMap = MapsKt.mapOf(
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH, new FunctionPair(new SharedSourceLambdas((byte) 19), new SharedTargetLambdas((byte) 12))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_CLARITY, new FunctionPair(new BeautySourceLambdas((byte) 1), new SharedTargetLambdas((byte) 24))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN, new FunctionPair(new BeautySourceLambdas((byte) 13), new BeautyTargetLambdas((byte) 6))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH, new FunctionPair(new BeautySourceLambdas((byte) 25), new BeautyTargetLambdas((byte) 18))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_PLUMP, new FunctionPair(new BeautyExtraSourceLambdas((byte) 7), new SharedTargetLambdas((byte) 7))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES, new FunctionPair(new BeautyExtraSourceLambdas((byte) 0), new BeautyTargetLambdas((byte) 22))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT, new FunctionPair(new BeautyExtraSourceLambdas((byte) 11), new SharedTargetLambdas((byte) 8))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE, new FunctionPair(new SharedSourceLambdas((byte) 22), new SharedTargetLambdas((byte) 9))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE, new FunctionPair(new SharedSourceLambdas((byte) 23), new SharedTargetLambdas((byte) 10))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE, new FunctionPair(new SharedSourceLambdas((byte) 24), new SharedTargetLambdas((byte) 11))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH, new FunctionPair(new SharedSourceLambdas((byte) 25), new SharedTargetLambdas((byte) 13))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_SHRINK_HEAD, new FunctionPair(new SharedSourceLambdas((byte) 27), new SharedTargetLambdas((byte) 14))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD, new FunctionPair(new SharedSourceLambdas((byte) 28), new SharedTargetLambdas((byte) 15))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH, new FunctionPair(new SharedSourceLambdas((byte) 29), new SharedTargetLambdas((byte) 16))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS, new FunctionPair(new BeautySourceLambdas((byte) 0), new SharedTargetLambdas((byte) 17))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN, new FunctionPair(new BeautySourceLambdas((byte) 2), new SharedTargetLambdas((byte) 19))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI, new FunctionPair(new BeautySourceLambdas((byte) 3), new SharedTargetLambdas((byte) 20))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI, new FunctionPair(new BeautySourceLambdas((byte) 4), new SharedTargetLambdas((byte) 21))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_ROSY, new FunctionPair(new BeautySourceLambdas((byte) 5), new SharedTargetLambdas((byte) 22))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL, new FunctionPair(new BeautySourceLambdas((byte) 6), new SharedTargetLambdas((byte) 23))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL, new FunctionPair(new BeautySourceLambdas((byte) 8), new SharedTargetLambdas((byte) 25))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY, new FunctionPair(new BeautySourceLambdas((byte) 9), new SharedTargetLambdas((byte) 26))),
                TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE, new FunctionPair(new BeautySourceLambdas((byte) 10), new SharedTargetLambdas((byte) 27))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_LIP_FUGUHONG, new FunctionPair(new BeautySourceLambdas((byte) 11), new SharedTargetLambdas((byte) 28))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_LIP_SHAONVFEN, new FunctionPair(new BeautySourceLambdas((byte) 12), new SharedTargetLambdas((byte) 29))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_LIP_YUANQIJU, new FunctionPair(new BeautySourceLambdas((byte) 14), new BeautyTargetLambdas((byte) 1))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_LIP_XIYOUSE, new FunctionPair(new BeautySourceLambdas((byte) 15), new BeautyTargetLambdas((byte) 2))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_LIP_XIGUAHONG, new FunctionPair(new BeautySourceLambdas((byte) 16), new BeautyTargetLambdas((byte) 3))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_LIP_SIRONGHONG, new FunctionPair(new BeautySourceLambdas((byte) 17), new BeautyTargetLambdas((byte) 4))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_LIP_ZANGJUSE, new FunctionPair(new BeautySourceLambdas((byte) 18), new BeautyTargetLambdas((byte) 5))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_LIP_MEIZISE, new FunctionPair(new BeautySourceLambdas((byte) 20), new BeautyTargetLambdas((byte) 7))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_LIP_SHANHUSE, new FunctionPair(new BeautySourceLambdas((byte) 21), new BeautyTargetLambdas((byte) 8))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_LIP_DOUSHAFEN, new FunctionPair(new BeautySourceLambdas((byte) 22), new BeautyTargetLambdas((byte) 9))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_EYEBROW_ZONGSE, new FunctionPair(new BeautySourceLambdas((byte) 23), new BeautyTargetLambdas((byte) 10))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_EYEBROW_CUHEI, new FunctionPair(new BeautySourceLambdas((byte) 24), new BeautyTargetLambdas((byte) 12))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_EYEBROW_HEISE, new FunctionPair(new BeautySourceLambdas((byte) 26), new BeautyTargetLambdas((byte) 13))),
                TuplesKt.to(BeautyParamType.TYPE_MAKEUP_EYEBROW_XIHEI, new FunctionPair(new BeautySourceLambdas((byte) 27), new BeautyTargetLambdas((byte) 14))),
                TuplesKt.to(BeautyParamType.TYPE_FILTER_NAIYOU, new FunctionPair(new BeautySourceLambdas((byte) 28), new BeautyTargetLambdas((byte) 15))),
                TuplesKt.to(BeautyParamType.TYPE_FILTER_YANGQI, new FunctionPair(new BeautySourceLambdas((byte) 29), new BeautyTargetLambdas((byte) 16))),
                TuplesKt.to(BeautyParamType.TYPE_FILTER_LUOLITA, new FunctionPair(new BeautyExtraSourceLambdas((byte) 1), new BeautyTargetLambdas((byte) 17))),
                TuplesKt.to(BeautyParamType.TYPE_FILTER_BEIHAIDAO, new FunctionPair(new BeautyExtraSourceLambdas((byte) 2), new BeautyTargetLambdas((byte) 19))),
                TuplesKt.to(BeautyParamType.TYPE_FILTER_RIZA, new FunctionPair(new BeautyExtraSourceLambdas((byte) 3), new BeautyTargetLambdas((byte) 20))),
                TuplesKt.to(BeautyParamType.TYPE_FILTER_NUANYANG, new FunctionPair(new BeautyExtraSourceLambdas((byte) 4), new BeautyTargetLambdas((byte) 21))),
                TuplesKt.to(BeautyParamType.TYPE_FILTER_WENROU, new FunctionPair(new BeautyExtraSourceLambdas((byte) 5), new BeautyTargetLambdas((byte) 23))),
                TuplesKt.to(BeautyParamType.TYPE_FILTER_CHUJIAN, new FunctionPair(new BeautyExtraSourceLambdas((byte) 6), new BeautyTargetLambdas((byte) 24))),
                TuplesKt.to(BeautyParamType.TYPE_FILTER_MEISHIJIAOPIAN, new FunctionPair(new BeautyExtraSourceLambdas((byte) 8), new BeautyTargetLambdas((byte) 25))),
                TuplesKt.to(BeautyParamType.TYPE_FILTER_LANDIAOJIAOPIAN, new FunctionPair(new BeautyExtraSourceLambdas((byte) 9), new BeautyTargetLambdas((byte) 26))));
        // The six styled-makeup entries use byte arguments that beautyParamMap does not use for
        // the same class. For example, SharedTargetLambdas takes 4, 5, 6 and 18 here and none of
        // those in the first table.
        styledMakeupParamMap = MapsKt.mapOf(
                TuplesKt.to(BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA, new ParamExtractor(new BeautyExtraSourceLambdas((byte) 10), new SharedTargetLambdas((byte) 4))),
                TuplesKt.to(BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN, new ParamExtractor(new SharedSourceLambdas((byte) 20), new SharedTargetLambdas((byte) 5))),
                TuplesKt.to(BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2, new ParamExtractor(new SharedSourceLambdas((byte) 21), new SharedTargetLambdas((byte) 6))),
                TuplesKt.to(BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU, new ParamExtractor(new SharedSourceLambdas((byte) 26), new SharedTargetLambdas((byte) 18))),
                TuplesKt.to(BeautyParamType.TYPE_STYLED_MAKEUP_QISE, new ParamExtractor(new BeautySourceLambdas((byte) 7), new BeautyTargetLambdas((byte) 0))),
                TuplesKt.to(BeautyParamType.TYPE_STYLED_MAKEUP_BABI, new ParamExtractor(new BeautySourceLambdas((byte) 19), new BeautyTargetLambdas((byte) 11))));
        // The presets are plain references to existing Beauty constants, so every static field is
        // assigned by the end of the block.
        primaryConfig = Beauty.LIGHT;
        secondaryConfig = Beauty.NATURAL;
        tertiaryConfig = Beauty.STRONG;
    }
}
