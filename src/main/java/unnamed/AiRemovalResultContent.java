/*
 * Composable content for the AI removal result screen, run as a two-variant Function2 that takes a
 * Composer and change flags. Variant 0 wraps a remembered delayed-state lambda in
 * AppHelpers.ToggleWrapper; that lambda is a new instance of this class with variant 1. Variant 1
 * reads the launching intent's extras and picks the video and thumbnail sources. It hands them,
 * with a remembered nav controller, context and coroutine scope, to an AiRemovalNavGraphBuilder
 * that navHost uses to build its graph.
 */
package unnamed;

import android.content.Context;

import androidx.compose.ui.platform.AndroidCompositionLocals_androidKt;

import com.rennovel.vlogger.android.airemoval.AiRemovalResultActivity;

import kotlin.Unit;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;
import kotlin.text.StringsKt;

public final class AiRemovalResultContent implements Function2 {
    // Selects which of the two lambda bodies invoke runs.
    public final byte variant;
    public final AiRemovalResultActivity activity;

    public AiRemovalResultContent(AiRemovalResultActivity aiRemovalResultActivity, byte b) {
        this.variant = b;
        this.activity = aiRemovalResultActivity;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        String str = null;
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) obj;
                int flags = (Integer) obj2;
                // The body runs only when composer.shouldExecute accepts bit 0 of flags and
                // whether the low two bits differ from 2; otherwise the group is skipped and
                // nothing is emitted.
                if (composer.shouldExecute(flags & 1, (flags & 3) != 2)) {
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1347801124, new AiRemovalResultContent(this.activity, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) obj;
                int flags2 = (Integer) obj2;
                if (composer2.shouldExecute(flags2 & 1, (flags2 & 3) != 2)) {
                    AiRemovalResultActivity aiRemovalResultActivity = this.activity;
                    String stringExtra = aiRemovalResultActivity.getIntent().getStringExtra("REMOTE_VIDEO_URL");
                    // A missing remote URL closes the activity, while a missing project ID below
                    // only ends this composition without finishing it.
                    if (stringExtra == null) {
                        aiRemovalResultActivity.finish();
                        return Unit.INSTANCE;
                    }
                    Long valueOf = Long.valueOf(aiRemovalResultActivity.getIntent().getLongExtra("PROJECT_ID", -1L));
                    // -1 is the default given to getLongExtra, so an absent PROJECT_ID, or a
                    // stored -1, becomes null.
                    Long l = valueOf.longValue() == -1 ? null : valueOf;
                    if (l == null) {
                        return Unit.INSTANCE;
                    }
                    long longValue = l.longValue();
                    String stringExtra2 = aiRemovalResultActivity.getIntent().getStringExtra("PREVIEW_VIDEO_URL");
                    // The preview URL wins only when it has non-whitespace text; for example a
                    // value of "  " falls back to REMOTE_VIDEO_URL.
                    if (stringExtra2 != null && !StringsKt.isBlank(stringExtra2)) {
                        str = stringExtra2;
                    }
                    if (str == null) {
                        str = stringExtra;
                    }
                    String stringExtra3 = aiRemovalResultActivity.getIntent().getStringExtra("THUMBNAIL_URL");
                    if (stringExtra3 == null) {
                        // Without a THUMBNAIL_URL extra, the thumbnail path is derived from the
                        // project ID.
                        PlaybackTimer timer = PlaybackTimer.instance;
                        stringExtra3 = PlaybackTimer.thumbnailFile(longValue).getAbsolutePath();
                    }
                    ContextHolderView rememberNavController = AiCopyTracker.rememberNavController(new NavController2[0], composer2);
                    Context context = (Context) composer2.consume(AndroidCompositionLocals_androidKt.b);
                    Object rememberedValue = composer2.rememberedValue();
                    EmptyMarker empty = ComposerDefaults.empty;
                    // The coroutine scope is created only on first composition and reused
                    // afterwards, because the stored slot holds the empty marker until then.
                    if (rememberedValue == empty) {
                        rememberedValue = ComposeStateHelpers.rememberCoroutineScope(EmptyCoroutineContext.INSTANCE, composer2);
                        composer2.updateRememberedValue(rememberedValue);
                    }
                    CoroutineScope coroutineScope = (CoroutineScope) rememberedValue;
                    // The non-short-circuit | makes every changed call run on each recomposition,
                    // and the graph builder is rebuilt when any captured value differs.
                    boolean changed = composer2.changedInstance(aiRemovalResultActivity) | composer2.changedInstance(rememberNavController) | composer2.changed(str) | composer2.changed(longValue) | composer2.changed(stringExtra) | composer2.changedInstance(context) | composer2.changedInstance(coroutineScope) | composer2.changed(stringExtra3);
                    Object rememberedValue2 = composer2.rememberedValue();
                    if (changed || rememberedValue2 == empty) {
                        AiRemovalNavGraphBuilder block = new AiRemovalNavGraphBuilder(aiRemovalResultActivity, rememberNavController, str, longValue, stringExtra, context, coroutineScope, stringExtra3);
                        composer2.updateRememberedValue(block);
                        rememberedValue2 = block;
                    }
                    // navHost starts at the "link_result_preview" route and receives the
                    // remembered builder as its graph lambda.
                    ResponseMapper.navHost(rememberNavController, "link_result_preview", null, null, null, null, null, null, (Function1) rememberedValue2, composer2, 48, 1020);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
