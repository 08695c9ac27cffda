/*
 * Zero-argument function whose invoke picks, by the kind byte fixed at construction, one of
 * twenty-nine explicit cases or a default. The results include serializers for export settings,
 * beauty and font enums, a waitlist view model, a remote-config check, the Unit value or a Timer.
 * Cases that use new build a fresh object on every call, so repeated invocations share nothing.
 * Kinds 0–28 are explicit, and every other byte value falls to the default case.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.ExportSettingsV2;
import com.rennovel.vlogger.android.bi.ExportSuccess;
import com.rennovel.vlogger.android.entity.BeautyParamType;
import com.rennovel.vlogger.android.entity.EffectDataManager$FaceBeautyPresetType;
import com.rennovel.vlogger.android.entity.FaceBeautySettings;
import com.rennovel.vlogger.android.shoppinghost.data.bi.FeedbackType;
import com.rennovel.vlogger.android.tedit.model.AspectRatio;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;
import com.rennovel.vlogger.tedit.FontStyle;
import com.rennovel.vlogger.tedit.FontWeight;

import java.util.Timer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class TypeProviderFactory implements Function0 {
    /**
     * Values 0–28 select explicit cases; any other value, including negative bytes, yields a new
     * Timer.
     */
    public final byte kind;

    public TypeProviderFactory(byte b) {
        this.kind = b;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0: {
                // Cases 0–5 touch ExportSettingsV2.Companion first, which initializes
                // ExportSettingsV2 if that has not yet happened.
                ExportSettingsCompanion companion = ExportSettingsV2.Companion;
                // Kind 0 pairs ParamValueSerializer with itself in a Session. Kinds 4, 5 and 8
                // wrap the int, string and ExtractMediasItemSerializer serializers in an
                // ElementCollectionSerializer with flag 0.
                return new Session(ParamValueSerializer.INSTANCE, ParamValueSerializer.INSTANCE);
            }
            case 1: {
                ExportSettingsCompanion companion = ExportSettingsV2.Companion;
                return AspectRatio.Companion.serializer();
            }
            case 2: {
                ExportSettingsCompanion companion = ExportSettingsV2.Companion;
                return ExportSettingsV2.ExportTriggerPage.Companion.serializer();
            }
            case 3: {
                ExportSettingsCompanion companion = ExportSettingsV2.Companion;
                return VideoPlayerViewModel.VideoNoiseReductionLevel.Companion.serializer();
            }
            case 4: {
                ExportSettingsCompanion companion = ExportSettingsV2.Companion;
                return new ElementCollectionSerializer(IntValueSerializer.INSTANCE, (byte) 0);
            }
            case 5: {
                ExportSettingsCompanion companion = ExportSettingsV2.Companion;
                return new ElementCollectionSerializer(StringValueSerializer.INSTANCE, (byte) 0);
            }
            case 6:
                return ExportSettingsV2.ExportTriggerPage.createSerializer();
            case 7:
                return ExportSuccess.createChildSerializer();
            case 8:
                return new ElementCollectionSerializer(ExtractMediasItemSerializer.INSTANCE, (byte) 0);
            case 9:
                // Kinds 9 and 22 return Unit.INSTANCE.
                return Unit.INSTANCE;
            case 10: {
                Companion companion = FaceBeautySettings.Companion;
                // values.getClass() null-checks the enum values array before Session receives it
                // with the enum's qualified name.
                BeautyParamType[] values = BeautyParamType.values();
                values.getClass();
                // Kinds 10, 12 and 16 build this same structure, a BeautyParamType Session
                // combined with ParamValueSerializer under flag 1. Kinds 11, 13, 14, 15, 18 and 20
                // return the bare BeautyParamType Session.
                return new ParameterizedSerializer(new Session("com.rennovel.vlogger.android.entity.BeautyParamType", values), ParamValueSerializer.INSTANCE, (byte) 1);
            }
            case 11: {
                Companion companion = FaceBeautySettings.Companion;
                BeautyParamType[] values = BeautyParamType.values();
                values.getClass();
                return new Session("com.rennovel.vlogger.android.entity.BeautyParamType", values);
            }
            case 12: {
                Companion companion = FaceBeautySettings.Companion;
                BeautyParamType[] values = BeautyParamType.values();
                values.getClass();
                return new ParameterizedSerializer(new Session("com.rennovel.vlogger.android.entity.BeautyParamType", values), ParamValueSerializer.INSTANCE, (byte) 1);
            }
            case 13: {
                Companion companion = FaceBeautySettings.Companion;
                BeautyParamType[] values = BeautyParamType.values();
                values.getClass();
                return new Session("com.rennovel.vlogger.android.entity.BeautyParamType", values);
            }
            case 14: {
                Companion companion = FaceBeautySettings.Companion;
                BeautyParamType[] values = BeautyParamType.values();
                values.getClass();
                return new Session("com.rennovel.vlogger.android.entity.BeautyParamType", values);
            }
            case 15: {
                Companion companion = FaceBeautySettings.Companion;
                BeautyParamType[] values = BeautyParamType.values();
                values.getClass();
                return new Session("com.rennovel.vlogger.android.entity.BeautyParamType", values);
            }
            case 16: {
                Companion companion = FaceBeautySettings.Companion;
                BeautyParamType[] values = BeautyParamType.values();
                values.getClass();
                return new ParameterizedSerializer(new Session("com.rennovel.vlogger.android.entity.BeautyParamType", values), ParamValueSerializer.INSTANCE, (byte) 1);
            }
            case 17: {
                Companion companion = FaceBeautySettings.Companion;
                // Kind 17 is the only beauty case built on the preset-type enum rather than
                // BeautyParamType.
                EffectDataManager$FaceBeautyPresetType[] values = EffectDataManager$FaceBeautyPresetType.values();
                values.getClass();
                return new Session("com.rennovel.vlogger.android.entity.EffectDataManager.FaceBeautyPresetType", values);
            }
            case 18: {
                Companion companion = FaceBeautySettings.Companion;
                BeautyParamType[] values = BeautyParamType.values();
                values.getClass();
                return new Session("com.rennovel.vlogger.android.entity.BeautyParamType", values);
            }
            case 19: {
                Companion companion = FaceBeautySettings.Companion;
                BeautyParamType[] values = BeautyParamType.values();
                values.getClass();
                Session session = new Session("com.rennovel.vlogger.android.entity.BeautyParamType", values);
                FaceBeautySettings.StyledMakeupParamType[] makeupTypes = FaceBeautySettings.StyledMakeupParamType.values();
                makeupTypes.getClass();
                // Kind 19 nests two levels: the BeautyParamType Session outside, and inside it a
                // StyledMakeupParamType Session combined with ParamValueSerializer, each level
                // with flag 1.
                return new ParameterizedSerializer(session, new ParameterizedSerializer(new Session("com.rennovel.vlogger.android.entity.FaceBeautySettings.StyledMakeupParamType", makeupTypes), ParamValueSerializer.INSTANCE, (byte) 1), (byte) 1);
            }
            case 20: {
                Companion companion = FaceBeautySettings.Companion;
                BeautyParamType[] values = BeautyParamType.values();
                values.getClass();
                return new Session("com.rennovel.vlogger.android.entity.BeautyParamType", values);
            }
            case 21:
                // Builds a fresh AccountWaitlistViewModel from the WaitlistExperiments held lazily
                // in DefaultLazyHolder2 and from LazyDefaults.defaultConfig.
                return new AccountWaitlistViewModel((WaitlistExperiments) DefaultLazyHolder2.defaultInstance.getValue(), LazyDefaults.defaultConfig);
            case 22:
                return Unit.INSTANCE;
            case 23:
                // Returns hasKey's result for the android_force_review_mode key, evaluated on each
                // call rather than stored.
                return RemoteConfigStore.instance.hasKey("android_force_review_mode");
            case 24:
                return FeedbackType.createSerializer();
            case 25:
                // Kinds 25 and 26 use the companion serializers of FontWeight and FontStyle, while
                // kinds 27 and 28 build Sessions directly from those enums' names and values.
                return FontWeight.Companion.serializer();
            case 26:
                return FontStyle.Companion.serializer();
            case 27: {
                FontStyle[] values = FontStyle.values();
                values.getClass();
                return new Session("com.rennovel.vlogger.tedit.FontStyle", values);
            }
            case 28: {
                FontWeight[] values = FontWeight.values();
                values.getClass();
                return new Session("com.rennovel.vlogger.tedit.FontWeight", values);
            }
            default: {
                int i = TimerImpl.$r8$clinit;
                // Each call creates a new java.util.Timer, whose constructor starts a background
                // thread, so every such invocation adds one thread.
                return new Timer();
            }
        }
    }
}
