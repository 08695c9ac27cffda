/*
 * Runs one of many small deferred actions behind a single Function0: invoke() switches on the byte
 * tag and casts the two captured operands, first and second, to whatever that branch needs. The
 * branches forward values to callbacks, update view-model and UI state, check camera stream use
 * cases, fire text-classification and URL intents, compute a drag-handle position, pick a sample
 * interval, cut a slice out of a URL, show a confirmation dialog and start export or follow-up
 * screens. Every Throwable raised inside a branch is passed to rethrow and leaves invoke
 * unwrapped.
 */
package unnamed;

import android.app.ActivityOptions;
import android.app.PendingIntent;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.hardware.camera2.CameraCharacteristics;
import android.net.Uri;
import android.os.Build;
import android.util.Log;
import android.view.textclassifier.TextClassification;

import com.google.android.exoplayer2.SimpleExoPlayer;
import com.rennovel.vlogger.android.activity.VideoExporterActivity;
import com.rennovel.vlogger.android.activity.VideoPlayerActivity;
import com.rennovel.vlogger.android.activity.VideoPreviewActivity;
import com.rennovel.vlogger.android.bi.ExportSettingsV2;
import com.rennovel.vlogger.android.dashboard.DashboardActivity;
import com.rennovel.vlogger.android.shoppinghost.video.SalesVideoActivity;
import com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view.PageSource;
import com.rennovel.vlogger.android.talkingphoto.videosavesuccess.view.VideoSaveSuccessActivity;
import com.rennovel.vlogger.android.viewmodel.VideoPlayerViewModel;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class ActionDispatcher5 implements Function0 {

    /**
     * Selects the branch of invoke; tags 0 to 28 have their own case and every other value runs
     * the default page-source branch.
     */
    public final byte type;
    /**
     * Operands of the selected branch; their real types depend on type, and a mismatch shows up as
     * a ClassCastException when invoke runs, not at construction.
     */
    public final Object first;
    public final Object second;

    /**
     * Nothing is checked here, so the caller must pair the tag with operands of the types that
     * branch casts to.
     */
    public ActionDispatcher5(Object first, Object second, byte type) {
        this.type = type;
        this.first = first;
        this.second = second;
    }

    /**
     * Fixes the tag to 14, the URL-opening branch; the presenter is accepted but not stored, so
     * only the range and the context holder reach invoke.
     */
    public ActionDispatcher5(AnnotatedTextPresenter presenter, TaggedRange taggedRange, ContextHolder contextHolder) {
        this.type = 14;
        this.first = taggedRange;
        this.second = contextHolder;
    }

    @Override
    public Object invoke() {
        // The whole switch sits in one try so checked and unchecked failures alike leave through
        // rethrow with their original type.
        try {
            // Scratch results: intResult carries the camera check of case 2 as 0 or 1, longResult
            // the packed position of case 13.
            int intResult = 0;
            long longResult = 0;
            switch (type) {
            case 0:
                // Returns whatever applyTextRole produces, so the result type of this branch
                // follows that method.
                return ((VideoPlayerViewModel) first).applyTextRole((TextRoleProvider) second);
            case 1: {
                // The MutableValue holds a Function1 that is read at call time, so whichever
                // callback it holds when invoke runs receives the font resource.
                Object state = ((FontResource) first);
                ((Function1) ((MutableValue) second).getValue()).invoke(state);
                return Unit.INSTANCE;
            }
            case 2: {
                ListProcessor processor = ((ListProcessor) first);
                List<StreamConfig> list = (List<StreamConfig>) second;
                CameraSession camera = processor.camera;
                CaptureOption option = CameraStreamUseCases.STREAM_USE_CASE_OPTION;
                // getClass() throws NullPointerException when the session is null, failing before
                // any characteristic is read.
                camera.getClass();
                // Below API 33 the characteristic is not queried and the result stays false.
                if (Build.VERSION.SDK_INT >= 33) {
                    long[] streamUseCases = (long[]) camera.get(CameraCharacteristics.SCALER_AVAILABLE_STREAM_USE_CASES);
                    // A missing or empty capability array also leaves the result false.
                    if (streamUseCases != null && streamUseCases.length != 0) {
                        // Copying the reported use cases into a set makes each membership test a
                        // hash lookup.
                        HashSet<Long> caps = new HashSet<>();
                        for (long cap : streamUseCases) {
                            caps.add(cap);
                        }
                        Iterator<StreamConfig> iter = list.iterator();
                        boolean allowed = true;
                        // Every requested config must name a supported use case and the first miss
                        // stops the scan; an empty list passes. Example: reported {1, 2} with
                        // configs using 1 and 3 gives false, with 1 and 2 gives true.
                        while (iter.hasNext()) {
                            long streamUseCase = iter.next().streamUseCase.value;
                            if (!caps.contains(streamUseCase)) {
                                allowed = false;
                                break;
                            }
                        }
                        intResult = allowed ? 1 : 0;
                    }
                }
                // The 0 or 1 int is turned into a Boolean for the caller.
                return intResult != 0;
            }
            case 3: {
                TalkingPhotoViewModel4 vm = ((TalkingPhotoViewModel4) first);
                MediaType2 callback = (MediaType2) second;
                vm.viewModel.attachCallback(callback);
                return Unit.INSTANCE;
            }
            case 4: {
                TalkingPhotoViewModel vm2 = ((TalkingPhotoViewModel) first);
                MediaType2 callback2 = (MediaType2) second;
                vm2.delegate.setUiCallback(callback2);
                return Unit.INSTANCE;
            }
            case 5: {
                Function1 callBack2 = ((Function1) first);
                SearchResult result2 = (SearchResult) second;
                callBack2.invoke(result2);
                return Unit.INSTANCE;
            }
            case 6: {
                String value1 = (String) first;
                String value2 = (String) second;
                // Both strings go to parseShadowMode unchanged and its result is returned as is.
                return AppStoreUtils.parseShadowMode(value1, value2);
            }
            case 7: {
                TeleprompterViewModel2 vm3 = ((TeleprompterViewModel2) first);
                MutableValue mutableValue = (MutableValue) second;
                // The flag is cleared first, so the state is already false by the time
                // saveScriptSettings and resumePreview run.
                mutableValue.setValue(Boolean.FALSE);
                vm3.saveScriptSettings();
                vm3.resumePreview();
                return Unit.INSTANCE;
            }
            case 8: {
                Object viewModel = ((TeleprompterViewModel2) first);
                Object value = (ValueProvider3) second;
                // Unboxing throws NullPointerException if the provider holds null; resume runs
                // only on true.
                Boolean shouldClose = (Boolean) ((ValueProvider3) value).getValue();
                if (shouldClose.booleanValue()) {
                    ((TeleprompterViewModel2) viewModel).resume();
                }
                return Unit.INSTANCE;
            }
            case 9: {
                Function1 callback3 = ((Function1) first);
                AiCoverPublicTemplate template = (AiCoverPublicTemplate) second;
                callback3.invoke(template);
                return Unit.INSTANCE;
            }
            case 10: {
                Context context2 = ((Context) first);
                TextClassification value3 = (TextClassification) second;
                String text = value3.getText();
                // The request code comes from the text's hash, so equal texts share a code; a null
                // text uses 0.
                int requestCode = text != null ? text.hashCode() : 0;
                Intent intent = value3.getIntent();
                PendingIntent pendingIntent = PendingIntent.getActivity(context2, requestCode, intent, 201326592);
                // From API 34 the send carries the options built by TransitionHelper. On every
                // version a CanceledException is only logged.
                try {
                    if (Build.VERSION.SDK_INT >= 34) {
                        ActivityOptions options = TransitionHelper.withBackgroundStartAllowed(ActivityOptions.makeBasic());
                        pendingIntent.send(options.toBundle());
                    } else {
                        pendingIntent.send();
                    }
                } catch (PendingIntent.CanceledException ex) {
                    Log.e("TextClassification", "error sending pendingIntent: " + pendingIntent + " error: " + ex);
                }
                return Unit.INSTANCE;
            }
            case 11: {
                String informId = (String) second;
                TextElementStyleSnapshot style = ((PackagingKeywords) first).findStyle(informId);
                boolean flag = false;
                // True only when a style exists for the id and it carries a non-null
                // advancedStyleId; a missing style gives false.
                if (style != null && style.advancedStyleId != null) {
                    flag = true;
                }
                return flag;
            }
            case 12: {
                JobScope scope = ((JobScope) first);
                Function1 block = (Function1) second;
                StartMode start = StartMode.DEFAULT;
                // The block is wrapped as tag 4 of SuspendBlockLambda and handed to
                // startUndispatched together with the scope.
                SuspendBlockLambda newBlock = new SuspendBlockLambda(block, null, (byte) 4);
                CoroutineStarter.startUndispatched(scope, null, newBlock, 1);
                return Unit.INSTANCE;
            }
            case 13: {
                AnnotatedStringView view = ((AnnotatedStringView) first);
                Object state2 = (MutableValue) second;
                // packedValue is the size read from the state; its high 32 bits, taken as an int,
                // set the tolerance used further down.
                Size4 value4 = (Size4) ((MutableValue) state2).getValue();
                long packedValue = value4.packed;
                // A null drag position leaves the NaN sentinel as the result.
                PackedOffset offset = view.getDragPosition();
                // Two packed NaN floats: no position available
                longResult = 9205357640488583168L;
                if (offset != null) {
                    long offsetPacked = offset.packedValue;
                    StyledText s = view.getText();
                    // An absent or empty text also leaves the sentinel.
                    if (s != null && s.text.length() != 0) {
                        HandleKind focus = (HandleKind) ((ObservableState) view.draggingHandle).getValue();
                        // The dragged handle is mapped through the enum switch table; no handle
                        // gives -1 and the sentinel.
                        int anchor = focus == null ? -1 : HandleKindMappings.$EnumSwitchMapping$0[focus.ordinal()];
                        if (anchor != -1) {
                            int offsetValue;
                            // Tags 1 and 2 use the selection start packed in the high 32 bits, tag
                            // 3 the end in the low 32 bits; any other tag reports through
                            // Logger3.fail and returns null instead of a position.
                            if (anchor == 1 || anchor == 2) {
                                long selection = view.getFieldValue().selection;
                                int spanDefault = TextSpan.DEFAULT_VALUE;
                                offsetValue = (int) (selection >> 32);
                            } else if (anchor == 3) {
                                long selection = view.getFieldValue().selection;
                                int spanDefault = TextSpan.DEFAULT_VALUE;
                                offsetValue = (int) (selection & 0xFFFFFFFFL);
                            } else {
                                Logger3.fail();
                                return null;
                            }
                            ClipMetadata meta = view.state;
                            // The state, its layout and its text must all be present, otherwise
                            // the sentinel is returned.
                            if (meta != null) {
                                ItemDetail item = meta.getLayout();
                                if (item != null) {
                                    ClipMetadata metaB = view.state;
                                    if (metaB != null) {
                                        StyledText s2 = metaB.textDelegate.text;
                                        if (s2 != null) {
                                            // The selection offset is mapped into transformed text
                                            // and clamped to [0, length], so an offset past the
                                            // end lands on the last position.
                                            int clamped = RangesKt.coerceIn(view.offsetMapping.toTransformed(offsetValue), 0, s2.text.length());
                                            // The drag point goes through item.toLocal and its x
                                            // is read from the high 32 bits as float bits.
                                            float pressX = Float.intBitsToFloat((int) (item.toLocal(offsetPacked) >> 32));
                                            BackgroundEntry layout = item.layout;
                                            ParagraphLayout para = layout.paragraph;
                                            int lineIdx = para.getLineForOffset(clamped);
                                            float lineLeft = layout.getLineLeft(lineIdx);
                                            float lineRight = layout.getLineRight(lineIdx);
                                            // pressX is clamped into the line's horizontal span;
                                            // min and max make this work whichever of lineLeft and
                                            // lineRight is larger.
                                            float clampedX = RangesKt.coerceIn(pressX, Math.min(lineLeft, lineRight), Math.max(lineLeft, lineRight));
                                            // A zero size skips the distance check; otherwise the
                                            // press must lie within half the width, by integer
                                            // division, of the clamped x. Example: line from 10 to
                                            // 200 and width 30: pressX 210 is 10 away, within 15,
                                            // so x becomes 200; pressX 220 is 20 away and the
                                            // sentinel stays.
                                            if (Size4.areEqual(packedValue, 0L)
                                                    || !(Math.abs(pressX - clampedX) > ((int) (packedValue >> 32)) / 2)) {
                                                float top = para.getLineTop(lineIdx);
                                                float bottom = para.getLineBottom(lineIdx);
                                                // Packs clampedX into the high 32 bits and the
                                                // vertical middle of the line into the low 32 bits;
                                                // with top 40 and bottom 60 the y is 50.
                                                longResult = ((long) Float.floatToRawIntBits(clampedX) << 32) | ((long) Float.floatToRawIntBits(((bottom - top) / 2f) + top) & 0xFFFFFFFFL);
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                return new PackedOffset(longResult);
            }
            case 14: {
                TaggedRange taggedRange = ((TaggedRange) first);
                ContextHolder holder = (ContextHolder) second;
                LinkTarget item2 = (LinkTarget) taggedRange.item;
                // Only URL annotations open anything; other link targets return Unit without
                // effect.
                if (item2 instanceof UrlLinkAnnotation) {
                    try {
                        String itemString = ((UrlLinkAnnotation) item2).url;
                        // getClass() makes a null holder throw NullPointerException, which the
                        // inner catch does not take, so it leaves through rethrow.
                        holder.getClass();
                        try {
                            Intent intent2 = new Intent("android.intent.action.VIEW", Uri.parse(itemString));
                            holder.context.startActivity(intent2);
                        } catch (ActivityNotFoundException e2) {
                            // A missing handler becomes an IllegalArgumentException, which the
                            // enclosing catch discards, so an unopenable URL just does nothing.
                            throw new IllegalArgumentException(ObfuscationHelpers.concatStringCharString("Can't open ", '.', itemString), e2);
                        }
                    } catch (IllegalArgumentException ex2) {
                    }
                }
                return Unit.INSTANCE;
            }
            case 15: {
                long[] samples = (long[]) first;
                FrameSource2 source = (FrameSource2) second;
                // Scans exactly the first 17 samples; a shorter array throws
                // ArrayIndexOutOfBoundsException and a longer one has its tail ignored.
                for (int i = 0; i < 17; ++i) {
                    long sample = samples[i];
                    // Each sample divided by 1000 and multiplied by the player rate must reach 50;
                    // the first that does is returned. Example: rate 30 with samples 1000 then
                    // 2000 gives 30 then 60, so 2000 is returned.
                    float thresh = sample / 1000.0f;
                    float total = source.player.getRate() * thresh;
                    if (total >= 50.0f) {
                        return sample;
                    }
                }
                // If none of the 17 samples reaches 50, this fixed value is returned.
                return 3600000L;
            }
            case 16: {
                List<String> parts = (ArrayList<String>) first;
                UrlInfo urlInfo = (UrlInfo) second;
                String fullUrl = urlInfo.url;
                // An empty parts list returns an empty string without looking at the URL.
                if (parts.isEmpty()) {
                    return "";
                }
                String schemeHost = urlInfo.scheme.name;
                // The lookup begins past the scheme name plus three characters; for a scheme named
                // https this is index 8.
                int authStart = schemeHost.length() + 3;
                int start2 = StringsKt.D(fullUrl, '/', authStart, 4);
                // A result of -1 from the first lookup gives an empty string.
                if (start2 == -1) {
                    return "";
                }
                char[] delims = new char[]{'?', '#'};
                int end = StringsKt.F(fullUrl, delims, start2);
                // When the lookup given '?' and '#' returns -1 the URL from start2 to its end is
                // returned, otherwise the text between the two positions.
                if (end == -1) {
                    return fullUrl.substring(start2);
                }
                return fullUrl.substring(start2, end);
            }
            case 17: {
                androidx.fragment.app.u fragManager = ((androidx.fragment.app.u) first);
                Function0 callback4 = (Function0) second;
                AlertDialogBuilder builder = new AlertDialogBuilder();
                builder.titleRes = com.rennovel.vlogger.R.string.dialog_title_clear_storage;
                builder.messageRes = com.rennovel.vlogger.R.string.dialog_message_clear_storage;
                // The positive-click listener wraps callback4 as tag 9 of DialogClickListener3.
                builder.onPositiveClick = new DialogClickListener3(callback4, (byte) 9);
                builder.positiveButtonRes = com.rennovel.vlogger.R.string.dialog_positive_button_clear_storage;
                builder.negativeButtonRes = com.rennovel.vlogger.R.string.dialog_negative_button_clear_storage;
                builder.cancelable = true;
                builder.themeRes = com.rennovel.vlogger.R.style.ThemeOverlay_VLogger_AlertDialog;
                builder.build().k(fragManager, null);
                return Unit.INSTANCE;
            }
            case 18: {
                DeferredReleaser releaser = (DeferredReleaser) first;
                Function0 callback5 = (Function0) second;
                // A null releaser is allowed and only skips the release; the callback runs either
                // way, after any release.
                if (releaser != null) {
                    ((SourceReleaser) releaser).releaseSource();
                }
                callback5.invoke();
                return Unit.INSTANCE;
            }
            case 19: {
                Function1 callback6 = (Function1) first;
                ValueProvider3 state3 = (ValueProvider3) second;
                Boolean r = (Boolean) ((ValueProvider3) state3).getValue();
                // Forwards the provider's current Boolean to the callback as read, without
                // unboxing.
                callback6.invoke(r);
                return Unit.INSTANCE;
            }
            case 20: {
                JobScope scope2 = ((JobScope) first);
                Function0 callback7 = (Function0) second;
                // The scope is cancelled before the callback runs.
                CoroutineScopesKt.cancelScope(scope2, null);
                callback7.invoke();
                return Unit.INSTANCE;
            }
            case 21: {
                Object viewModel2 = (ExportViewModel) first;
                Map<Object, TextStyle2> styles = (Map<Object, TextStyle2>) second;
                Object captionTrack = ((ExportViewModel) viewModel2).captionTrack;
                // The view model's caption track wins when set; otherwise the first value of the
                // styles map is used, and an empty map throws NoSuchElementException.
                if (captionTrack != null) {
                    return captionTrack;
                }
                return (TextStyle2) CollectionsKt.first((Iterable<? extends Object>) ((Map) styles).values());
            }
            case 22: {
                VideoPlayerActivity activity = (VideoPlayerActivity) first;
                ResultShortcutEntry selectedEntry = (ResultShortcutEntry) second;
                VideoEntryLauncher companion = VideoPlayerActivity.Companion;
                ((ObservableState) activity.selectedResultEntry).setValue(selectedEntry);
                // The selection is stored before the player is paused and playback is updated.
                activity.getViewModel().pausePlayer();
                activity.getViewModel().updatePlayback();
                return Unit.INSTANCE;
            }
            case 23: {
                SimpleExoPlayer player = (SimpleExoPlayer) first;
                VideoPlayerActivity activity = (VideoPlayerActivity) second;
                VideoEntryLauncher companion = VideoPlayerActivity.Companion;
                // The player is always prepared, but only starts playing when the screen mode is
                // Preview.
                player.prepare();
                if (activity.getViewModel().fileStore.getMode() == ScreenMode.Preview) {
                    player.play();
                }
                return Unit.INSTANCE;
            }
            case 24: {
                VideoPlayerActivity activity = (VideoPlayerActivity) first;
                ExportSettingsV2.ExportTriggerPage page = (ExportSettingsV2.ExportTriggerPage) second;
                Log.d("packaging_template_export", "导出前元素落盘完成，启动导出");
                boolean hasPendingRestore = activity.hasPendingRestore;
                Set set = VideoExporterActivity.exportFeatures;
                long projectId = activity.getViewModel().projectState.getProjectId();
                ExportPreset preset = ExportConfig.current;
                boolean flipThumbnail = VideoQuotaUi.readFlag(activity.getViewModel());
                boolean fromCamera = activity.fromCamera;
                String id = activity.getIntent().getStringExtra("RECORDING_SESSION_ID_KEY");
                // fastEditing and captions unbox observable values, so a null in either throws
                // NullPointerException.
                boolean fastEditing = (Boolean) ((ObservableState) activity.getViewModel().settings.fastEditingEnabled).getValue();
                boolean captions = (Boolean) ((ObservableState) activity.getViewModel().previewFlag).getValue();
                // getClass() fails on a null page before the exporting flag is touched.
                page.getClass();
                // The static exporting flag blocks a second export start, and a repeat call only
                // logs; the flag is set here before the intent is sent and is not cleared in this
                // branch.
                if (VideoExporterActivity.exporting) {
                    Logger5.log(LogCategory.App, "Exporter already started. Click too fast?");
                } else {
                    VideoExporterActivity.exporting = true;
                    Intent newIntent = new Intent(activity, VideoExporterActivity.class);
                    // The intent carries the project id, fixed 0 from and to keys, transcode-only
                    // false and the flags read above; the trigger page travels as its toString().
                    newIntent.putExtra("com.rennovel.current_project_id", projectId);
                    newIntent.putExtra("FROM_ACTIVITY_KEY", 0);
                    newIntent.putExtra("TO_ACTIVITY_KEY", 0);
                    newIntent.putExtra("FLIP_THUMBNAIL_KEY", flipThumbnail);
                    newIntent.putExtra("TRANSCODE_ONLY_KEY", false);
                    newIntent.putExtra("FROM_CAMERA_KEY", fromCamera);
                    newIntent.putExtra("RECORDING_SESSION_ID_KEY", id);
                    newIntent.putExtra("EXPORT_TRIGGER_PAGE_KEY", page.toString());
                    newIntent.putExtra("FAST_EDITING_ENABLE_KEY", fastEditing);
                    newIntent.putExtra("RESULT_PAGE_SAVE_KEY", hasPendingRestore);
                    newIntent.putExtra("RESULT_PAGE_CAPTIONS_KEY", captions);
                    activity.startActivity(newIntent);
                }
                return Unit.INSTANCE;
            }
            case 25: {
                VideoPreviewActivity activity = (VideoPreviewActivity) first;
                CloudSpaceVideoTask spaceTask = (CloudSpaceVideoTask) second;
                int value = VideoPreviewActivity.DEFAULT_INDEX;
                NodeTraversal.dispatchChildren(activity.getController().getUploadState(spaceTask), activity,
                        new VideoPreviewUploadObserver(activity, spaceTask, (byte) 0));
                return Unit.INSTANCE;
            }
            case 26: {
                Object viewModelRef = ((DelegatingViewModel2) first);
                Object contextRef = (Context) second;
                ((DelegatingViewModel2) viewModelRef).stopSession((Context) contextRef);
                return Unit.INSTANCE;
            }
            case 27: {
                Function1 callback8 = ((Function1) first);
                CountdownOption options2 = (CountdownOption) second;
                callback8.invoke(options2);
                return Unit.INSTANCE;
            }
            case 28: {
                Function1 callback9 = ((Function1) first);
                CaptureSizeInfo info = (CaptureSizeInfo) second;
                callback9.invoke(info);
                return Unit.INSTANCE;
            }
            // Every tag outside 0 to 28 lands here, reading first as a PageSource and second as
            // the save-success activity.
            default: {
                PageSource source2 = ((PageSource) first);
                Context activityRef = (VideoSaveSuccessActivity) second;
                int pageIndex = VideoSaveSuccessActivity.PAGE_INDEX;
                switch (source2) {
                    // Talking-photo results post a tag-12 ContextKey2 event before opening the
                    // target page with arguments 2, 1 and 3.
                    case TalkingPhoto: {
                        EventTracker.INSTANCE.post(new ContextKey2((byte) 12));
                        LogCategory cat = DashboardActivity.Companion;
                        DashboardFilter filter = DashboardFilter.ALL;
                        AppHelper.openTargetPage(activityRef, 2, 1, 3);
                        return Unit.INSTANCE;
                    }
                    case SalesVideo:
                        activityRef.startActivity(new Intent(activityRef, SalesVideoActivity.class));
                        return Unit.INSTANCE;
                    // Any other page source reports through Logger3.fail and returns null instead
                    // of Unit.
                    default:
                        Logger3.fail();
                        return null;
                }
            }
            }
        } catch (Throwable ex3) {
            throw rethrow(ex3);
        }
    }

    /**
     * The unchecked cast to T lets a checked Throwable be thrown without being declared or
     * wrapped; the method never returns normally, and its RuntimeException return type lets
     * callers write throw rethrow(...) so the compiler treats the branch as ending.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable value) throws T {
        throw (T) value;
    }
}
