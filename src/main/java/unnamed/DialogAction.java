/*
 * Each DialogAction packs one of several UI side effects into a single Function0. invoke casts
 * first and second to whatever types the selected case needs, runs that case and returns Unit. A
 * variant that does not fit the stored objects therefore fails with ClassCastException. The cases
 * cover: showing VIP reward and transcode dialogs, returning to the dashboard, voice-sample
 * authorization, opening a mini program or banner link from the VIP centre with a join-group
 * analytics event, handing clipboard text to a JS callback, player overlay and playback handling,
 * and playing the range of one template audio clip.
 */
package unnamed;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.util.Log;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import com.rennovel.foundation.network.response.ContentType;
import com.rennovel.foundation.network.response.ProjectModelResponse$Type;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.GroupJoinEntryClick;
import com.rennovel.vlogger.android.bi.MembershipCenterPageVisit;
import com.rennovel.vlogger.android.bi.VipRewardDialogEvent;
import com.rennovel.vlogger.android.view.dialog.DialogHelper;
import com.rennovel.vlogger.android.view.fragment.VipCenterFragment;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthActivity;
import com.rennovel.vlogger.android.voicesample.VoiceSampleAuthSource;

import java.util.List;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.text.StringsKt;

// Deferred UI actions over two captured arguments; the variant selects which action runs.
public final class DialogAction implements Function0 {
    /**
     * Values 0 to 10 select explicit cases, and any other value runs the default audio-clip
     * branch.
     */
    public final byte variant;
    /**
     * Untyped payloads whose meaning depends on variant; only invoke casts them.
     */
    public final Object first;
    public final Object second;

    public DialogAction(Object first, Object second, byte variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke() {
        switch (this.variant) {
            case 0: {
                FragmentManager fm = (FragmentManager) this.first;
                MembershipCenterPageVisit.Source source = (MembershipCenterPageVisit.Source) this.second;
                // DenoiseExport maps to VideoDenoise, and every other source, including null, maps
                // to VideoFastEdit.
                VipRewardDialogEvent.Source biSource = source == MembershipCenterPageVisit.Source.DenoiseExport ? VipRewardDialogEvent.Source.VideoDenoise : VipRewardDialogEvent.Source.VideoFastEdit;
                DialogHelper.showVipRewardDialog(fm, biSource);
                return Unit.INSTANCE;
            }
            case 1: {
                FragmentManager fm = (FragmentManager) this.first;

                MutableValue target = (MutableValue) this.second;

                // The new dialog is stored in the holder first and then read back for showing, and
                // the null check covers a holder that returns null.
                target.setValue(new TranscodeProgressDialog());
                DialogFragment dialog = (TranscodeProgressDialog) target.getValue();
                if (dialog != null) {
                    dialog.k(fm, null);
                }
                return Unit.INSTANCE;
            }
            case 2: {
                Activity act = (Activity) this.first;
                ScriptEntry script = (ScriptEntry) this.second;
                act.sendBroadcast(new Intent("com.rennovel.vlogger.ACTION_CLOSE_ACTIVITY"));
                DashboardFilter filter = DashboardFilter.ALL;
                // Tab 5 is chosen when there is no script, when it is not ready, or when it is a
                // Matting project; otherwise tab 1. For example, a ready non-Matting script gives
                // 1.
                int tabIndex = (script == null || !script.isReady() || script.type == ProjectModelResponse$Type.Matting) ? 5 : 1;
                AppHelper.openDashboard(act, 2, 1, tabIndex);
                act.finish();
                return Unit.INSTANCE;
            }
            case 3: {
                Context context = (Activity) this.first;
                ((MutableValue) this.second).setValue(Boolean.FALSE);
                context.startActivity(new Intent(context, VoiceSampleAuthActivity.class)
                        .putExtra("voice_sample_auth_pre_expanded", true));
                return Unit.INSTANCE;
            }
            case 4: {
                String route = (String) this.first;
                VipCenterFragment fragment = (VipCenterFragment) this.second;
                // A non-blank route opens a mini program at that path; a null or blank route opens
                // a banner link instead.
                if (route != null && !StringsKt.isBlank(route)) {
                    MiniProgramLink link = null;
                    // The first banner whose link is a MiniProgramLink supplies the mini program
                    // label. If the banner list is null or has no such link, only a log line is
                    // written.
                    List banners = fragment.getVipState().banners;

                    if (banners != null) {
                        for (Object item : banners) {
                            CoverLinkInfo coverLink = ((BannerConfig2) item).link;
                            if (coverLink instanceof MiniProgramLink) {
                                link = (MiniProgramLink) coverLink;
                                break;
                            }
                        }
                    }
                    if (link == null) {
                        Logger5.log(LogCategory.App, "openVipGroupMiniAppWithPath: no mini-app config found for current membership, path=" + route);
                    } else {
                        // Index 15 is the length of "pages/joinGroup", so getOrNull reads the
                        // character after that prefix. For "pages/joinGroup?id=1" it reads '?' and
                        // the event is reported; for "pages/joinGroupX" it reads 'X' and no event
                        // is reported.
                        if (StringsKt.d0(route, "pages/joinGroup")) {
                            // Only the join-group page itself (no further path segment) is reported.
                            Character next = StringsKt.getOrNull(route, 15);
                            if (next == null || next.charValue() == '?') {
                                GroupJoinEntryClick click = new GroupJoinEntryClick(BiEventReporter.getCurrentPage());
                                AnalyticsLogger.log(click);
                                BiEventReporter.recordEvent(click, GroupJoinEntryClick.class);
                            }
                        }
                        Context context = fragment.requireContext();
                        // The link's label and the caller's route together select the mini program
                        // and page to open.
                        AnalyticsTracker.openMiniProgram(context, link.label, route);
                    }
                } else {
                    List banners = fragment.getVipState().banners;
                    if (banners != null) {
                        BannerConfig2 preferredBanner = null;
                        for (Object item : banners) {
                            // A VipGroup banner is preferred; otherwise the first banner is used.
                            // An empty list or a banner without a link does nothing.
                            if (((BannerConfig2) item).contentType == ContentType.VipGroup) {
                                preferredBanner = (BannerConfig2) item;
                                break;
                            }
                        }

                        BannerConfig2 banner = preferredBanner != null ? preferredBanner : (BannerConfig2) CollectionsKt.firstOrNull(banners);
                        if (banner != null) {
                            CoverLinkInfo coverLink = banner.link;
                            if (coverLink != null) {
                                Context context = fragment.requireContext();
                                FragmentManager fm = fragment.getParentFragmentManager();
                                DialogLinkUtils.openLink(coverLink, context, fm, null);
                            }
                        }
                    }
                }
                return Unit.INSTANCE;
            }
            case 5: {
                VoiceSampleAuthState authState = (VoiceSampleAuthState) this.first;
                // The declined flag is read from the dialog state held in the holder. Both
                // outcomes use VoiceSampleDetail as the reported source.
                AuthDialogState state = (AuthDialogState) ((MutableValue) this.second).getValue();
                boolean declined = state.declined;
                VoiceSampleAuthSource source = VoiceSampleAuthSource.VoiceSampleDetail;
                authState.refreshOnUserChange();
                // Not declined means Granted is saved and true is reported; declined means
                // Declined is saved and false is reported.
                if (!declined) {
                    authState.refreshOnUserChange();
                    authState.authStatus = AuthResult.Granted;
                    authState.saveToStore();
                    AppHelper.reportVoiceSampleAuth(true, source);
                } else {
                    authState.authStatus = AuthResult.Declined;
                    authState.saveToStore();
                    AppHelper.reportVoiceSampleAuth(false, source);
                }
                return Unit.INSTANCE;
            }
            case 6: {
                OpenMiniProgramResponse openSuccess = (OpenMiniProgramResponse) this.first;
                ExportSessionConfig exportSessionConfig = (ExportSessionConfig) this.second;
                String path = openSuccess.path;
                // This is the same join-group check as in case 4, applied to the path returned by
                // the open response. The mini program is opened with userName even when the path
                // is null.
                if (path != null
                        && StringsKt.d0(path, "pages/joinGroup")) {
                    Character next = StringsKt.getOrNull(path, 15);
                    if (next == null || next.charValue() == '?') {
                        GroupJoinEntryClick click = new GroupJoinEntryClick(BiEventReporter.getCurrentPage());
                        AnalyticsLogger.log(click);
                        BiEventReporter.recordEvent(click, GroupJoinEntryClick.class);
                    }
                }
                AnalyticsTracker.openMiniProgram(exportSessionConfig.context, openSuccess.userName, path);
                return Unit.INSTANCE;
            }
            case 7: {
                ExportSessionConfig config = (ExportSessionConfig) this.first;
                JsCallback callback = (JsCallback) this.second;
                // Takes the text of the first clip item. The payload is "" when there is no clip,
                // the clip has no items, or the first item has no text.
                Object systemService = config.context.getSystemService("clipboard");
                ClipData clip = ((ClipboardManager) systemService).getPrimaryClip();
                CharSequence rawText;
                String payload;
                if (clip != null && clip.getItemCount() > 0
                        && (rawText = clip.getItemAt(0).getText()) != null) {
                    payload = rawText.toString();
                } else {
                    payload = "";
                }
                ClipboardPayload clipboardPayload = new ClipboardPayload(payload);
                String json = null;
                // A serialization failure is reported, and the callback then receives "{}", so the
                // JS side still gets a reply.
                try {
                    JsonFormat defaultJson = DateSerializerModule.lazyDefaultValue;
                    json = defaultJson.encodeToString((Serializer) ClipboardPayload.Companion.serializer(), clipboardPayload);
                } catch (SerializationException e) {
                    CameraHelpers.reportWithDetail("Failed to serialize ", ClipboardPayload.class, " object to JSON: ", e, LogCategory.Util);
                } catch (IllegalArgumentException e) {
                    CameraHelpers.reportIllegalArgument("Failed to serialize ", ClipboardPayload.class, " object to JSON: ", e, LogCategory.Util);
                }
                String result = json != null ? json : "{}";
                callback.onCallBack(result);
                return Unit.INSTANCE;
            }
            case 8: {
                FusionGenerator navigator = (ContextHolderView) this.first;
                VideoPlayerViewModel model = (VideoPlayerViewModel) this.second;
                // Navigates back first and then clears the overlay view on the model.
                navigator.goBack();
                model.overlayState.overlayView = null;
                return Unit.INSTANCE;
            }
            case 9: {
                VideoPlayerViewModel model = (VideoPlayerViewModel) this.first;
                Function0 action = (Function0) this.second;
                // Playing state is captured before preview is hidden and the action runs. If
                // playback had been active, it is reset afterwards and the subtitle at the current
                // position is selected.
                boolean wasPlaying = (Boolean) ((ReadableState) model.playbackState.isPlaying).getValue();
                model.setCanvasBackgroundsUnmuted(false);
                model.setPreviewVisible(false);
                action.invoke();
                if (wasPlaying) {
                    model.resetPlayback();
                    model.selectSubtitleAt(model.currentPosition(), true);
                }
                return Unit.INSTANCE;
            }
            case 10: {
                ContextHolderView target = (ContextHolderView) this.first;
                // An Integer that may be null; it is passed unchanged into the screen argument.
                Integer startMs = ((HighlightScreenArgs) this.second).sectionCaptionStartMs;
                FusionGenerator.open(target, new HighlightStyleSettingScreenArg(startMs), null, 6);
                return Unit.INSTANCE;
            }
            default: {
                AudioClipRef clipRef = (AudioClipRef) this.first;
                VideoPlayerViewModel model = (VideoPlayerViewModel) this.second;
                String clipId = clipRef.id;
                // A null clip id does nothing.
                if (clipId != null) {
                    AudioMixInfo info = (AudioMixInfo) model.audioMixInfos.get(clipId);
                    long durationMs;
                    // Missing mix info or a duration of 0 or less only logs a warning.
                    if (info != null && (durationMs = info.durationMs) > 0L) {
                        // Integer division by 1000 truncates. With startMs 2500 and durationMs
                        // 4000, start becomes 2 and end becomes 4 + 2 = 6.
                        long start = info.startMs / 1000L;
                        long end = durationMs / 1000L + start;
                        DefaultJob job = model.packagingJob;
                        // The previous range job is cancelled before packagingJob is overwritten,
                        // so at most one range job is tracked.
                        if (job != null) {
                            job.cancel(null);
                        }
                        Log.d("packaging_template_audio", ConversionUtils.appendStringLongString(CameraHelpers.buildLongText(start, "", clipId, " "), "", end, ""));
                        model.seekTo(start);
                        model.startPlayer();
                        // The player is seeked and started first; the coroutine launched in the
                        // view-model scope then receives start and end, and its job is kept for
                        // later cancellation.
                        model.packagingJob = CoroutineLauncher.launch(ViewModelSupport.getViewModelScope(model), null, new VideoRangeSuspendLambda(start, end, model, null), 3);
                    } else {
                        Log.w("packaging_template_audio", "" + clipId + "");
                    }
                }
                return Unit.INSTANCE;
            }
        }
    }
}
