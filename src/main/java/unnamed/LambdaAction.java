/*
 * Packs many click and state actions into one no-argument function. A constructor stores a kind
 * byte and up to three captured objects, and invoke casts those objects back according to the kind
 * and runs the matching action. The actions log events, update snapshot-style state, start
 * activities or forward to view models, then return Unit; kind 12 instead computes and returns a
 * scroll mode. Because the fields are untyped, each caller must pair a kind with objects of
 * exactly the types its case casts to.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

import androidx.appcompat.app.AppCompatActivity;

import com.rennovel.vlogger.android.activity.SimpleScriptActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.EventWithPageSource;
import com.rennovel.vlogger.android.bi.HotScriptShareClick;
import com.rennovel.vlogger.android.bi.talkingphoto.AudioAddClick;
import com.rennovel.vlogger.android.talkingphoto.TalkingPhotoGenerateWay;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthSource;
import com.rennovel.vlogger.android.webview.response.ShareToWxType;

import java.util.Objects;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.text.StringsKt;

public final class LambdaAction implements Function0 {
    /**
     * Selects the case in invoke: 0 through 16 have their own cases, and any other byte falls to
     * the voice-sample grant in default.
     */
    public final byte kind;
    /**
     * Untyped captures whose meaning depends on kind; a mismatched pairing only fails with
     * ClassCastException when invoke runs.
     */
    public final Object arg;
    public final Object extra;
    public final Object receiver;

    /**
     * Kind 1, hover teleprompter: context in arg, view model in receiver, script state in extra.
     */
    public LambdaAction(Context context, AiAvatarViewModel2 viewModel, MutableValue scriptState) {
        kind = 1;
        this.arg = context;
        this.receiver = viewModel;
        this.extra = scriptState;
    }

    /**
     * General form that takes its values in receiver, arg, extra order.
     */
    public LambdaAction(Object receiver, Object arg, Object extra, byte kind) {
        this.kind = kind;
        this.receiver = receiver;
        this.arg = arg;
        this.extra = extra;
    }

    /**
     * Takes the same fields in receiver, extra, arg order; swapped only tells this signature apart
     * from the one above and is not stored.
     */
    public LambdaAction(Object receiver, Object extra, Object arg, byte kind, boolean swapped) {
        this.kind = kind;
        this.receiver = receiver;
        this.extra = extra;
        this.arg = arg;
    }

    /**
     * Kind 9, link share: the share type goes in receiver and the link in extra.
     */
    public LambdaAction(Context context, String link, ShareToWxType type) {
        kind = 9;
        this.arg = context;
        this.extra = link;
        this.receiver = type;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        // Stays 0 and is the serial state used for session shares in kind 9.
        int i = 0;
        Object extra = this.extra;
        Object arg = this.arg;
        Object receiver = this.receiver;
        // The kind chosen at construction selects which captured action runs.
        switch (kind) {
            case 0:
                {
                    AiAvatarViewModel2 viewModel = (AiAvatarViewModel2) receiver;
                    Context context = (Context) arg;
                    String script = (String) extra;
                    // The click is logged before the translate screen opens with the script.
                    AnalyticsLogger.logEvent(Event.AIAvatarTranslateClick);
                    viewModel.openTranslate(context, script);
                    return Unit.INSTANCE;
                }
            case 1:
                {
                    Context context = (Context) arg;
                    AiAvatarViewModel2 viewModel = (AiAvatarViewModel2) receiver;
                    ValueProvider scriptState = (MutableValue) extra;
                    Unit unit;
                    // An empty or whitespace-only script only shows a toast; otherwise the running
                    // animator is stopped before the teleprompter starts with the current script
                    // text.
                    if (StringsKt.isBlank((String) scriptState.getValue())) {
                        LayoutUtils2.showToastResource(context, com.rennovel.vlogger.R.string.hover_teleprompter_script_empty);
                        unit = Unit.INSTANCE;
                    } else {
                        AnimatorHolder.INSTANCE.stop();
                        viewModel.startHoverTeleprompter(context, (String) scriptState.getValue());
                        unit = Unit.INSTANCE;
                    }
                    return unit;
                }
            case 2:
                {
                    TalkingPhotoViewModelDelegate delegate = (TalkingPhotoViewModelDelegate) receiver;
                    Context context = (Context) arg;
                    ValueProvider textState = (MutableValue) extra;
                    // The event is tagged with the talking_photo page source, logged and
                    // dispatched, and then generation runs in text-to-speech mode on the current
                    // text.
                    EventWithPageSource source = EventFactory.withPageSource(Event.GenerateNowClick, "talking_photo");
                    AnalyticsLogger.logAction(source);
                    BiDispatcher.dispatch(source, EventWithPageSource.class);
                    delegate.generate(context, TalkingPhotoGenerateWay.TextToSpeech, (String) textState.getValue());
                    return Unit.INSTANCE;
                }
            case 3:
                {
                    TalkingPhotoAudioViewModel viewModel = (TalkingPhotoAudioViewModel) receiver;
                    Context context = (Context) arg;
                    MediaType2 value = (MediaType2) ((MutableValue) extra).getValue();
                    // The add-audio click is recorded only when a media type is selected, but the
                    // picker opens either way.
                    if (value != null) {
                        AudioAddClick click = new AudioAddClick(value.type);
                        AnalyticsLogger.logAction(click);
                        BiDispatcher.dispatch(click, AudioAddClick.class);
                    }
                    viewModel.openAudioPicker(context);
                    return Unit.INSTANCE;
                }
            case 4:
                {
                    TalkingPhotoViewModel4 viewModel = (TalkingPhotoViewModel4) receiver;
                    RandomIdEntity entity = (RandomIdEntity) arg;
                    ((MutableValue) extra).setValue(null);
                    viewModel.handler.onItemSelected(entity);
                    return Unit.INSTANCE;
                }
            case 5:
                {
                    TalkingPhotoViewModel viewModel = (TalkingPhotoViewModel) receiver;
                    MediaSource4 source = (MediaSource4) arg;
                    ((MutableValue) extra).setValue(null);
                    viewModel.handler.setGenerateListener(source);
                    return Unit.INSTANCE;
                }
            case 6:
                {
                    AdViewModel viewModel = (AdViewModel) receiver;
                    ValueProvider enabledState = (MutableValue) arg;
                    MutableValue removalState = (MutableValue) extra;
                    // When enabledState is true, the removal flag flips, the view model refreshes
                    // and the new flag is saved. Example: false becomes true and true is stored
                    // under the key. When enabledState is false, only the refresh runs.
                    if ((Boolean) enabledState.getValue()) {
                        removalState.setValue(!(Boolean) removalState.getValue());
                        viewModel.refresh();
                        Boolean value = (Boolean) removalState.getValue();
                        PreferenceKeys.putBoolean("VideoExportRemovalConfigForVipUser.TalkingPhoto", value);
                    } else {
                        viewModel.refresh();
                    }
                    return Unit.INSTANCE;
                }
            case 7:
                // Opens the first-time dialog for the captured script's id.
                HoverTeleprompterHelper.showFteDialog((AppCompatActivity) receiver, (ActivityLauncher) arg, ((ScriptEntry) extra).scriptId);
                return Unit.INSTANCE;
            case 8:
                {
                    TaskScope scope = (TaskScope) receiver;
                    ScriptLambda script = (ScriptLambda) extra;
                    Context context = (Context) arg;
                    // The task is launched on the scope and the share click is logged right after,
                    // without waiting for the task.
                    TaskLauncher.start(scope, null, new MultiTaskSuspendLambda(script, context, null, (byte) 22), 3);
                    HotScriptShareClick click = new HotScriptShareClick(Event.TextShareChannelClick, "link");
                    AnalyticsLogger.logAction(click);
                    BiDispatcher.dispatch(click, HotScriptShareClick.class);
                    return Unit.INSTANCE;
                }
            case 9:
                {
                    Context context = (Context) arg;
                    String link = (String) extra;
                    ShareToWxType type = (ShareToWxType) receiver;
                    // The app icon is decoded and compressed to a JPEG thumbnail that travels with
                    // the share.
                    byte[] thumbnail = ThumbnailCompressor.compressToJpeg(BitmapFactory.decodeResource(context.getResources(),
                            com.rennovel.vlogger.R.drawable.ic_app_icon), false, true);
                    ShareInfoResponse shareInfoResponse = new ShareInfoResponse(504,
                            Objects.requireNonNull(context.getString(com.rennovel.vlogger.R.string.share_script_title)),
                            context.getString(com.rennovel.vlogger.R.string.share_script_message), link, null);
                    // Session shares keep serial state 0 from i; every other share type gets 1.
                    shareInfoResponse.serialState = type != ShareToWxType.WX_SCENE_SESSION ? 1 : i;
                    WxShareHelper.shareWebPage(context, shareInfoResponse, thumbnail);
                    return Unit.INSTANCE;
                }
            case 10:
                {
                    EventSource2 recorder = (EventSource2) receiver;
                    ValueProvider readyState = (ValueProvider) arg;
                    IntState countdown = (IntState) extra;
                    // Only when ready: the countdown is reset to 3 and the Countdown phase is
                    // posted; otherwise nothing happens.
                    if ((Boolean) readyState.getValue()) {
                        countdown.setIntValue(3);
                        recorder.phaseState.post(RecordingPhase.Countdown);
                    }
                    return Unit.INSTANCE;
                }
            case 11:
                {
                    EventSource2 recorder = (EventSource2) receiver;
                    ValueProvider previewState = (MutableValue) arg;
                    ValueProvider pauseState = (MutableValue) extra;
                    // The preview and pause checks are independent, so both can fire in one call.
                    if ((Boolean) previewState.getValue()) {
                        recorder.phaseState.post(RecordingPhase.Preview);
                    }
                    if ((Boolean) pauseState.getValue()) {
                        recorder.pause();
                    }
                    return Unit.INSTANCE;
                }
            case 12:
                {
                    EventSource2 recorder = (EventSource2) receiver;
                    ValueProvider smartScrollState = (ValueProvider) arg;
                    ValueProvider languageState = (ValueProvider) extra;
                    ScrollMode mode;
                    // Priority order: paused wins, then a disabled smart scroll gives LINEAR, and
                    // only then is the mode chosen by language.
                    if ((Boolean) ((SnapshotValue) recorder.pausedState).getValue()) {
                        mode = ScrollMode.PAUSED;
                    } else if (!AutoScrollStates.isSmartScrollEnabled(smartScrollState)) {
                        mode = ScrollMode.LINEAR;
                    } else {
                        String value = (String) ((SnapshotValue) recorder.scriptTextState).getValue();
                        ProjectLanguage language = (ProjectLanguage) languageState.getValue();
                        // A missing project language falls back to ProjectLanguage.Default.
                        if (language == null) {
                            language = ProjectLanguage.Default;
                        }
                        // A language detected from the text wins over the project's language.
                        TextLanguage detected = LanguageDetector.detect(value);
                        // Only the language is read from the pair; the flag marks whether it came
                        // from the project fallback (true) or from detection (false).
                        mode = ScrollModes.forLanguage((detected != null ? new DetectedLanguage(detected, false)
                                : new DetectedLanguage(LanguageMapper.fromProjectLanguage(language), true)).language);
                    }
                    return mode;
                }
            case 13:
                {
                    Function1 callback = (Function1) receiver;
                    String value = (String) extra;
                    ((MutableValue) arg).setValue(null);
                    callback.invoke(value);
                    return Unit.INSTANCE;
                }
            case 14:
                {
                    Function0 onClick = (Function0) receiver;
                    DeferredLauncherCallback launcher = (DeferredLauncherCallback) extra;
                    Context context = (Context) arg;
                    // The click callback runs first, then the launcher starts
                    // SimpleScriptActivity.
                    onClick.invoke();
                    launcher.launch2(new Intent(context, SimpleScriptActivity.class));
                    return Unit.INSTANCE;
                }
            case 15:
                {
                    ExportSuccessCoverItem exportSuccessCoverItem = (ExportSuccessCoverItem) receiver;
                    Context context = (Context) arg;
                    ValueProvider videoState = (MutableValue) extra;
                    AiCoverSourceType sourceType = AiCoverSourceType.PUBLIC_TEMPLATE;
                    CoverRatio coverRatio = exportSuccessCoverItem.coverRatio;
                    // The template-detail payload is built up front but used only when no video
                    // has been picked.
                    AiCoverTemplateDetailRoutePayload aiCoverTemplateDetailRoutePayload = new AiCoverTemplateDetailRoutePayload(sourceType,
                            exportSuccessCoverItem.templateId, exportSuccessCoverItem.name, null, null, exportSuccessCoverItem.coverUrl,
                            null, null, coverRatio, null, null, null, 7608);
                    PickedVideo pickedVideo = (PickedVideo) videoState.getValue();
                    // With a picked video, cover selection starts using that video's asset, path,
                    // duration, size and mime type along with the template.
                    if (pickedVideo != null) {
                        AiCopyRewriteKt.startCoverSelectActivity(context,
                                new AiCoverSelectRoutePayload(sourceType, coverRatio, exportSuccessCoverItem.templateId,
                                exportSuccessCoverItem.name, null, null, pickedVideo.assetId, pickedVideo.localFilePath,
                                pickedVideo.durationSeconds, pickedVideo.width, pickedVideo.height, pickedVideo.mimeType, null,
                                null, 12304), pickedVideo);
                    } else {
                        AiCoverDialogs.startTemplateDetail(context, aiCoverTemplateDetailRoutePayload);
                    }
                    return Unit.INSTANCE;
                }
            case 16:
                ((DelegatingViewModel2) receiver).bindService((Context) arg, (ResultShortcutEntry) extra);
                return Unit.INSTANCE;
            default:
                {
                    VoiceSampleAuthState voiceSampleAuthState = (VoiceSampleAuthState) receiver;
                    Context context = (Context) arg;
                    Function0 onGranted = (Function0) extra;
                    VoiceSampleAuthSource voiceSampleAuthSource = VoiceSampleAuthSource.AuthPopup;
                    // The state is refreshed, marked Granted and saved, the grant is reported and
                    // a toast is shown, all before onGranted runs.
                    voiceSampleAuthState.refreshOnUserChange();
                    voiceSampleAuthState.authStatus = AuthResult.Granted;
                    voiceSampleAuthState.saveToStore();
                    AppHelper.reportVoiceSampleAuth(true, voiceSampleAuthSource);
                    ToastBuilder toastBuilder = new ToastBuilder();
                    toastBuilder.messageRes = com.rennovel.vlogger.R.string.voice_sample_auth_toast_granted;
                    toastBuilder.show(context);
                    onGranted.invoke();
                    return Unit.INSTANCE;
                }
        }
    }
}
