/*
 * Builds the catalogue of face-beauty options and turns the user's choices into calls on the
 * effect engine. The constructor fills the item lists for skin colour, cheek thinning, filters,
 * styled makeup and palette. It then calls initBeautyValues to seed a ModelAttributeData per type
 * from the preset chosen in settings, and finally maps view ids to BeautyParamType values. The
 * select, set and apply methods share one FaceBeautySettings object: each writes the new choice or
 * intensity there and pushes the matching value to effectEngine, zeroing the previously active
 * item first. Lookups fall back in layers: saved user value, then preset or style default, then a
 * fixed constant.
 */
package com.rennovel.vlogger.android.entity;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.TuplesKt;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;

import unnamed.BeautyEngine;
import unnamed.BeautyEngineHolder;
import unnamed.BeautyIconGroup;
import unnamed.BeautyIconInfo;
import unnamed.BeautyNodeConfig;
import unnamed.BeautyParamDispatcher;
import unnamed.BeautyParamUpdateTask;
import unnamed.EmptyMapSnapshot;
import unnamed.FaceBeautyBean;
import unnamed.MapSnapshot;
import unnamed.MapSnapshots;
import unnamed.ModelAttributeData;
import unnamed.ResourceIdMap;
import unnamed.TaggedDelegate;

public final class FaceBeautyController {
    /**
     * Source of preset values for each preset type. The constructor copies its presetValues into
     * presetMap once, but getBeautyValue reads presetValues again on each call. The two paths can
     * therefore disagree if that map changes after construction.
     */
    public final BeautyNodeConfig presetStore;
    /**
     * Shared mutable state for the current selections (filter, lip, eyebrow, styled makeup,
     * preset) and the user's saved values. Several methods read the current selection from here
     * before acting, so the order in which they update it matters; selectFilter and
     * selectStyledMakeup depend on that order.
     */
    public final FaceBeautySettings settings;
    /**
     * Receives every intensity change. setPaletteValue and updateBeautyValue also cast its target
     * to BeautyEngineHolder, so those two methods throw ClassCastException when the target is any
     * other type.
     */
    public final TaggedDelegate effectEngine;
    /**
     * Starts as FREE and only canUse reads it. While it stays FREE, canUse refuses every type in
     * freeTypes.
     */
    public UserType userType = UserType.FREE;
    /**
     * Four skin colour entries, filled in the constructor; each of their types also gets a
     * ModelAttributeData from setBeautyValue in initBeautyValues.
     */
    public final ArrayList skinColorItems;
    public final ArrayList cheekThinningItems = new ArrayList();
    public final ArrayList filterItems = new ArrayList();
    public final ArrayList styledMakeupItems = new ArrayList();
    public final ArrayList paletteItems = new ArrayList();
    /**
     * One ModelAttributeData per single-value control, keyed by type and filled by
     * initBeautyValues. It is distinct from settings.beautyValues, which holds the user's values
     * read by getBeautyValue. Entries are created once, and later calls only overwrite
     * defaultValue, so an object returned by getBeautyAttribute stays the stored one and sees
     * those resets.
     */
    public final LinkedHashMap beautyValues = new LinkedHashMap();
    /**
     * For each styled-makeup type, a map from StyledMakeupParamType to ModelAttributeData with one
     * entry for makeup intensity and one for filter intensity, created by initStyledMakeup.
     */
    public final LinkedHashMap styledMakeupValues = new LinkedHashMap();
    /**
     * Copy of presetStore.presetValues made in the constructor; initBeautyValues reads preset
     * defaults from here, keyed by settings.presetType.
     */
    public final MapSnapshot presetMap;
    /**
     * Fixed defaults per styled-makeup type, with makeup at 0.6 and filter at 0.2 for each of the
     * six styles. A type with no row here falls back to 0 in getStyledMakeupIntensity.
     */
    public final HashMap styledMakeupDefaults;
    /**
     * Types that canUse refuses while userType is FREE; isRestricted reports membership regardless
     * of userType.
     */
    public final List freeTypes;
    /**
     * Maps view ids to BeautyParamType; getParamType reads it directly and getResourceId scans it
     * in reverse.
     */
    public final ResourceIdMap idToType;
    public final List defaultTypes;

    public FaceBeautyController(
            BeautyNodeConfig beautyNodeConfig,
            FaceBeautySettings settings,
            TaggedDelegate effectEngine) {
        this.presetStore = beautyNodeConfig;
        this.settings = settings;
        this.effectEngine = effectEngine;
        ArrayList<FaceBeautyBean> faceBeautyList = new ArrayList();
        this.skinColorItems = new ArrayList();
        ArrayList<FaceBeautyBean> skinShapeEquipmentList = new ArrayList();
        ArrayList<BeautyIconGroup> styleMakeupEyeList = new ArrayList();
        // Must be assigned before initBeautyValues runs at the end of the constructor, because
        // that method reads presetMap. If the map has no entry for the preset type, every
        // setBeautyValue call falls back to 0.
        this.presetMap = MapSnapshots.toPersistentMap(beautyNodeConfig.presetValues);
        // These two boxed values are shared by all six styles below, so changing one here changes
        // it for every style.
        Float makeupDefault = 0.6F;
        Float filterDefault = 0.2F;
        // Built before initBeautyValues runs, because initStyledMakeup reads this map. Moving that
        // call above this assignment would leave the field null and make its get call throw
        // NullPointerException.
        this.styledMakeupDefaults =
                MapsKt.hashMapOf(
                        TuplesKt.to(
                                BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA,
                                MapsKt.hashMapOf(
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Makeup_Intensity,
                                                makeupDefault),
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Filter_Intensity,
                                                filterDefault))),
                        TuplesKt.to(
                                BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN,
                                MapsKt.hashMapOf(
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Makeup_Intensity,
                                                makeupDefault),
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Filter_Intensity,
                                                filterDefault))),
                        TuplesKt.to(
                                BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2,
                                MapsKt.hashMapOf(
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Makeup_Intensity,
                                                makeupDefault),
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Filter_Intensity,
                                                filterDefault))),
                        TuplesKt.to(
                                BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU,
                                MapsKt.hashMapOf(
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Makeup_Intensity,
                                                makeupDefault),
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Filter_Intensity,
                                                filterDefault))),
                        TuplesKt.to(
                                BeautyParamType.TYPE_STYLED_MAKEUP_QISE,
                                MapsKt.hashMapOf(
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Makeup_Intensity,
                                                makeupDefault),
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Filter_Intensity,
                                                filterDefault))),
                        TuplesKt.to(
                                BeautyParamType.TYPE_STYLED_MAKEUP_BABI,
                                MapsKt.hashMapOf(
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Makeup_Intensity,
                                                makeupDefault),
                                        TuplesKt.to(
                                                FaceBeautySettings.StyledMakeupParamType
                                                        .Filter_Intensity,
                                                filterDefault))));
        // Six styled-makeup types plus BODY_SMOOTH and NECK_WRINKLES. Example: with userType FREE,
        // canUse(TYPE_STYLED_MAKEUP_QISE) is false and canUse(TYPE_BEAUTY_FACE_SMOOTH) is true.
        this.freeTypes =
                CollectionsKt.listOf(
                        new BeautyParamType[] {
                            BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA,
                            BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN,
                            BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2,
                            BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU,
                            BeautyParamType.TYPE_STYLED_MAKEUP_QISE,
                            BeautyParamType.TYPE_STYLED_MAKEUP_BABI,
                            BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH,
                            BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES
                        });
        faceBeautyList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH,
                        new BeautyIconInfo(
                                R.string.beauty_box_heavy_blur_fine,
                                R.drawable.icon_beauty_skin_buffing_close_selector,
                                R.drawable.icon_beauty_skin_buffing_open_selector)));
        faceBeautyList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH,
                        new BeautyIconInfo(R.string.face_beauty_smooth_body, -1, -1)));
        faceBeautyList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_FACE_PLUMP,
                        new BeautyIconInfo(R.string.face_beauty_plentiful, -1, -1)));
        faceBeautyList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES,
                        new BeautyIconInfo(R.string.face_beauty_neck_wrinkle_reduction, -1, -1)));
        faceBeautyList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN,
                        new BeautyIconInfo(
                                R.string.beauty_box_sharpen,
                                R.drawable.icon_beauty_skin_sharpen_close_selector,
                                R.drawable.icon_beauty_skin_sharpen_open_selector)));
        faceBeautyList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_FACE_CLARITY,
                        new BeautyIconInfo(
                                R.string.beauty_box_clarity,
                                R.drawable.ic_beauty_clarity_close_normal,
                                R.drawable.ic_beauty_clarity_open_normal)));
        faceBeautyList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_FACE_WHITEN,
                        new BeautyIconInfo(
                                R.string.beauty_box_color_level,
                                R.drawable.icon_beauty_skin_color_close_selector,
                                R.drawable.icon_beauty_skin_color_open_selector)));
        faceBeautyList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH,
                        new BeautyIconInfo(
                                R.string.beauty_micro_pouch,
                                R.drawable.icon_beauty_skin_dark_circles_close_selector,
                                R.drawable.icon_beauty_skin_dark_circles_open_selector)));
        faceBeautyList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS,
                        new BeautyIconInfo(
                                R.string.beauty_micro_nasolabial,
                                R.drawable.icon_beauty_skin_wrinkle_close_selector,
                                R.drawable.icon_beauty_skin_wrinkle_open_selector)));
        // TYPE_BEAUTY_FACE_WHITEN is also in the first list above, with different icons.
        // findIconInfo therefore returns a different BeautyIconInfo for the same type depending on
        // which list it is given.
        skinColorItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_FACE_WHITEN,
                        new BeautyIconInfo(
                                R.string.beauty_box_preset_nature1,
                                R.drawable.img_skin_color_nature,
                                R.drawable.img_skin_color_nature)));
        skinColorItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI,
                        new BeautyIconInfo(
                                R.string.face_beauty_skin_color_white,
                                R.drawable.img_skin_color_white,
                                R.drawable.img_skin_color_white)));
        skinColorItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI,
                        new BeautyIconInfo(
                                R.string.face_beauty_skin_color_pink,
                                R.drawable.img_skin_color_pink,
                                R.drawable.img_skin_color_pink)));
        skinColorItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_ROSY,
                        new BeautyIconInfo(
                                R.string.face_beauty_skin_color_rosy,
                                R.drawable.img_skin_color_rosy,
                                R.drawable.img_skin_color_rosy)));
        skinShapeEquipmentList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL,
                        new BeautyIconInfo(
                                R.string.beauty_box_cheek_thinning,
                                R.drawable.icon_beauty_shape_face_cheekthin_close_selector,
                                R.drawable.icon_beauty_shape_face_cheekthin_open_selector)));
        skinShapeEquipmentList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT,
                        new BeautyIconInfo(
                                R.string.beauty_box_cheek_narrow,
                                R.drawable.icon_beauty_shape_cheek_bones_close_selector,
                                R.drawable.icon_beauty_shape_cheek_bones_open_selector)));
        skinShapeEquipmentList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_SHRINK_HEAD,
                        new BeautyIconInfo(R.string.beauty_box_head_slimming, -1, -1)));
        skinShapeEquipmentList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD,
                        new BeautyIconInfo(R.string.beauty_box_hairline, -1, -1)));
        skinShapeEquipmentList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE,
                        new BeautyIconInfo(
                                R.string.beauty_box_eye_enlarge,
                                R.drawable.icon_beauty_shape_enlarge_eye_close_selector,
                                R.drawable.icon_beauty_shape_enlarge_eye_open_selector)));
        skinShapeEquipmentList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE,
                        new BeautyIconInfo(
                                R.string.beauty_box_eye_bright,
                                R.drawable.icon_beauty_skin_eyes_bright_close_selector,
                                R.drawable.icon_beauty_skin_eyes_bright_open_selector)));
        skinShapeEquipmentList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE,
                        new BeautyIconInfo(
                                R.string.beauty_box_intensity_nose,
                                R.drawable.icon_beauty_shape_thin_nose_close_selector,
                                R.drawable.icon_beauty_shape_thin_nose_open_selector)));
        skinShapeEquipmentList.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH,
                        new BeautyIconInfo(
                                R.string.beauty_box_tooth_whiten,
                                R.drawable.icon_beauty_skin_teeth_close_selector,
                                R.drawable.icon_beauty_skin_teeth_open_selector)));
        // The base FACE_OVERALL type and its three variants each get a ModelAttributeData in
        // initBeautyValues. Only FACE_OVERALL has a view id in idToType, so getResourceId returns
        // -1 for the GIRL, BOY and NATURE variants.
        this.cheekThinningItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL,
                        new BeautyIconInfo(
                                R.string.face_beauty_cheek_thinning_general,
                                R.drawable.ic_beauty_cheek_thinning_general,
                                R.drawable.ic_beauty_cheek_thinning_general)));
        this.cheekThinningItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL,
                        new BeautyIconInfo(
                                R.string.face_beauty_cheek_thinning_girl,
                                R.drawable.ic_beauty_cheek_thinning_girl,
                                R.drawable.ic_beauty_cheek_thinning_girl)));
        this.cheekThinningItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY,
                        new BeautyIconInfo(
                                R.string.face_beauty_cheek_thinning_boy,
                                R.drawable.ic_beauty_cheek_thinning_boy,
                                R.drawable.ic_beauty_cheek_thinning_boy)));
        this.cheekThinningItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE,
                        new BeautyIconInfo(
                                R.string.beauty_box_preset_nature1,
                                R.drawable.ic_beauty_cheek_thinning_nature,
                                R.drawable.ic_beauty_cheek_thinning_nature)));
        // The lip and eyebrow beans below are grouped under two BeautyIconGroup headers.
        // initBeautyValues seeds each of these types with a 0.3 default through resetLipValue or
        // resetEyebrowValue, and each has a view id in idToType.
        ArrayList<FaceBeautyBean> lip = new ArrayList();
        ArrayList<FaceBeautyBean> eyebrow = new ArrayList();
        lip.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_LIP_FUGUHONG,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick_fu_gu_hong,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_open_selector)));
        lip.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_LIP_SHAONVFEN,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick_shao_nv_fen,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_open_selector)));
        lip.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_LIP_YUANQIJU,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick_yuan_qi_ju,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_open_selector)));
        lip.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_LIP_XIYOUSE,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick_xi_you_se,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_open_selector)));
        lip.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_LIP_XIGUAHONG,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick_xi_gua_hong,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_open_selector)));
        lip.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_LIP_SIRONGHONG,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick_si_rong_hong,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_open_selector)));
        lip.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_LIP_ZANGJUSE,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick_zhang_ju_se,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_open_selector)));
        lip.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_LIP_MEIZISE,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick_mei_zi_se,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_open_selector)));
        lip.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_LIP_SHANHUSE,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick_shan_hu_se,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_open_selector)));
        lip.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_LIP_DOUSHAFEN,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick_dou_sha_fen,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_open_selector)));
        eyebrow.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_EYEBROW_ZONGSE,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_eyebrow_brown,
                                R.drawable.eyebrow_close_selector,
                                R.drawable.eyebrow_open_selector)));
        eyebrow.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_EYEBROW_HEISE,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_eyebrow_black,
                                R.drawable.eyebrow_close_selector,
                                R.drawable.eyebrow_open_selector)));
        eyebrow.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_EYEBROW_CUHEI,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_eyebrow_bold_black,
                                R.drawable.eyebrow_close_selector,
                                R.drawable.eyebrow_open_selector)));
        eyebrow.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_MAKEUP_EYEBROW_XIHEI,
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_eyebrow_thin_black,
                                R.drawable.eyebrow_close_selector,
                                R.drawable.eyebrow_open_selector)));
        styleMakeupEyeList.add(
                new BeautyIconGroup(
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_lipstick,
                                R.drawable.lipstick_close_selector,
                                R.drawable.lipstick_close_selector),
                        lip));
        styleMakeupEyeList.add(
                new BeautyIconGroup(
                        new BeautyIconInfo(
                                R.string.face_beauty_makeup_eyebrow,
                                R.drawable.eyebrow_close_selector,
                                R.drawable.eyebrow_close_selector),
                        eyebrow));
        // Ten filters. initBeautyValues gives each a 0.3 default through resetFilterValue, and
        // getFilterIntensity also returns 0.3 for a filter with no saved intensity. None of them
        // has a view id in idToType, so getResourceId returns -1 for them.
        this.filterItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_FILTER_NAIYOU,
                        new BeautyIconInfo(R.string.face_beauty_filter_nai_you, -1, R.drawable.filter_naiyou)));
        this.filterItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_FILTER_YANGQI,
                        new BeautyIconInfo(R.string.face_beauty_filter_yang_qi, -1, R.drawable.filter_yangqi)));
        this.filterItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_FILTER_LUOLITA,
                        new BeautyIconInfo(R.string.face_beauty_filter_luo_li_ta, -1, R.drawable.filter_luolita)));
        this.filterItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_FILTER_BEIHAIDAO,
                        new BeautyIconInfo(
                                R.string.face_beauty_filter_bei_hai_dao, -1, R.drawable.filter_beihaidao)));
        this.filterItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_FILTER_RIZA,
                        new BeautyIconInfo(R.string.face_beauty_filter_ri_za, -1, R.drawable.filter_riza)));
        this.filterItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_FILTER_NUANYANG,
                        new BeautyIconInfo(
                                R.string.face_beauty_filter_nuan_yang, -1, R.drawable.filter_nuanyang)));
        this.filterItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_FILTER_WENROU,
                        new BeautyIconInfo(R.string.face_beauty_filter_wen_rou, -1, R.drawable.filter_wenrou)));
        this.filterItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_FILTER_CHUJIAN,
                        new BeautyIconInfo(R.string.face_beauty_filter_chu_jian, -1, R.drawable.filter_chujian)));
        this.filterItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_FILTER_MEISHIJIAOPIAN,
                        new BeautyIconInfo(
                                R.string.face_beauty_filter_mei_shi_jiao_pian,
                                -1,
                                R.drawable.filter_meishijiaopian)));
        this.filterItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_FILTER_LANDIAOJIAOPIAN,
                        new BeautyIconInfo(
                                R.string.face_beauty_filter_lan_tiao_jiao_pian,
                                -1,
                                R.drawable.filter_landiaojiaopian)));
        // The order here differs from the order of styledMakeupDefaults, which is a HashMap keyed
        // by type, so the list position carries no link to those defaults. All six types are in
        // freeTypes.
        this.styledMakeupItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2,
                        new BeautyIconInfo(
                                R.string.face_beauty_styled_makeup_shayemeiyou,
                                -1,
                                R.drawable.img_styled_makeup_ins)));
        this.styledMakeupItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU,
                        new BeautyIconInfo(
                                R.string.face_beauty_styled_makeup_danyan,
                                -1,
                                R.drawable.img_styled_makeup_danyan)));
        this.styledMakeupItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_STYLED_MAKEUP_QISE,
                        new BeautyIconInfo(
                                R.string.face_beauty_styled_makeup_haoqise,
                                -1,
                                R.drawable.img_styled_makeup_haoqise)));
        this.styledMakeupItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN,
                        new BeautyIconInfo(
                                R.string.face_beauty_styled_makeup_nvshen,
                                -1,
                                R.drawable.img_styled_makeup_nvshen)));
        this.styledMakeupItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_STYLED_MAKEUP_BABI,
                        new BeautyIconInfo(
                                R.string.face_beauty_styled_makeup_babi,
                                -1,
                                R.drawable.img_styled_makeup_babi)));
        this.styledMakeupItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA,
                        new BeautyIconInfo(
                                R.string.face_beauty_styled_makeup_youya,
                                -1,
                                R.drawable.img_styled_makeup_youya)));
        // Five palette controls. initBeautyValues seeds each with 0.5 through resetPaletteValue,
        // and resetPaletteDefaults pushes 0.5 for each to the engine.
        this.paletteItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_PALETTE_TEMPERATURE,
                        new BeautyIconInfo(
                                R.string.face_beauty_quality_color_temperature,
                                R.drawable.ic_beauty_temperature,
                                R.drawable.ic_beauty_temperature)));
        this.paletteItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_PALETTE_TONE,
                        new BeautyIconInfo(
                                R.string.face_beauty_quality_hue,
                                R.drawable.ic_beauty_tone,
                                R.drawable.ic_beauty_tone)));
        this.paletteItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_PALETTE_SATURATION,
                        new BeautyIconInfo(
                                R.string.face_beauty_quality_saturation,
                                R.drawable.ic_beauty_saturation,
                                R.drawable.ic_beauty_saturation)));
        this.paletteItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_PALETTE_BRIGHTNESS,
                        new BeautyIconInfo(
                                R.string.chroma_key_exposure_intensity,
                                R.drawable.ic_beauty_brightness,
                                R.drawable.ic_beauty_brightness)));
        this.paletteItems.add(
                new FaceBeautyBean(
                        BeautyParamType.TYPE_PALETTE_CONTRAST,
                        new BeautyIconInfo(
                                R.string.face_beauty_quality_contrast,
                                R.drawable.ic_beauty_contrast,
                                R.drawable.ic_beauty_contrast)));
        // Runs after presetMap and styledMakeupDefaults are assigned, since it reads both. It does
        // not use idToType, which is filled afterwards.
        initBeautyValues();
        // Each BeautyParamType below is put under exactly one view id, so getResourceId finds at
        // most one match for a type.
        ResourceIdMap beautyParamTypeMap = new ResourceIdMap((byte) 1);
        beautyParamTypeMap.put(
                R.id.beauty_box_blur_level,
                BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH);
        beautyParamTypeMap.put(
                R.id.beauty_box_smooth_body,
                BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH);
        beautyParamTypeMap.put(
                R.id.beauty_box_plentiful,
                BeautyParamType.TYPE_BEAUTY_FACE_PLUMP);
        beautyParamTypeMap.put(
                R.id.beauty_box_neck_wrinkle_reduction,
                BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES);
        beautyParamTypeMap.put(
                R.id.beauty_box_sharpen,
                BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN);
        beautyParamTypeMap.put(
                R.id.beauty_box_color_level,
                BeautyParamType.TYPE_BEAUTY_FACE_WHITEN);
        beautyParamTypeMap.put(
                R.id.beauty_box_pouch,
                BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH);
        beautyParamTypeMap.put(
                R.id.beauty_box_nasolabial,
                BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS);
        beautyParamTypeMap.put(
                R.id.beauty_box_clarity,
                BeautyParamType.TYPE_BEAUTY_FACE_CLARITY);
        // Only the base cheek-thinning type is reachable by id; its variants come from
        // cheekThinningItems alone.
        beautyParamTypeMap.put(
                R.id.beauty_box_cheek_thinning,
                BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL);
        beautyParamTypeMap.put(
                R.id.beauty_box_face_cut, BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT);
        beautyParamTypeMap.put(
                R.id.beauty_box_eye_enlarge,
                BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE);
        beautyParamTypeMap.put(
                R.id.beauty_box_eye_bright,
                BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE);
        beautyParamTypeMap.put(
                R.id.beauty_box_intensity_nose,
                BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE);
        beautyParamTypeMap.put(
                R.id.beauty_box_tooth_whiten,
                BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH);
        beautyParamTypeMap.put(
                R.id.beauty_box_head_slimming,
                BeautyParamType.TYPE_BEAUTY_RESHAPE_SHRINK_HEAD);
        beautyParamTypeMap.put(
                R.id.beauty_box_hairline_adjust,
                BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_lipstick_fu_gu_hong,
                BeautyParamType.TYPE_MAKEUP_LIP_FUGUHONG);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_lipstick_shao_nv_fen,
                BeautyParamType.TYPE_MAKEUP_LIP_SHAONVFEN);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_lipstick_yuan_qi_ju,
                BeautyParamType.TYPE_MAKEUP_LIP_YUANQIJU);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_lipstick_xi_you_se,
                BeautyParamType.TYPE_MAKEUP_LIP_XIYOUSE);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_lipstick_xi_gua_hong,
                BeautyParamType.TYPE_MAKEUP_LIP_XIGUAHONG);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_lipstick_si_rong_hong,
                BeautyParamType.TYPE_MAKEUP_LIP_SIRONGHONG);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_lipstick_zang_ju_se,
                BeautyParamType.TYPE_MAKEUP_LIP_ZANGJUSE);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_lipstick_mei_zi_se,
                BeautyParamType.TYPE_MAKEUP_LIP_MEIZISE);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_lipstick_shan_hu_se,
                BeautyParamType.TYPE_MAKEUP_LIP_SHANHUSE);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_lipstick_dou_sha_fen,
                BeautyParamType.TYPE_MAKEUP_LIP_DOUSHAFEN);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_eyebrow_brown,
                BeautyParamType.TYPE_MAKEUP_EYEBROW_ZONGSE);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_eyebrow_bold_black,
                BeautyParamType.TYPE_MAKEUP_EYEBROW_CUHEI);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_eyebrow_black,
                BeautyParamType.TYPE_MAKEUP_EYEBROW_HEISE);
        beautyParamTypeMap.put(
                R.id.beauty_box_makeup_eyebrow_thin_black,
                BeautyParamType.TYPE_MAKEUP_EYEBROW_XIHEI);
        this.idToType = beautyParamTypeMap;
        this.defaultTypes =
                CollectionsKt.listOf(
                        new BeautyParamType[] {
                            BeautyParamType.TYPE_BEAUTY_FACE_PLUMP,
                            BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH,
                            BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES,
                            BeautyParamType.TYPE_BEAUTY_RESHAPE_SHRINK_HEAD,
                            BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD
                        });
    }

    // Bit 0 of the mask leaves the makeup intensity unset, bit 1 the filter intensity.
    public static void setStyledMakeupIntensityWithDefaults(
            FaceBeautyController controller,
            Float default_Intensity,
            Float filter_Intensity,
            int i) {
        // Example: i = 3 sets both bits, so both arguments become null and
        // setStyledMakeupIntensity resolves each from the saved value or the style default. i = 0
        // passes both values through unchanged.
        controller.setStyledMakeupIntensity(
                (i & 1) != 0 ? null : default_Intensity,
                (i & 2) != 0 ? null : filter_Intensity);
    }

    /**
     * Scans the list for the first bean whose type is identical to the given one. Every element
     * must be a FaceBeautyBean or the cast throws. Returns null for an empty list or when nothing
     * matches.
     */
    public static BeautyIconInfo findIconInfo(ArrayList list, BeautyParamType type) {
        Iterator iterator = list.iterator();
        Object item;
        // When the iterator runs out, item is set to null and the loop exits, so the null check
        // below covers the not-found case.
        do {
            if (!iterator.hasNext()) {
                item = null;
                break;
            }
            item = iterator.next();
        } while (((FaceBeautyBean) item).type != type);
        FaceBeautyBean bean = (FaceBeautyBean) item;
        if (bean != null) {
            return bean.iconInfo;
        }
        return null;
    }

    /**
     * Stores and applies both intensities of the style currently selected in settings, so callers
     * must set settings.styledMakeupType first, as selectStyledMakeup does.
     */
    public final void setStyledMakeupIntensity(Float default_Intensity, Float filter_Intensity) {
        BeautyParamType styledMakeupType = this.settings.styledMakeupType;
        // With no style selected, nothing is stored and the engine is not called.
        if (styledMakeupType == BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
            return;
        }
        float makeupIntensity;
        // A null argument means keep what is already known: resolveStyledMakeupIntensity supplies
        // the saved value, then the style default, then 0. Example: style QISE with nothing saved
        // and both arguments null gives makeup 0.6 and filter 0.2.
        if (default_Intensity != null) {
            makeupIntensity = default_Intensity.floatValue();
        } else {
            makeupIntensity = resolveStyledMakeupIntensity(styledMakeupType, FaceBeautySettings.StyledMakeupParamType.Makeup_Intensity);
        }
        float filterIntensity;
        if (filter_Intensity != null) {
            filterIntensity = filter_Intensity.floatValue();
        } else {
            filterIntensity = resolveStyledMakeupIntensity(this.settings.styledMakeupType, FaceBeautySettings.StyledMakeupParamType.Filter_Intensity);
        }
        Map styledIntensityMap =
                (Map) this.settings.styledMakeupIntensities.get(this.settings.styledMakeupType);
        // The first save for a style creates its map; later saves overwrite both keys in the map
        // already there.
        if (styledIntensityMap == null) {
            this.settings.styledMakeupIntensities.put(
                    this.settings.styledMakeupType,
                    MapsKt.hashMapOf(
                            TuplesKt.to(FaceBeautySettings.StyledMakeupParamType.Makeup_Intensity, makeupIntensity),
                            TuplesKt.to(FaceBeautySettings.StyledMakeupParamType.Filter_Intensity, filterIntensity)));
        } else {
            styledIntensityMap.put(FaceBeautySettings.StyledMakeupParamType.Makeup_Intensity, Float.valueOf(makeupIntensity));
            styledIntensityMap.put(FaceBeautySettings.StyledMakeupParamType.Filter_Intensity, Float.valueOf(filterIntensity));
        }
        // Styled makeup sets autoAdjust true here, while selecting a filter or applying a filter
        // intensity sets it false.
        this.settings.autoAdjust = true;
        // The engine receives the style and both intensities in one call; selectStyledMakeup uses
        // the same call with 0 and 0 to switch a style off.
        this.effectEngine.setBeautyParamRange(this.settings.styledMakeupType, makeupIntensity, filterIntensity);
    }

    /**
     * Sets the eyebrow control's default to 0.3. A new entry is created with the four values
     * shown, while an existing entry keeps its other fields and only has defaultValue replaced.
     * resetFilterValue and resetLipValue follow the same rule for their types.
     */
    public final void resetEyebrowValue(BeautyParamType type) {
        LinkedHashMap beautyValues = this.beautyValues;
        ModelAttributeData modelAttributeData = (ModelAttributeData) beautyValues.get(type);
        if (modelAttributeData == null) {
            beautyValues.put(
                    type, new ModelAttributeData(0.3f, 0.0f, 0.0f, 1.0f));
            return;
        }
        modelAttributeData.defaultValue = 0.3f;
    }

    /**
     * Same 0.3 default and creation rule as resetEyebrowValue, applied to a filter type.
     */
    public final void resetFilterValue(BeautyParamType type) {
        LinkedHashMap beautyValues = this.beautyValues;
        ModelAttributeData modelAttributeData = (ModelAttributeData) beautyValues.get(type);
        if (modelAttributeData == null) {
            beautyValues.put(
                    type, new ModelAttributeData(0.3f, 0.0f, 0.0f, 1.0f));
            return;
        }
        modelAttributeData.defaultValue = 0.3f;
    }

    /**
     * Same 0.3 default and creation rule as resetEyebrowValue, applied to a lip type.
     */
    public final void resetLipValue(BeautyParamType type) {
        LinkedHashMap beautyValues = this.beautyValues;
        ModelAttributeData modelAttributeData = (ModelAttributeData) beautyValues.get(type);
        if (modelAttributeData == null) {
            beautyValues.put(
                    type, new ModelAttributeData(0.3f, 0.0f, 0.0f, 1.0f));
            return;
        }
        modelAttributeData.defaultValue = 0.3f;
    }

    /**
     * Seeds one control from a preset map. dataMap may be null, meaning the preset has no values;
     * a null map or a missing key yields 0. Example: a preset holding FACE_SMOOTH = 0.7 gives
     * defaultValue 0.7, while a type absent from it gives 0.
     */
    public final void setBeautyValue(
            Map dataMap, BeautyParamType type, boolean isZero) {
        LinkedHashMap beautyValues = this.beautyValues;
        ModelAttributeData modelAttributeData = (ModelAttributeData) beautyValues.get(type);
        Float presetValue;
        float f;
        if (dataMap != null && (presetValue = (Float) dataMap.get(type)) != null) {
            f = presetValue;
        } else {
            f = 0.0f;
        }
        // A new entry takes the preset value as its first argument plus one of two fixed triples:
        // (0.5, -0.5, 0.5) when isZero is true, otherwise (0, 0, 1). isZero only matters on
        // creation. For an existing entry only defaultValue is rewritten, so the triple chosen the
        // first time stays.
        if (modelAttributeData == null) {
            beautyValues.put(
                    type,
                    new ModelAttributeData(
                            f,
                            isZero ? 0.5f : 0.0f,
                            isZero ? -0.5f : 0.0f,
                            isZero ? 0.5f : 1.0f));
            return;
        }
        modelAttributeData.defaultValue = f;
    }

    /**
     * Palette controls use 0.5 as their default. A new entry gets the triple (0.5, -0.5, 0.5), the
     * same one setBeautyValue uses when isZero is true.
     */
    public final void resetPaletteValue(BeautyParamType type) {
        LinkedHashMap beautyValues = this.beautyValues;
        ModelAttributeData modelAttributeData = (ModelAttributeData) beautyValues.get(type);
        if (modelAttributeData == null) {
            beautyValues.put(
                    type,
                    new ModelAttributeData(0.5f, 0.5f, -0.5f, 0.5f));
            return;
        }
        modelAttributeData.defaultValue = 0.5f;
    }

    /**
     * Seeds the two ModelAttributeData entries of one styled-makeup type from styledMakeupDefaults
     * only; values the user saved in settings are not read here.
     */
    public final void initStyledMakeup(BeautyParamType type) {
        LinkedHashMap styledMakeupValues = this.styledMakeupValues;
        Map attributes = (Map) styledMakeupValues.get(type);
        // The first call for a type creates both entries. Example: TYPE_STYLED_MAKEUP_YOUYA gets
        // makeup 0.6 and filter 0.2, while a type with no row in styledMakeupDefaults gets 0 and
        // 0.
        if (attributes == null) {
            FaceBeautySettings.StyledMakeupParamType makeupKey = FaceBeautySettings.StyledMakeupParamType.Makeup_Intensity;
            HashMap styledMakeupDefaults = this.styledMakeupDefaults;
            Map styledDefaultMap = (Map) styledMakeupDefaults.get(type);
            Float mi;
            float makeupIntensity;
            if (styledDefaultMap != null && (mi = (Float) styledDefaultMap.get(makeupKey)) != null) {
                makeupIntensity = mi;
            } else {
                makeupIntensity = 0.0f;
            }
            FaceBeautySettings.StyledMakeupParamType filterKey = FaceBeautySettings.StyledMakeupParamType.Filter_Intensity;
            Map filterDefaultMap = (Map) styledMakeupDefaults.get(type);
            Float mi2;
            float makeupIntensity2;
            if (filterDefaultMap != null && (mi2 = (Float) filterDefaultMap.get(filterKey)) != null) {
                makeupIntensity2 = mi2;
            } else {
                makeupIntensity2 = 0.0f;
            }
            styledMakeupValues.put(
                    type,
                    MapsKt.hashMapOf(
                            TuplesKt.to(
                                    makeupKey,
                                    new ModelAttributeData(makeupIntensity, 0.0f, 0.0f, 1.0f)),
                            TuplesKt.to(
                                    filterKey,
                                    new ModelAttributeData(makeupIntensity2, 0.0f, 0.0f, 1.0f))));
            return;
        }
        // Later calls keep the existing objects and reset each one's defaultValue through
        // getStyledMakeupIntensity, which reads the same defaults table with a 0 fallback.
        for (Object item : attributes.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            FaceBeautySettings.StyledMakeupParamType key = (FaceBeautySettings.StyledMakeupParamType) entry.getKey();
            ((ModelAttributeData) entry.getValue()).defaultValue = getStyledMakeupIntensity(type, key);
        }
    }

    /**
     * Seeds or resets the default of every control for the current settings.presetType. It can be
     * called again after presetType changes: existing entries keep their objects and only their
     * defaultValue is rewritten. Only the single-value beauty types take values from the preset;
     * lip, eyebrow, filter, styled makeup and palette defaults are constants.
     */
    public final void initBeautyValues() {
        EffectDataManager$FaceBeautyPresetType presetType = this.settings.presetType;
        // Null when presetMap has no entry for this preset type, in which case setBeautyValue
        // gives every type below 0.
        Map map = (Map) this.presetMap.get(presetType);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_FACE_CLARITY, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_FACE_PLUMP, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_FACE_WHITEN, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_ROSY, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_SHRINK_HEAD, false);
        // FOREHEAD and NOSE_SIZE are the only two types passed isZero = true, so on first creation
        // they get the (0.5, -0.5, 0.5) triple instead of (0, 0, 1).
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD, true);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE, false);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE, true);
        setBeautyValue(map, BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH, false);
        resetLipValue(BeautyParamType.TYPE_MAKEUP_LIP_FUGUHONG);
        resetLipValue(BeautyParamType.TYPE_MAKEUP_LIP_SHAONVFEN);
        resetLipValue(BeautyParamType.TYPE_MAKEUP_LIP_YUANQIJU);
        resetLipValue(BeautyParamType.TYPE_MAKEUP_LIP_XIYOUSE);
        resetLipValue(BeautyParamType.TYPE_MAKEUP_LIP_XIGUAHONG);
        resetLipValue(BeautyParamType.TYPE_MAKEUP_LIP_SIRONGHONG);
        BeautyParamType zangjuse = BeautyParamType.TYPE_MAKEUP_LIP_ZANGJUSE;
        resetLipValue(zangjuse);
        BeautyParamType meizise = BeautyParamType.TYPE_MAKEUP_LIP_MEIZISE;
        resetLipValue(meizise);
        BeautyParamType shanhuse = BeautyParamType.TYPE_MAKEUP_LIP_SHANHUSE;
        resetLipValue(shanhuse);
        BeautyParamType doushafen = BeautyParamType.TYPE_MAKEUP_LIP_DOUSHAFEN;
        resetLipValue(doushafen);
        resetLipValue(zangjuse);
        resetLipValue(meizise);
        resetLipValue(shanhuse);
        resetLipValue(doushafen);
        resetEyebrowValue(BeautyParamType.TYPE_MAKEUP_EYEBROW_ZONGSE);
        resetEyebrowValue(BeautyParamType.TYPE_MAKEUP_EYEBROW_CUHEI);
        resetEyebrowValue(BeautyParamType.TYPE_MAKEUP_EYEBROW_HEISE);
        resetEyebrowValue(BeautyParamType.TYPE_MAKEUP_EYEBROW_XIHEI);
        resetFilterValue(BeautyParamType.TYPE_FILTER_NAIYOU);
        resetFilterValue(BeautyParamType.TYPE_FILTER_YANGQI);
        resetFilterValue(BeautyParamType.TYPE_FILTER_LUOLITA);
        resetFilterValue(BeautyParamType.TYPE_FILTER_BEIHAIDAO);
        resetFilterValue(BeautyParamType.TYPE_FILTER_RIZA);
        resetFilterValue(BeautyParamType.TYPE_FILTER_NUANYANG);
        resetFilterValue(BeautyParamType.TYPE_FILTER_WENROU);
        resetFilterValue(BeautyParamType.TYPE_FILTER_CHUJIAN);
        resetFilterValue(BeautyParamType.TYPE_FILTER_MEISHIJIAOPIAN);
        resetFilterValue(BeautyParamType.TYPE_FILTER_LANDIAOJIAOPIAN);
        // Styled-makeup defaults come from styledMakeupDefaults, not from the preset read above.
        initStyledMakeup(BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA);
        initStyledMakeup(BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN);
        initStyledMakeup(BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2);
        initStyledMakeup(BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU);
        initStyledMakeup(BeautyParamType.TYPE_STYLED_MAKEUP_QISE);
        initStyledMakeup(BeautyParamType.TYPE_STYLED_MAKEUP_BABI);
        resetPaletteValue(BeautyParamType.TYPE_PALETTE_TEMPERATURE);
        resetPaletteValue(BeautyParamType.TYPE_PALETTE_TONE);
        resetPaletteValue(BeautyParamType.TYPE_PALETTE_SATURATION);
        resetPaletteValue(BeautyParamType.TYPE_PALETTE_BRIGHTNESS);
        resetPaletteValue(BeautyParamType.TYPE_PALETTE_CONTRAST);
    }

    /**
     * Clears settings.useGlobal, then stores and applies 0.5 for each palette control through
     * setPaletteValue, which runs each engine update on the calling thread.
     */
    public final void resetPaletteDefaults() {
        this.settings.useGlobal = false;
        setPaletteValue(BeautyParamType.TYPE_PALETTE_TEMPERATURE, 0.5f);
        setPaletteValue(BeautyParamType.TYPE_PALETTE_TONE, 0.5f);
        setPaletteValue(BeautyParamType.TYPE_PALETTE_SATURATION, 0.5f);
        setPaletteValue(BeautyParamType.TYPE_PALETTE_BRIGHTNESS, 0.5f);
        setPaletteValue(BeautyParamType.TYPE_PALETTE_CONTRAST, 0.5f);
    }

    /**
     * Reads only the fixed styledMakeupDefaults table, never the user's saved values;
     * resolveStyledMakeupIntensity adds those. Example: (QINGTOU, Filter_Intensity) gives 0.2, and
     * a type without a row gives 0.
     */
    public final float getStyledMakeupIntensity(
            BeautyParamType type, FaceBeautySettings.StyledMakeupParamType paramType) {
        Map styledDefaultMap = (Map) this.styledMakeupDefaults.get(type);
        if (styledDefaultMap != null) {
            Float intensity = (Float) styledDefaultMap.get(paramType);
            if (intensity != null) {
                return intensity;
            }
        }
        return 0.0f;
    }

    /**
     * Reverse lookup of idToType: collects every id whose type is identical to typeEnum and
     * returns the first, or -1. Since each type is put under one id, there is at most one match.
     * Example: TYPE_BEAUTY_RESHAPE_NOSE_SIZE gives R.id.beauty_box_intensity_nose;
     * TYPE_FILTER_NAIYOU gives -1.
     */
    public final int getResourceId(BeautyParamType typeEnum) {
        LinkedHashMap matches = new LinkedHashMap();
        for (Object item : this.idToType.entrySet()) {
            Map.Entry entry = (Map.Entry) item;
            if ((BeautyParamType) entry.getValue() == typeEnum) {
                matches.put(entry.getKey(), entry.getValue());
            }
        }
        Integer num = (Integer) CollectionsKt.firstOrNull((Iterable) matches.keySet());
        if (num != null) {
            return num;
        }
        return -1;
    }

    /**
     * Returns the saved intensity for this filter from settings, or 0.3 when none was saved;
     * selectFilter uses this to bring back a filter's last intensity.
     */
    public final float getFilterIntensity(BeautyParamType type) {
        Float intensity = (Float) this.settings.filterIntensities.get(type);
        if (intensity != null) {
            return intensity;
        }
        return 0.3f;
    }

    /**
     * Returns the stored entry itself, so changes to it change the controller's state. For a type
     * with no entry, a new ModelAttributeData is built on each call and is not stored, so changes
     * to it are lost.
     */
    public final ModelAttributeData getBeautyAttribute(BeautyParamType type) {
        ModelAttributeData attribute = (ModelAttributeData) this.beautyValues.get(type);
        return attribute == null ? new ModelAttributeData() : attribute;
    }

    /**
     * Current value of a single-value control: the user's value in settings, then the value from
     * the current preset, then 0. Example: with no user value and a preset holding FACE_SMOOTH =
     * 0.7 the result is 0.7; with neither it is 0.
     */
    public final float getBeautyValue(BeautyParamType type) {
        FaceBeautySettings settings = this.settings;
        Float value = (Float) settings.beautyValues.get(type);
        if (value != null) {
            return value;
        }
        EffectDataManager$FaceBeautyPresetType presetType = settings.presetType;
        // Reads presetStore directly rather than the presetMap copy. A missing preset is replaced
        // by the empty snapshot, so the lookup below returns null instead of throwing.
        Map presetValues = (Map) this.presetStore.presetValues.get(presetType);
        Map values;
        if (presetValues == null || (values = MapSnapshots.toPersistentMap(presetValues)) == null) {
            values = EmptyMapSnapshot.INSTANCE;
        }
        Float presetValue = (Float) values.get(type);
        if (presetValue != null) {
            return presetValue;
        }
        return 0.0f;
    }

    /**
     * Any id that was not put in idToType gives TYPE_NONE rather than null.
     */
    public final BeautyParamType getParamType(int id) {
        BeautyParamType type = (BeautyParamType) this.idToType.get(id);
        return type == null ? BeautyParamType.TYPE_NONE : type;
    }

    /**
     * Works like getBeautyAttribute but two levels deep. Returns the stored object when both the
     * style and the parameter have entries, otherwise a fresh ModelAttributeData that is not
     * stored.
     */
    public final ModelAttributeData getStyledMakeupAttribute(
            BeautyParamType type, FaceBeautySettings.StyledMakeupParamType paramType) {
        Map attributes = (Map) this.styledMakeupValues.get(type);
        if (attributes != null) {
            ModelAttributeData attribute = (ModelAttributeData) attributes.get(paramType);
            if (attribute != null) {
                return attribute;
            }
        }
        return new ModelAttributeData();
    }

    // Prefers the user's saved intensity and falls back to the style's default.
    public final float resolveStyledMakeupIntensity(
            BeautyParamType type, FaceBeautySettings.StyledMakeupParamType paramType) {
        // Example: if NVSHEN has a saved map holding only Makeup_Intensity = 0.8, the makeup
        // lookup returns 0.8 and the filter lookup falls through to the default 0.2.
        Map saved = (Map) this.settings.styledMakeupIntensities.get(type);
        if (saved != null) {
            Float intensity = (Float) saved.get(paramType);
            if (intensity != null) {
                return intensity;
            }
        }
        return getStyledMakeupIntensity(type, paramType);
    }

    /**
     * Refuses only the combination of a FREE user and a type in freeTypes. Example: FREE with
     * TYPE_BEAUTY_NECK_WRINKLES gives false, while any other userType with the same type gives
     * true.
     */
    public final boolean canUse(BeautyParamType type) {
        return this.userType != UserType.FREE || !this.freeTypes.contains(type);
    }

    /**
     * Tests membership only. Unlike canUse it ignores userType, so it stays true for those types
     * after userType changes.
     */
    public final boolean isRestricted(BeautyParamType type) {
        return this.freeTypes.contains(type);
    }

    /**
     * Switches the active eyebrow. The old one is zeroed in the engine first, and the new one is
     * applied with settings.eyebrowIntensity. Switching between two eyebrows therefore keeps the
     * current intensity, while picking one after NONE starts again at 0.3.
     */
    public final void selectEyebrow(BeautyParamType eyebrowType) {
        FaceBeautySettings settings = this.settings;
        BeautyParamType current = settings.eyebrowType;
        BeautyParamType none = BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE;
        TaggedDelegate engine = this.effectEngine;
        // Example: with ZONGSE current at 0.5, selecting HEISE sends ZONGSE 0 and then HEISE 0.5.
        // With NONE current, selecting HEISE resets the intensity to 0.3 and sends HEISE 0.3.
        if (current != none) {
            engine.setEyebrowIntensity(current, 0.0f);
        } else if (eyebrowType != none) {
            settings.eyebrowIntensity = 0.3f;
        }
        // Choosing NONE resets the stored intensity to 0.3 for the next pick and sends 0 for the
        // NONE type. The selection itself is saved last, after the engine calls.
        if (eyebrowType == none) {
            settings.eyebrowIntensity = 0.3f;
            engine.setEyebrowIntensity(eyebrowType, 0.0f);
        } else {
            engine.setEyebrowIntensity(eyebrowType, settings.eyebrowIntensity);
        }
        settings.eyebrowType = eyebrowType;
    }

    /**
     * Switches the active filter. Unlike eyebrow and lip, intensity is kept per filter in
     * settings.filterIntensities, so each filter comes back at its own last value or at 0.3.
     */
    public final void selectFilter(BeautyParamType filterType) {
        FaceBeautySettings settings = this.settings;
        BeautyParamType current = settings.filterType;
        BeautyParamType none = BeautyParamType.TYPE_FILTER_NONE;
        TaggedDelegate engine = this.effectEngine;
        if (current != none) {
            engine.setFilterIntensity(current, 0.0f);
        }
        // Must be stored before applyFilterIntensity runs, because that method reads
        // settings.filterType to decide which filter to save and apply, and returns early on NONE.
        settings.filterType = filterType;
        // Choosing NONE sets autoAdjust true and sends 0; any real filter sets it false.
        if (filterType == none) {
            settings.autoAdjust = true;
            engine.setFilterIntensity(filterType, 0.0f);
            return;
        }
        settings.autoAdjust = false;
        applyFilterIntensity(getFilterIntensity(filterType));
    }

    /**
     * Same flow as selectEyebrow but with the lip fields: the old lip is zeroed, intensity carries
     * over between lips, and it resets to 0.3 when coming from or going to NONE.
     */
    public final void selectLip(BeautyParamType lipType) {
        FaceBeautySettings settings = this.settings;
        BeautyParamType current = settings.lipType;
        BeautyParamType none = BeautyParamType.TYPE_MAKEUP_LIP_NONE;
        TaggedDelegate engine = this.effectEngine;
        if (current != none) {
            engine.setLipIntensity(current, 0.0f);
        } else if (lipType != none) {
            settings.lipIntensity = 0.3f;
        }
        // Example: with NONE current, selecting MEIZISE sets lipIntensity to 0.3 and sends MEIZISE
        // 0.3; selecting NONE after that zeroes MEIZISE and sends 0 for NONE.
        if (lipType == none) {
            settings.lipIntensity = 0.3f;
            engine.setLipIntensity(lipType, 0.0f);
        } else {
            engine.setLipIntensity(lipType, settings.lipIntensity);
        }
        settings.lipType = lipType;
    }

    /**
     * Switches the active styled makeup. The old style gets 0 and 0 in the engine before the new
     * one is stored.
     */
    public final void selectStyledMakeup(BeautyParamType styledMakeupType) {
        FaceBeautySettings settings = this.settings;
        BeautyParamType current = settings.styledMakeupType;
        BeautyParamType none = BeautyParamType.TYPE_STYLED_MAKEUP_NONE;
        TaggedDelegate engine = this.effectEngine;
        if (current != none) {
            engine.setBeautyParamRange(current, 0.0f, 0.0f);
        }
        // Stored before setStyledMakeupIntensity runs, because that method reads
        // settings.styledMakeupType and does nothing for NONE.
        settings.styledMakeupType = styledMakeupType;
        if (styledMakeupType != none) {
            settings.autoAdjust = true;
            // Both values are resolved here (saved value first, then the default), so they reach
            // setStyledMakeupIntensity non-null and are written back to settings unchanged.
            setStyledMakeupIntensity(
                    resolveStyledMakeupIntensity(styledMakeupType, FaceBeautySettings.StyledMakeupParamType.Makeup_Intensity),
                    resolveStyledMakeupIntensity(styledMakeupType, FaceBeautySettings.StyledMakeupParamType.Filter_Intensity));
            return;
        }
        // Switching to NONE clears autoAdjust and sends 0 and 0 for the NONE type.
        settings.autoAdjust = false;
        engine.setBeautyParamRange(styledMakeupType, 0.0f, 0.0f);
    }

    /**
     * Saves and applies an intensity for the current filter. Nothing is stored when no filter is
     * selected, and a null argument stands for 0.3. Example: with RIZA selected and a null
     * argument, settings maps RIZA to 0.3 and the engine gets RIZA 0.3.
     */
    public final void applyFilterIntensity(Float intensity) {
        FaceBeautySettings settings = this.settings;
        if (settings.filterType == BeautyParamType.TYPE_FILTER_NONE) {
            return;
        }
        settings.autoAdjust = false;
        float value;
        if (intensity != null) {
            value = intensity;
        } else {
            value = 0.3f;
        }
        // Saving here is what lets getFilterIntensity, and so selectFilter, bring this value back
        // the next time the same filter is chosen.
        settings.filterIntensities.put(settings.filterType, value);
        this.effectEngine.setFilterIntensity(settings.filterType, value);
    }

    /**
     * Saves the palette value in settings, then builds an update task for the engine's parameter
     * dispatcher and calls run() on the calling thread.
     */
    public final void setPaletteValue(BeautyParamType type, float value) {
        this.settings.paletteValues.put(type, value);
        BeautyParamDispatcher dispatcher = ((BeautyEngineHolder) this.effectEngine.target).engine.paramDispatcher;
        new BeautyParamUpdateTask(dispatcher, type, value, (byte) 4).run();
    }

    /**
     * Saves the user's value first, so getBeautyValue returns it from then on. The update task is
     * then handed to the dispatcher's scheduler rather than run directly as in setPaletteValue.
     */
    public final void updateBeautyValue(BeautyParamType type, float value) {
        this.settings.beautyValues.put(type, value);
        BeautyEngine engine = ((BeautyEngineHolder) this.effectEngine.target).engine;
        BeautyParamDispatcher dispatcher = engine.paramDispatcher;
        dispatcher.scheduler.invoke(new BeautyParamUpdateTask(dispatcher, type, value, (byte) 3));
    }
}
