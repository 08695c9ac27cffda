/*
 * Builds fixed maps from BeautyParamType to float strengths once, at class load, for use as beauty
 * presets. Three groups (base, overall and face detail) are merged into one default map. The
 * nature, light and full presets are mutable copies of that map with the face-detail keys and most
 * overall keys overwritten. The steps must run in this order because every later map is copied
 * from mergedPreset or defaultPreset. Any key a preset does not overwrite keeps its default value.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.BeautyParamType;
import com.rennovel.vlogger.android.entity.EffectDataManager;

import java.util.Map;
import java.util.Set;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.collections.MapsKt;

public abstract class FaceBeautyPresets {
   public static final Map basePreset;
   public static final Map overallPreset;
   public static final Map faceDetailPreset;
   public static final Map mergedPreset;
   public static final Set faceDetailKeys;
   public static final EffectDataManager.FaceBeautyPresetType naturePresetType;
   public static final Map naturePresetValues;
   public static final Map defaultPreset;
   public static final Map lightPreset;
   public static final Map fullPreset;

   static {
       // The base group holds body, neck and head-shape strengths that no derived preset
       // overwrites; for example, forehead stays 0.65 everywhere.
       Pair[] basePairs = new Pair[5];
       basePairs[0] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_BODY_SMOOTH, 0.3f);
       basePairs[1] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_NECK_WRINKLES, 0.3f);
       basePairs[2] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_PLUMP, 0.5f);
       basePairs[3] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_SHRINK_HEAD, 0.6f);
       basePairs[4] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FOREHEAD, 0.65f);
       basePreset = MapsKt.mapOf(basePairs);
       Pair[] overallPairs = new Pair[6];
       overallPairs[0] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI, 0.6f);
       overallPairs[1] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI, 0.6f);
       overallPairs[2] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_ROSY, 0.1f);
       overallPairs[3] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL, 0.6f);
       overallPairs[4] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY, 0.6f);
       overallPairs[5] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE, 0.6f);
       overallPreset = MapsKt.mapOf(overallPairs);
       // All twelve face-detail keys are overwritten again in each of the nature, light and full
       // presets.
       Pair[] faceDetailPairs = new Pair[12];
       faceDetailPairs[0] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH, 0.4f);
       faceDetailPairs[1] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN, 0.5f);
       faceDetailPairs[2] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN, 0.5f);
       faceDetailPairs[3] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_FACE_CLARITY, 0.5f);
       faceDetailPairs[4] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL, 0.35f);
       faceDetailPairs[5] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT, 0.3f);
       faceDetailPairs[6] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS, 0.15f);
       faceDetailPairs[7] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE, 0.25f);
       faceDetailPairs[8] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE, 0.4f);
       faceDetailPairs[9] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH, 0.3f);
       faceDetailPairs[10] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE, 0.6f);
       faceDetailPairs[11] = TuplesKt.to(BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH, 0.3f);
       faceDetailPreset = MapsKt.mapOf(faceDetailPairs);
       // plus returns a new map in which the right-hand map wins on a repeated key. Overall values
       // therefore take precedence over face detail, and face detail over base.
       mergedPreset = MapsKt.plus(MapsKt.plus(basePreset, faceDetailPreset), overallPreset);
       // keySet is a view of faceDetailPreset, so it lists the face-detail parameters and no base
       // or overall ones.
       faceDetailKeys = faceDetailPreset.keySet();
       naturePresetType = EffectDataManager.FaceBeautyPresetType.NATURE;
       // toMutableMap copies the map, so zeroing values here leaves mergedPreset untouched.
       // Seventeen keys are overwritten: every face-detail key plus five overall keys. Nose size
       // drops from 0.6 to 0.5 rather than to 0. WHITEN_ROSY and the base keys keep their
       // defaults, for example rosy 0.1.
       Map natureValues = MapsKt.toMutableMap(mergedPreset);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_FACE_CLARITY, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH, 0.0f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE, 0.5f);
       natureValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH, 0.0f);
       naturePresetValues = natureValues;
       // defaultPreset is the same map object as mergedPreset, not a copy. It must be assigned
       // before the light and full copies below read it.
       defaultPreset = mergedPreset;
       // Light overwrites the same seventeen keys with lower values, mostly half the default:
       // smooth goes from 0.4 to 0.2 and face cut from 0.3 to 0.15. Nose size only moves from 0.6
       // to 0.55, and clarity from 0.5 to 0.2.
       Map lightValues = MapsKt.toMutableMap(defaultPreset);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH, 0.2f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN, 0.25f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI, 0.3f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI, 0.3f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN, 0.25f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_FACE_CLARITY, 0.2f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL, 0.2f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL, 0.3f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY, 0.3f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE, 0.3f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT, 0.15f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS, 0.1f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE, 0.15f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE, 0.2f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH, 0.15f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE, 0.55f);
       lightValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH, 0.15f);
       lightPreset = lightValues;
       // Full overwrites the same seventeen keys upward, often to 1.5 times the default: smooth
       // goes from 0.4 to 0.6, LENGBAI whitening from 0.6 to 0.9 and face cut from 0.3 to 0.45.
       // Rosy and the base keys again keep their defaults.
       Map fullValues = MapsKt.toMutableMap(defaultPreset);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_FACE_SMOOTH, 0.6f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN, 0.75f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_LENGBAI, 0.9f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_FACE_WHITEN_FENBAI, 0.9f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_FACE_SHARPEN, 0.75f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_FACE_CLARITY, 0.8f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL, 0.5f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_GIRL, 0.9f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_BOY, 0.9f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_OVERALL_NATURE, 0.9f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_FACE_CUT, 0.45f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_SMILE_FOLDS, 0.25f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_EYE_SIZE, 0.35f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_BRIGHTEN_EYE, 0.6f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_REMOVE_POUCH, 0.45f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_NOSE_SIZE, 0.65f);
       fullValues.put(BeautyParamType.TYPE_BEAUTY_RESHAPE_WHITEN_TEETH, 0.45f);
       fullPreset = fullValues;
   }
}
