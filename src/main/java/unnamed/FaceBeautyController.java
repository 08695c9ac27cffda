/*
 * Pushes stored face-beauty settings into the effect engine and decides whether a free user may
 * keep them. applySettings needs beautyState to be set and replays the preset, beauty levels,
 * filter, styled makeup, reshape, lip and eyebrow values onto the manager's engine in a fixed
 * order. handleFreeUserAccess returns true when beautyState is null or the user is not FREE. For a
 * FREE user it also returns true when isFreeType is false for the whiten, reshape and
 * styled-makeup types and no body or neck effect is saved. Otherwise it shows a conversion popup,
 * logs and sends an analytics event listing the reasons, and returns false.
 */
package unnamed;

import android.content.Context;

import com.rennovel.foundation.network.response.UserType;
import com.rennovel.vlogger.R;
import com.rennovel.vlogger.android.bi.BeautySettingsConversionPopupShow;
import com.rennovel.vlogger.android.entity.BeautyParamType;
import com.rennovel.vlogger.android.entity.FaceBeautySettings;
import com.rennovel.vlogger.android.view.control.BeautyControlView;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;

public final class FaceBeautyController {
    public final BeautyActionCallback callbacks;
    public final BeautyControlView controlView;
    /**
     * Must be assigned before applySettings is called; handleFreeUserAccess accepts null and then
     * returns true.
     */
    public com.rennovel.vlogger.android.entity.FaceBeautyManager beautyState;
    public final CompositionFilterRender presenter;

    public FaceBeautyController(BeautyControlView beautyControlView, CompositionFilterRender compositionFilterRender, BeautyActionCallback callbacks) {
        // Only compositionFilterRender is null-checked; beautyControlView and callbacks are stored
        // as given.
        compositionFilterRender.getClass();
        this.controlView = beautyControlView;
        this.presenter = compositionFilterRender;
        this.callbacks = callbacks;
    }

    public final void applySettings() {
        com.rennovel.vlogger.android.entity.FaceBeautyManager faceBeauty = this.beautyState;
        // Throws NullPointerException if beautyState has not been set.
        faceBeauty.getClass();
        TaggedDelegate engine = faceBeauty.effectEngine;
        FaceBeautySettings settings = faceBeauty.settings;
        // The preset is applied before any individual parameter is set.
        engine.applyBeautyPreset(settings.presetType);
        // With no saved intensities, the preset's visible defaults are copied into a new HashMap
        // and become the settings' intensities; this branch stores them without calling
        // setBeautyLevel.
        if (settings.beautyIntensities.isEmpty()) {
            settings.beautyIntensities = new HashMap<>(ProductComposablesKt.getVisiblePresets(faceBeauty.presetStore, settings.presetType));
        } else {
            for (Map.Entry entry : (Set<Map.Entry>) settings.beautyIntensities.entrySet()) {
                faceBeauty.setBeautyLevel((BeautyParamType) entry.getKey(), ((Number) entry.getValue()).floatValue());
            }
        }
        // autoAdjust decides the order: the filter is set before styled makeup when it is true,
        // and after styled makeup, in the matching block below, when it is false.
        if (settings.autoAdjust) {
            BeautyParamType paramType = settings.filterType;
            // TYPE_FILTER_NONE is sent with intensity 0 instead of a looked-up value.
            if (paramType != BeautyParamType.TYPE_FILTER_NONE) {
                engine.setBeautyParamSmooth(paramType, faceBeauty.getFilterIntensity(paramType));
            } else {
                engine.setBeautyParamSmooth(paramType, 0.0f);
            }
        }
        // Both the makeup and filter intensities are 0 when styledMakeupType is
        // TYPE_STYLED_MAKEUP_NONE; otherwise each is looked up for that makeup type.
        engine.setBeautyParamRange(settings.styledMakeupType, settings.styledMakeupType == BeautyParamType.TYPE_STYLED_MAKEUP_NONE ? 0.0f : faceBeauty.getMakeupIntensity(settings.styledMakeupType, FaceBeautySettings.StyledMakeupParamType.Makeup_Intensity), settings.styledMakeupType == BeautyParamType.TYPE_STYLED_MAKEUP_NONE ? 0.0f : faceBeauty.getMakeupIntensity(settings.styledMakeupType, FaceBeautySettings.StyledMakeupParamType.Filter_Intensity));
        if (!settings.autoAdjust) {
            BeautyParamType paramType = settings.filterType;
            if (paramType != BeautyParamType.TYPE_FILTER_NONE) {
                engine.setBeautyParamSmooth(paramType, faceBeauty.getFilterIntensity(paramType));
            } else {
                engine.setBeautyParamSmooth(paramType, 0.0f);
            }
        }
        // Each saved reshape intensity is replayed through setPaletteValue.
        for (Map.Entry entry : (Set<Map.Entry>) settings.reshapeIntensities.entrySet()) {
            faceBeauty.setPaletteValue((BeautyParamType) entry.getKey(), ((Number) entry.getValue()).floatValue());
        }
        BeautyParamType paramType = settings.lipType;
        // Lip and eyebrow are set only when a type other than their NONE value is chosen; a NONE
        // type makes no engine call.
        if (paramType != BeautyParamType.TYPE_MAKEUP_LIP_NONE) {
            engine.setBeautyParamTone(paramType, settings.lipIntensity);
        }
        BeautyParamType paramType2 = settings.eyebrowType;
        if (paramType2 != BeautyParamType.TYPE_MAKEUP_EYEBROW_NONE) {
            engine.setBeautyParam(paramType2, settings.eyebrowIntensity);
        }
    }

    /**
     * Returns false only on the path that shows the conversion popup; every other path returns
     * true.
     */
    public final boolean handleFreeUserAccess(Context context, UserType userType, androidx.fragment.app.u fragmentManager) {
        ArrayList popupItemList;
        // context, userType and fragmentManager are null-checked before the method looks at
        // beautyState.
        context.getClass();
        userType.getClass();
        fragmentManager.getClass();
        com.rennovel.vlogger.android.entity.FaceBeautyManager faceBeauty = this.beautyState;
        if (faceBeauty != null) {
            FaceBeautySettings settings = faceBeauty.settings;
            // The body-smoothing and neck-wrinkle types, checked below and again when the
            // analytics reasons are built.
            BeautyParamType[] beautyParamTypeArr = {BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH, BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES};
            if (userType == UserType.FREE) {
                if (!faceBeauty.isFreeType(settings.whitenType) && !faceBeauty.isFreeType(settings.reshapeType) && !faceBeauty.isFreeType(settings.styledMakeupType)) {
                    // Without body or neck effects in use there is nothing to convert
                    Iterable iterable = CollectionsKt.listOf(beautyParamTypeArr);
                    if ((iterable instanceof Collection) && ((Collection) iterable).isEmpty()) {
                        return true;
                    }
                    // Looks for either the body or the neck type among the saved beauty
                    // intensities; for example, if beautyIntensities holds neither, hasBodyEffect
                    // stays false and the method returns true.
                    boolean hasBodyEffect = false;
                    Iterator it = iterable.iterator();
                    while (it.hasNext()) {
                        if (settings.beautyIntensities.containsKey((BeautyParamType) it.next())) {
                            hasBodyEffect = true;
                            break;
                        }
                    }
                    if (!hasBodyEffect) {
                        return true;
                    }
                }
                // For each of the six styled-makeup looks, in this order, the first matching item
                // in styledMakeupItems contributes its faceBeautyRes; a look with no item or a
                // null faceBeautyRes is left out.
                Iterable types = CollectionsKt.listOf(new BeautyParamType[]{BeautyParamType.TYPE_STYLED_MAKEUP_INSFENG2, BeautyParamType.TYPE_STYLED_MAKEUP_QINGTOU, BeautyParamType.TYPE_STYLED_MAKEUP_QISE, BeautyParamType.TYPE_STYLED_MAKEUP_NVSHEN, BeautyParamType.TYPE_STYLED_MAKEUP_BABI, BeautyParamType.TYPE_STYLED_MAKEUP_YOUYA});
                ArrayList beanList = new ArrayList();
                Iterator it = types.iterator();
                while (it.hasNext()) {
                    BeautyParamType paramType = (BeautyParamType) it.next();
                    Iterator itemIterator = faceBeauty.styledMakeupItems.iterator();
                    Object bean = null;
                    while (itemIterator.hasNext()) {
                        Object next = itemIterator.next();
                        if (((FaceBeautyBean) next).key == paramType) {
                            bean = next;
                            break;
                        }
                    }
                    FaceBeautyBean iter = (FaceBeautyBean) bean;
                    BeautyIconInfo icon = iter != null ? iter.faceBeautyRes : null;
                    if (icon != null) {
                        beanList.add(icon);
                    }
                }
                int size = CollectionsKt.l(beanList);
                popupItemList = new ArrayList(size);
                for (BeautyIconInfo beautyIconInfo : (ArrayList<BeautyIconInfo>) beanList) {
                    // Each icon info becomes a PopupItem built from 1, its iconRes, null and its
                    // title text resolved from titleRes.
                    String string = context.getString(beautyIconInfo.titleRes);
                    Integer num = beautyIconInfo.iconRes;
                    popupItemList.add(new PopupItem(1, num, null, string));
                }
                // The body-smoothing and neck-wrinkle entries are always appended after the makeup
                // looks, whether or not those effects are set.
                PopupItem[] extraItems = new PopupItem[2];
                String string2 = context.getString(R.string.face_beauty_smooth_body);
                Integer num2 = R.drawable.ic_beauty_body_exfoliation;
                extraItems[0] = new PopupItem(1, num2, null, string2);
                String string3 = context.getString(R.string.face_beauty_neck_wrinkle_reduction);
                Integer num3 = R.drawable.ic_beauty_neck_wrinkle_reduction;
                extraItems[1] = new PopupItem(1, num3, null, string3);
                // A DeferredSwitchAction with mode 14 is handed the context, this controller, the
                // fragment manager and the beauty state, and is passed to the popup along with the
                // items.
                ConversionPopup.show(context, fragmentManager, CollectionsKt.plus(popupItemList, (Iterable) CollectionsKt.listOf(extraItems)), new DeferredSwitchAction(context, this, fragmentManager, faceBeauty, (byte) 14));
                com.rennovel.vlogger.android.bi.AnalyticsLogger analyticsLogger = com.rennovel.vlogger.android.bi.AnalyticsLogger.INSTANCE;
                Object companion = BeautySettingsConversionPopupShow.Companion;
                // The analytics reasons cover only what is in use: the selected styled-makeup type
                // if it is not NONE, then any body or neck type present in beautyIntensities.
                ArrayList beautyParamTypes = new ArrayList();
                if (settings.styledMakeupType != BeautyParamType.TYPE_STYLED_MAKEUP_NONE) {
                    beautyParamTypes.add(settings.styledMakeupType);
                }
                for (BeautyParamType beautyParamType : CollectionsKt.listOf(beautyParamTypeArr)) {
                    if (settings.beautyIntensities.containsKey(beautyParamType)) {
                        beautyParamTypes.add(beautyParamType);
                    }
                }
                ArrayList reasonList = new ArrayList();
                Iterator typeIterator = beautyParamTypes.iterator();
                while (typeIterator.hasNext()) {
                    String reason;
                    // Each type maps to a fixed reason label, and a type outside these eight
                    // yields null and is dropped; for example, QISE plus TYPE_BEAUTY_NECK_WRINKLES
                    // gives NaturalGlow and NeckWrinkle.
                    switch ((BeautyParamType) typeIterator.next()) {
                        case TYPE_STYLED_MAKEUP_INSFENG2: {
                            reason = "BareFace";
                        } break;
                        case TYPE_STYLED_MAKEUP_QINGTOU: {
                            reason = "Soft";
                        } break;
                        case TYPE_STYLED_MAKEUP_QISE: {
                            reason = "NaturalGlow";
                        } break;
                        case TYPE_STYLED_MAKEUP_NVSHEN: {
                            reason = "Goddess";
                        } break;
                        case TYPE_STYLED_MAKEUP_BABI: {
                            reason = "Barbie";
                        } break;
                        case TYPE_STYLED_MAKEUP_YOUYA: {
                            reason = "Graceful";
                        } break;
                        case TYPE_BEAUTY_BODY_SMOOTH: {
                            reason = "FullBodySmooth";
                        } break;
                        case TYPE_BEAUTY_NECK_WRINKLES: {
                            reason = "NeckWrinkle";
                        } break;
                        default: {
                            reason = null;
                        } break;
                    }
                    if (reason != null) {
                        reasonList.add(reason);
                    }
                }
                String reasons = CollectionsKt.r(reasonList, ",", null, null, null, 62);
                reasons.getClass();
                // The text built from reasonList is stored on a new
                // BeautySettingsConversionPopupShow event.
                BeautySettingsConversionPopupShow biEvent = new BeautySettingsConversionPopupShow();
                biEvent.reasons = reasons;
                // The same event object goes to AnalyticsLogger.log and then to
                // BiEventReporter.sendEvent together with its class.
                com.rennovel.vlogger.android.bi.AnalyticsLogger.log(biEvent);
                BiEventReporter biEventReporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(biEvent, BeautySettingsConversionPopupShow.class);
                return false;
            }
        }
        return true;
    }
}
