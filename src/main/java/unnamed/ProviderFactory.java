/*
 * Function0 whose result depends on the kind byte fixed at construction. Most kinds return
 * serializers or descriptors for event and model types, a few return plain values, and kind 2
 * sends an analytics event. The serializer kinds build a new object on every invoke, so callers
 * that want one shared instance must keep the result themselves.
 */
package unnamed;

import com.rennovel.foundation.bi.ErrorInfo;
import com.rennovel.foundation.network.request.DrivingType;
import com.rennovel.vlogger.android.bi.AIHighlightClick;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.EditProjectClick;
import com.rennovel.vlogger.android.bi.EditingSession;
import com.rennovel.vlogger.android.bi.EditorFeatureFirstUse;
import com.rennovel.vlogger.android.bi.EditorPageShow;
import com.rennovel.vlogger.android.bi.EditorTemplateApplyResult;
import com.rennovel.vlogger.android.bi.EventWithPageSource;
import com.rennovel.vlogger.android.bi.EventWithSession;
import com.rennovel.vlogger.android.bi.EventWithSource;
import com.rennovel.vlogger.android.bi.EventWithStartSession;
import com.rennovel.vlogger.android.bi.ExportPageVisit;
import com.rennovel.vlogger.android.bi.ExportSettingsV2;
import com.rennovel.vlogger.android.dashboard.dynamicsubtitle.DynamicSubtitleSelectorActivity;
import com.rennovel.vlogger.android.tedit.model.Element;
import com.rennovel.vlogger.android.tedit.model.Layer;

import java.lang.annotation.Annotation;
import java.util.UUID;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ProviderFactory implements Function0 {
    public final byte kind;

    public ProviderFactory(byte kind) {
        this.kind = kind;
    }

    @Override
    public final Object invoke() {
        // Kinds 0–28 have their own cases. Every other value, negative ones included, falls to
        // default and gets the ExportSettingsV2 serializer, so a new kind needs its own case.
        switch (kind) {
            case 0:
                // The names array and the null annotation entries line up by position with
                // DrivingType.values().
                return CollectionHelpers.createEnumDescriptor("com.rennovel.foundation.network.request.DrivingType", DrivingType.values(), new String[]{"text", "audio"}, new Annotation[][]{null, null});
            case 1:
                return Unit.INSTANCE;
            case 2:
                // Reading these static fields makes the JVM initialize
                // DynamicSubtitleSelectorActivity and AnalyticsLogger before the event is built.
                int requestCode = DynamicSubtitleSelectorActivity.stable;
                AnalyticsLogger logger = AnalyticsLogger.INSTANCE;
                AIHighlightClick click = new AIHighlightClick("subtitle_mode_select_page");
                // The same AIHighlightClick object goes to AnalyticsLogger.track and then to
                // BiEventReporter.sendEvent along with its class.
                AnalyticsLogger.track(click);
                BiEventReporter reporter = BiEventReporter.INSTANCE;
                BiEventReporter.sendEvent(click, AIHighlightClick.class);
                return Unit.INSTANCE;
            case 3: {
                // Reading a Companion static field makes the JVM initialize that event class
                // first. Cases 3, 4, 5, 11, 12, 18–22, 26 and default each pair this with a string
                // CollectionSerializer built with byte 2.
                EditProjectClickCompanion companion = EditProjectClick.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 4: {
                EditingSessionCompanion companion = EditingSession.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 5: {
                EditorFeatureFirstUseCompanion companion = EditorFeatureFirstUse.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 6:
                // Returns a new random UUID string on each call, unlike the constant results of
                // kinds 1, 27 and 28.
                return UUID.randomUUID().toString();
            case 7:
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 8:
                return new CollectionSerializer(EditorFeatureQuotaResponseSerializer.INSTANCE, (byte) 0);
            case 9:
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 10:
                return new CollectionSerializer(EditorFeatureQuotaResponseSerializer.INSTANCE, (byte) 0);
            case 11: {
                EditorPageShowCompanion companion = EditorPageShow.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 12: {
                EditorTemplateApplyResultCompanion companion = EditorTemplateApplyResult.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 13: {
                ElementCompanion companion = Element.Companion;
                Layer[] layers = Layer.values();
                // getClass() throws NullPointerException if values() gave null. The Layer
                // constants and the class name then go into a new Session.
                layers.getClass();
                return new Session("com.rennovel.vlogger.android.tedit.model.Layer", layers);
            }
            case 14:
                return new CollectionSerializer(StyleVariantSerializer.INSTANCE, (byte) 0);
            case 15:
                // Reads Interpolators3.accelerateInterpolator, which initializes that class, yet
                // returns SurfaceTint.INSTANCE.
                StateRecordFactory factory = Interpolators3.accelerateInterpolator;
                return SurfaceTint.INSTANCE;
            case 16:
                return new Dp(0.0f);
            case 17:
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 0);
            case 18: {
                ErrorInfoCompanion companion = ErrorInfo.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 19: {
                SerializerProvider2 companion = EventWithPageSource.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 20: {
                SerializerHolder5 companion = EventWithSession.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 21: {
                SerializerHolder15 companion = EventWithSource.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 22: {
                ModelSerializerHolder companion = EventWithStartSession.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 23:
                // Builds a new LoginScanRepository and a new WaitlistExperiments on each call.
                LoginScanRepository repository = new LoginScanRepository((byte) 5);
                return new WaitlistExperiments(repository, WaitlistExperimentDefaults.INSTANCE);
            case 24:
                return new CollectionSerializer(ExperimentPoolRequestSerializer.instance, (byte) 0);
            case 25:
                StringSerializer stringSerializer;
                // StringSerializer fills both slots.
                return new ParameterizedSerializer(stringSerializer = StringSerializer.INSTANCE, stringSerializer, (byte) 1);
            case 26: {
                ExportPageVisitCompanion companion = ExportPageVisit.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
            case 27:
                return Unit.INSTANCE;
            case 28:
                return Unit.INSTANCE;
            default: {
                BiSerializerHolder companion = ExportSettingsV2.Companion;
                return new CollectionSerializer(StringSerializer.INSTANCE, (byte) 2);
            }
        }
    }
}
