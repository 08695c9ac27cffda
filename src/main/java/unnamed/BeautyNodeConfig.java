/*
 * Builds the default tables that tie each beauty, makeup, filter and palette parameter to a render
 * node, plus a preset table for each face-beauty preset type. Each constructor call fills seven
 * fresh EnumMaps: six keyed by BeautyParamType and one keyed by
 * EffectDataManager.FaceBeautyPresetType. Every parameter entry is a ComposerNode made from a
 * resource path, one or more parameter keys, and a starting value. That value is element 0 of
 * ProjectItemComposables.getParamValues for the same type. The static defaultPresets field is set
 * once when the class loads, apart from any instance.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.BeautyParamType;
import com.rennovel.vlogger.android.entity.ComposerNode;
import com.rennovel.vlogger.android.entity.EffectDataManager;

import java.util.EnumMap;
import java.util.Map;

/**
 * 渲染节点属性默认配置
 */
public final class BeautyNodeConfig {
    /**
     * Shared by all instances; it refers to the same Map object as FaceBeautyPresets.mergedPreset,
     * not a copy of it.
     */
    public static final Map defaultPresets;

    /**
     * Face smoothing, whitening, sharpening, body and reshape nodes. Like the other EnumMaps here,
     * iteration follows the enum's declaration order, not the order of the put calls in the
     * constructor.
     */
    public final EnumMap faceNodes;
    public final EnumMap lipNodes;
    public final EnumMap eyebrowNodes;
    /**
     * Style makeup nodes; each entry drives a filter key and a makeup key together under one
     * resource path.
     */
    public final EnumMap styleMakeupNodes;
    public final EnumMap filterNodes;
    public final EnumMap paletteNodes;
    /**
     * Keyed by preset type rather than BeautyParamType; its values are FaceBeautyPresets fields
     * rather than nodes built in the constructor.
     */
    public final EnumMap presetTypeNodes;

    static {
        // Runs once at class initialisation, so FaceBeautyPresets must be initialised by then for
        // mergedPreset to hold its value.
        defaultPresets = FaceBeautyPresets.mergedPreset;
    }

    /**
     * Each instance gets its own maps and its own ComposerNode objects, so editing one config's
     * nodes leaves another's alone; the preset values, by contrast, are shared references.
     */
    public BeautyNodeConfig() {
        super();
        // Every map must exist before any put below; an EnumMap rejects null keys and keys of any
        // other enum class.
        this.faceNodes = new EnumMap(BeautyParamType.class);
        this.lipNodes = new EnumMap(BeautyParamType.class);
        this.eyebrowNodes = new EnumMap(BeautyParamType.class);
        this.styleMakeupNodes = new EnumMap(BeautyParamType.class);
        this.filterNodes = new EnumMap(BeautyParamType.class);
        this.paletteNodes = new EnumMap(BeautyParamType.class);
        // The only map keyed by EffectDataManager.FaceBeautyPresetType; the six maps above accept
        // only BeautyParamType keys.
        this.presetTypeNodes = new EnumMap(EffectDataManager.FaceBeautyPresetType.class);
        // Index 0 of getParamValues is the starting value, so an empty array for any type throws
        // ArrayIndexOutOfBoundsException and aborts construction. For example, smoothing becomes
        // path beauty_Android_lite, key smooth, value getParamValues(TYPE_BEAUTY_FACE_SMOOTH)[0].
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH, new ComposerNode("beauty_Android_lite", "smooth", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN, new ComposerNode("whiten_clear_Android_lite", "whiten", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN)[0]));
        // Whitening and clarity share the resource path whiten_clear_Android_lite and are told
        // apart only by their keys, whiten and clear.
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_FACE_CLARITY, new ComposerNode("whiten_clear_Android_lite", "clear", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_FACE_CLARITY)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN, new ComposerNode("sharpen_Android_lite", "sharp", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN)[0]));
        // Body smoothing reuses the key smooth under a different path than face smoothing, so an
        // entry is identified by path and key together.
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH, new ComposerNode("beauty_smooth_body", "smooth", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_FACE_PLUMP, new ComposerNode("beauty_face_plump", "fengying", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_FACE_PLUMP)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES, new ComposerNode("beauty_neck_wrinkles", "necklines", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES)[0]));
        // The three whitening variants below all use key whiten; only the resource path separates
        // them from the plain whiten entry above.
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI, new ComposerNode("beauty_Android_lengbai_lite", "whiten", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI, new ComposerNode("beauty_Android_fenbai_lite", "whiten", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_ROSY, new ComposerNode("beauty_Android_rosy_lite", "whiten", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_ROSY)[0]));
        // Most reshape entries share the path reshape_v8_lite with distinct keys. This plain
        // overall entry and the NATURE variant below carry the same path and key, Face_ALL_nature;
        // only their value lookups differ.
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL, new ComposerNode("reshape_v8_lite", "Face_ALL_nature", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL, new ComposerNode("reshape_v8_lite", "Face_ALL_girl", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY, new ComposerNode("reshape_v8_lite", "Face_ALL_boy", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE, new ComposerNode("reshape_v8_lite", "Face_ALL_nature", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT, new ComposerNode("reshape_v8_lite", "Internal_Deform_CutFace", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_SHRINK_HEAD, new ComposerNode("reshape_v8_lite", "BEF_BEAUTY_BODY_SHRINK_HEAD", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_SHRINK_HEAD)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD, new ComposerNode("reshape_v8_lite", "Internal_Deform_Forehead", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD)[0]));
        // Smile folds, brighten eye and remove pouch sit under the smoothing path
        // beauty_Android_lite rather than the reshape path.
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS, new ComposerNode("beauty_Android_lite", "BEF_BEAUTY_SMILES_FOLDS", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE, new ComposerNode("reshape_v8_lite", "Internal_Deform_Eye", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE, new ComposerNode("beauty_Android_lite", "BEF_BEAUTY_BRIGHTEN_EYE", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH, new ComposerNode("beauty_Android_lite", "BEF_BEAUTY_REMOVE_POUCH", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH)[0]));
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE, new ComposerNode("reshape_v8_lite", "Internal_Deform_NoseLean", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE)[0]));
        // Teeth whitening has its own path and is the last face entry before the lip table.
        this.faceNodes.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH, new ComposerNode("whiten_teeth_Android_lite", "BEF_BEAUTY_WHITEN_TEETH", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH)[0]));
        // Lip entries differ only by resource path under lip/lite; all of them use the key
        // Internal_Makeup_Lips.
        this.lipNodes.put(BeautyParamType.TYPE_MAKEUP_LIP_FUGUHONG, new ComposerNode("lip/lite/fuguhong", "Internal_Makeup_Lips", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_LIP_FUGUHONG)[0]));
        this.lipNodes.put(BeautyParamType.TYPE_MAKEUP_LIP_SHAONVFEN, new ComposerNode("lip/lite/shaonvfen", "Internal_Makeup_Lips", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_LIP_SHAONVFEN)[0]));
        this.lipNodes.put(BeautyParamType.TYPE_MAKEUP_LIP_YUANQIJU, new ComposerNode("lip/lite/yuanqiju", "Internal_Makeup_Lips", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_LIP_YUANQIJU)[0]));
        this.lipNodes.put(BeautyParamType.TYPE_MAKEUP_LIP_XIYOUSE, new ComposerNode("lip/lite/xiyouse", "Internal_Makeup_Lips", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_LIP_XIYOUSE)[0]));
        this.lipNodes.put(BeautyParamType.TYPE_MAKEUP_LIP_XIGUAHONG, new ComposerNode("lip/lite/xiguahong", "Internal_Makeup_Lips", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_LIP_XIGUAHONG)[0]));
        this.lipNodes.put(BeautyParamType.TYPE_MAKEUP_LIP_SIRONGHONG, new ComposerNode("lip/lite/sironghong", "Internal_Makeup_Lips", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_LIP_SIRONGHONG)[0]));
        this.lipNodes.put(BeautyParamType.TYPE_MAKEUP_LIP_ZANGJUSE, new ComposerNode("lip/lite/zangjuse", "Internal_Makeup_Lips", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_LIP_ZANGJUSE)[0]));
        this.lipNodes.put(BeautyParamType.TYPE_MAKEUP_LIP_MEIZISE, new ComposerNode("lip/lite/meizise", "Internal_Makeup_Lips", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_LIP_MEIZISE)[0]));
        this.lipNodes.put(BeautyParamType.TYPE_MAKEUP_LIP_SHANHUSE, new ComposerNode("lip/lite/shanhuse", "Internal_Makeup_Lips", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_LIP_SHANHUSE)[0]));
        this.lipNodes.put(BeautyParamType.TYPE_MAKEUP_LIP_DOUSHAFEN, new ComposerNode("lip/lite/doushafen", "Internal_Makeup_Lips", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_LIP_DOUSHAFEN)[0]));
        // Eyebrow entries follow the same pattern, under eyebrow/lite with the shared key
        // Internal_Makeup_Brow.
        this.eyebrowNodes.put(BeautyParamType.TYPE_MAKEUP_EYEBROW_ZONGSE, new ComposerNode("eyebrow/lite/BR01", "Internal_Makeup_Brow", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_EYEBROW_ZONGSE)[0]));
        this.eyebrowNodes.put(BeautyParamType.TYPE_MAKEUP_EYEBROW_CUHEI, new ComposerNode("eyebrow/lite/BK01", "Internal_Makeup_Brow", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_EYEBROW_CUHEI)[0]));
        this.eyebrowNodes.put(BeautyParamType.TYPE_MAKEUP_EYEBROW_HEISE, new ComposerNode("eyebrow/lite/BK02", "Internal_Makeup_Brow", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_EYEBROW_HEISE)[0]));
        this.eyebrowNodes.put(BeautyParamType.TYPE_MAKEUP_EYEBROW_XIHEI, new ComposerNode("eyebrow/lite/BK03", "Internal_Makeup_Brow", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_MAKEUP_EYEBROW_XIHEI)[0]));
        // Style makeup nodes use the ComposerNode form that takes a key array, binding Filter_ALL
        // and Makeup_ALL to one resource path. The starting value is still element 0 of
        // getParamValues.
        this.styleMakeupNodes.put(BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2, new ComposerNode("style_makeup/insfeng2", new String[]{"Filter_ALL", "Makeup_ALL"}, new float[]{ProjectItemComposables.getParamValues(
                BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2)[0]}));
        this.styleMakeupNodes.put(BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU, new ComposerNode("style_makeup/qingtou", new String[]{"Filter_ALL", "Makeup_ALL"}, new float[]{ProjectItemComposables.getParamValues(
                BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU)[0]}));
        this.styleMakeupNodes.put(BeautyParamType.TYPE_STYLED_MAKEUP_QISE, new ComposerNode("style_makeup/qise", new String[]{"Filter_ALL", "Makeup_ALL"}, new float[]{ProjectItemComposables.getParamValues(
                BeautyParamType.TYPE_STYLED_MAKEUP_QISE)[0]}));
        this.styleMakeupNodes.put(BeautyParamType.TYPE_STYLED_MAKEUP_BABI, new ComposerNode("style_makeup/babi", new String[]{"Filter_ALL", "Makeup_ALL"}, new float[]{ProjectItemComposables.getParamValues(
                BeautyParamType.TYPE_STYLED_MAKEUP_BABI)[0]}));
        this.styleMakeupNodes.put(BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA, new ComposerNode("style_makeup/youya", new String[]{"Filter_ALL", "Makeup_ALL"}, new float[]{ProjectItemComposables.getParamValues(
                BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA)[0]}));
        this.styleMakeupNodes.put(BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN, new ComposerNode("style_makeup/nyushen", new String[]{"Filter_ALL", "Makeup_ALL"}, ProjectItemComposables.getParamValues(BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN)[0]));
        // Filter nodes pass an empty key, so the resource path alone names the filter.
        this.filterNodes.put(BeautyParamType.TYPE_FILTER_NAIYOU, new ComposerNode("Filter_10649335", "", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_FILTER_NAIYOU)[0]));
        this.filterNodes.put(
                BeautyParamType.TYPE_FILTER_YANGQI,
                new ComposerNode("Filter_03_20", "", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_FILTER_YANGQI)[0]));
        this.filterNodes.put(
                BeautyParamType.TYPE_FILTER_LUOLITA,
                new ComposerNode("Filter_05_10", "", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_FILTER_LUOLITA)[0]));
        // LUOLITA and BEIHAIDAO both resolve to the resource path Filter_05_10, each with its own
        // value lookup.
        this.filterNodes.put(
                BeautyParamType.TYPE_FILTER_BEIHAIDAO,
                new ComposerNode("Filter_05_10", "", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_FILTER_BEIHAIDAO)[0]));
        this.filterNodes.put(
                BeautyParamType.TYPE_FILTER_RIZA,
                new ComposerNode("Filter_13_02", "", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_FILTER_RIZA)[0]));
        this.filterNodes.put(
                BeautyParamType.TYPE_FILTER_NUANYANG,
                new ComposerNode("Filter_17_04", "", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_FILTER_NUANYANG)[0]));
        this.filterNodes.put(
                BeautyParamType.TYPE_FILTER_WENROU,
                new ComposerNode("Filter_23_Po1", "", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_FILTER_WENROU)[0]));
        this.filterNodes.put(
                BeautyParamType.TYPE_FILTER_CHUJIAN,
                new ComposerNode("Filter_25_Po3", "", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_FILTER_CHUJIAN)[0]));
        this.filterNodes.put(
                BeautyParamType.TYPE_FILTER_MEISHIJIAOPIAN,
                new ComposerNode("Filter_43_S1", "", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_FILTER_MEISHIJIAOPIAN)[0]));
        this.filterNodes.put(
                BeautyParamType.TYPE_FILTER_LANDIAOJIAOPIAN,
                new ComposerNode("Filter_47_S5", "", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_FILTER_LANDIAOJIAOPIAN)[0]));
        // Palette keys are grouped by path: palette/color carries temperature and saturation,
        // palette/light carries hue and light, and palette/contrast carries contrast.
        this.paletteNodes.put(
                BeautyParamType.TYPE_PALETTE_TEMPERATURE,
                new ComposerNode("palette/color", "Intensity_Temperature", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_PALETTE_TEMPERATURE)[0]));
        this.paletteNodes.put(
                BeautyParamType.TYPE_PALETTE_TONE,
                new ComposerNode("palette/light", "Intensity_Hue", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_PALETTE_TONE)[0]));
        this.paletteNodes.put(
                BeautyParamType.TYPE_PALETTE_SATURATION,
                new ComposerNode("palette/color", "Intensity_Saturation", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_PALETTE_SATURATION)[0]));
        this.paletteNodes.put(
                BeautyParamType.TYPE_PALETTE_BRIGHTNESS,
                new ComposerNode("palette/light", "Intensity_Light", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_PALETTE_BRIGHTNESS)[0]));
        this.paletteNodes.put(
                BeautyParamType.TYPE_PALETTE_CONTRAST,
                new ComposerNode("palette/contrast", "Intensity_Contrast", ProjectItemComposables.getParamValues(BeautyParamType.TYPE_PALETTE_CONTRAST)[0]));
        // NONE, NATURE, BASIC and ENHANCE each map to one FaceBeautyPresets field, stored by
        // reference, so every instance shares these preset objects.
        this.presetTypeNodes.put(EffectDataManager.FaceBeautyPresetType.NONE, FaceBeautyPresets.naturePresetValues);
        this.presetTypeNodes.put(EffectDataManager.FaceBeautyPresetType.NATURE, FaceBeautyPresets.lightPreset);
        this.presetTypeNodes.put(EffectDataManager.FaceBeautyPresetType.BASIC, FaceBeautyPresets.defaultPreset);
        // A preset type not put here has no entry, and get returns null for it.
        this.presetTypeNodes.put(EffectDataManager.FaceBeautyPresetType.ENHANCE, FaceBeautyPresets.fullPreset);
    }
}
