/*
 * Bundles many unrelated one-argument callbacks into a single Function1 class. The constructor
 * stores a kind code and two captured objects, and invoke switches on that code to cast the
 * captured objects and the argument to the types its branch expects. The branches cover Compose
 * effects that return cleanup objects, coroutine launches, video player setup, reading
 * picked-image metadata, script title editing, and reporting account changes. Callers must pair
 * each kind with captured objects of exactly the types its branch casts to, or invoke throws
 * ClassCastException. All three fields are final, so an instance runs the same branch on every
 * call.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.SystemClock;
import android.util.Log;
import android.view.SurfaceView;
import android.widget.LinearLayout;

import androidx.compose.ui.platform.ComposeView;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.MediaItem;
import com.google.android.exoplayer2.ui.StyledPlayerView;
import com.google.android.material.card.MaterialCardView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.tencent.bugly.crashreport.CrashReport;
import com.rennovel.foundation.bi.BaseUserInfo;
import com.rennovel.vlogger.android.RecorderApp;
import com.rennovel.vlogger.android.activity.PreExtractScriptActivity;
import com.rennovel.vlogger.android.activity.SpeechToTextActivity;
import com.rennovel.vlogger.android.aiavatar.bean.AiAvatarDetailDto;
import com.rennovel.vlogger.android.aicopy.AiCopyActivity;
import com.rennovel.vlogger.android.aicover.AiCoverSelectCoverActivity;
import com.rennovel.vlogger.android.aicover.AiCoverTemplateDetailActivity;
import com.rennovel.vlogger.android.bi.AnalyticsLogger;
import com.rennovel.vlogger.android.bi.Event;
import com.rennovel.vlogger.android.bi.UserGrantedPermissions;
import com.rennovel.vlogger.android.orm.model.User;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.concurrent.atomic.AtomicLong;

import kotlin.Lazy;
import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;
import kotlin.math.MathKt;
import kotlin.ranges.RangesKt;
import kotlin.text.StringsKt;

public final class SwitchLambda implements Function1 {
    /**
     * Selects the branch of invoke. Values 0 to 28 each have their own case. Any other value falls
     * to the default branch, which treats first as a MutableValue and second as a
     * SalesVideoViewModel.
     */
    public final byte kind;
    /**
     * First captured object; its type depends on kind, for example a fragment for kind 0 or an
     * ExoPlayer for kind 6.
     */
    public final Object first;
    /**
     * Second captured object; its type also depends on kind, for example a ComposeView for kind 0
     * or an Activity for kind 6.
     */
    public final Object second;

    /**
     * Takes the two captured objects first and the kind last, which is not the order the fields
     * are declared in.
     */
    public SwitchLambda(Object obj, Object obj2, byte b) {
        this.kind = b;
        this.first = obj;
        this.second = obj2;
    }

    /**
     * Builds the kind-14 callback, which opens the create-project dialog from the current script.
     */
    public SwitchLambda(MutableValue mutableValue, ProjectStore projectStore, boolean flag) {
        this.kind = (byte) 14;
        this.first = mutableValue;
        this.second = projectStore;
    }

    @Override
    public final Object invoke(Object obj) {
        // Each branch casts the argument to its own type. Most branches return Unit.INSTANCE,
        // while the effect branches return a cleanup object and kind 24 returns the view it
        // creates.
        switch (this.kind) {
            case 0:
                ArProjectEditFragment arProjectEditFragment = (ArProjectEditFragment) this.first;
                ComposeView composeView = (ComposeView) this.second;
                ScriptEntry scriptEntry = (ScriptEntry) obj;
                LogCategory fragmentCategory = ArProjectEditFragment.logChannel;
                // getClass() on the entry throws NullPointerException on null, so a null entry
                // stops the branch before any logging or loading.
                scriptEntry.getClass();
                arProjectEditFragment.getScriptViewModel().logEvent(Event.EditHostWithARSampleProjectClick);
                arProjectEditFragment.refreshScriptList();
                ProjectViewModel2 scriptViewModel = arProjectEditFragment.getScriptViewModel();
                scriptViewModel.getClass();
                // A new live data object per click gives each load its own result channel: the
                // coroutine below writes into it, and the observer registered after it reads from
                // it.
                MainThreadLiveData mergedLiveData = new MainThreadLiveData();
                ClosableCoroutineScope viewModelScope = ViewModelSupport.getViewModelScope(scriptViewModel);
                ThemeShapeSet defaultShapes = ThemeDefaults2.defaultShapes;
                // Starts the load on the IO dispatcher inside the view model's scope, handing the
                // loader the clicked entry and the live data to fill.
                CoroutineStarter.startUndispatched(viewModelScope, IoDispatcher2.dispatcher, new LoadScriptLambda(scriptEntry, mergedLiveData, null), 2);
                LifecycleHost viewLifecycleOwner = arProjectEditFragment.getViewLifecycleOwner();
                viewLifecycleOwner.getClass();
                // Observes the result through the view lifecycle owner rather than the fragment
                // itself, with a consumer that holds both the fragment and the compose view.
                NodeTraversal.dispatchChildren(mergedLiveData, viewLifecycleOwner, new FragmentConsumer(arProjectEditFragment, composeView, (byte) 0));
                return Unit.INSTANCE;
            case 1:
                EventEmitter eventEmitter = (EventEmitter) this.first;
                DelegatingHolder2 boundary = (DelegatingHolder2) this.second;
                Throwable error = (Throwable) obj;
                // Every call emits the captured boundary value through the emitter.
                eventEmitter.tryEmit(boundary);
                return Unit.INSTANCE;
            case 2:
                Function3 callback = (Function3) this.first;
                HomeTab tab = (HomeTab) this.second;
                CmsContentItem item = (CmsContentItem) obj;
                item.getClass();
                // Passes the clicked item's id, the tab's response key and the tab key, in that
                // order, to the three-argument callback.
                callback.invoke(item.id, tab.respKey, tab.key);
                return Unit.INSTANCE;
            case 3:
                LaunchScope scope = (LaunchScope) this.first;
                ClickState clickState = (ClickState) this.second;
                int toolIndex = (Integer) obj;
                // Starts a coroutine in the captured scope that receives the click state and the
                // tapped tool index.
                CoroutineStarter.startUndispatched(scope, null, new ClickStateLambda(clickState, toolIndex, null, (byte) 0), 3);
                return Unit.INSTANCE;
            case 4:
                PathDrawable fillPath = (PathDrawable) this.first;
                PathDrawable strokePath = (PathDrawable) this.second;
                VectorDrawScope iconSize = (VectorDrawScope) obj;
                iconSize.getClass();
                // packedSize holds the width as float bits in its high 32 bits and the height in
                // its low 32 bits. For example, a 48 by 48 area gives a scale of 2 on both axes
                // against the 24-unit viewport.
                float size = Float.intBitsToFloat((int) (iconSize.packedSize() >> 32));
                float viewportSize = 24.0f;
                float scaleX = size / viewportSize;
                float scaleY = Float.intBitsToFloat((int) (iconSize.packedSize() & 0xffffffffL)) / viewportSize;
                MultiRoleHolder canvas = iconSize.getDrawContext();
                // Saves the current value so the finally block can hand it back after the scaled
                // drawing.
                long prevClip = canvas.getTimestamp();
                canvas.getListener().flush();
                // resetAndSeek runs in finally, so the saved value is handed back even if applying
                // the transform or drawing throws.
                try {
                    ((SharedHelper) canvas.primary).applyScaledTranslation(scaleX, scaleY, 0L);
                    // The fill path is drawn first and the stroke path second, so the stroke sits
                    // on top; both use the same scale.
                    VectorDrawScope.drawPath(iconSize, fillPath, ColorFactory.fromLong(4294920454L), 0.0f, null, 0, 60);
                    VectorDrawScope.drawPath(iconSize, strokePath, ColorValue.defaultColor, 0.0f, null, 0, 60);
                    return Unit.INSTANCE;
                } finally {
                    CameraHelpers.resetAndSeek(canvas, prevClip);
                }
            case 5:
                Function1 hit = (Function1) this.first;
                TouchScope thumb = (TouchScope) this.second;
                // Turns the pointer x position into a fraction of the track width, clamped to
                // 0..1. For example, x = 150 on a 200-pixel track gives 0.75, and x = -10 gives 0.
                float thumbHalfPx = Float.intBitsToFloat((int) (((PointerSample) obj).position >> 32));
                float trackWidth = (int) (thumb.parentScope.size >> 32);
                hit.invoke(RangesKt.coerceIn(thumbHalfPx / trackWidth, 0.0f, 1.0f));
                return Unit.INSTANCE;
            case 6:
                ExoPlayer exoPlayer = (ExoPlayer) this.first;
                Activity activity = (Activity) this.second;
                ((ComposeScope) obj).getClass();
                // Returns a CleanupTask holding the player and the activity. The task's own code
                // decides what happens when the effect is disposed.
                return new CleanupTask(exoPlayer, activity, (byte) 0);
            case 7:
                LaunchScope scope2 = (LaunchScope) this.first;
                AiAvatarBackgroundState viewModel = (AiAvatarBackgroundState) this.second;
                String query = (String) obj;
                query.getClass();
                // Launches the background-state work for the typed query in the captured scope,
                // after the query has been checked for null.
                CoroutineStarter.startUndispatched(scope2, null, new SuspendTaskLambda3(viewModel, query, null, (byte) 6), 3);
                return Unit.INSTANCE;
            case 8:
                MeasuredPlaceable placeable = (MeasuredPlaceable) this.first;
                AiAvatarDetailDto.PreviewBoxes previewBoxes = (AiAvatarDetailDto.PreviewBoxes) this.second;
                BaseLayoutModifier containerSize = (BaseLayoutModifier) obj;
                containerSize.getClass();
                // The content is shifted left and up by the preview box origin times the
                // placeable's offsets. For example, box x 0.25 with offsetX 400 places it at x =
                // -100.
                float containerSize2 = placeable.offsetX;
                int containerSize3 = -MathKt.roundToInt(previewBoxes.getX() * containerSize2);
                float containerSize4 = placeable.offsetY;
                containerSize.placeWithOffset(placeable, containerSize3, -MathKt.roundToInt(previewBoxes.getY() * containerSize4), 0.0f);
                return Unit.INSTANCE;
            case 9:
                AtomicLong timestamp = (AtomicLong) this.first;
                Function1 onProgress = (Function1) this.second;
                Float phase = (Float) obj;
                phase.getClass();
                // Stamps every progress phase with elapsedRealtime, which counts since boot and
                // does not follow wall-clock changes, before passing the phase on.
                timestamp.set(SystemClock.elapsedRealtime());
                onProgress.invoke(phase);
                return Unit.INSTANCE;
            case 10:
                UploadType uploadType = (UploadType) this.first;
                JobHandle uploadJob = (DeferredValue) this.second;
                long idleMs = (Long) obj;
                AppRuntime.defaultConfig.getClass();
                // Logs the stall with the upload type and idle time, then builds the exception
                // message from idleMs and the two text pieces.
                Logger5.warn(LogTag3.tag, "upload stalled: uploadType=" + uploadType + ", idleMs=" + idleMs);
                String message = ViewUtils.buildLongKey(idleMs, "upload stalled: no progress for ", "ms");
                UploadStalledException uploadStalledException = new UploadStalledException(message);
                // Fails the upload job with the stall exception wrapped in a CompletedState.
                uploadJob.fail(new CompletedState(uploadStalledException, false));
                return Unit.INSTANCE;
            case 11:
                LifecycleHost owner = (LifecycleHost) this.first;
                AiAvatarListViewModel viewModel2 = (AiAvatarListViewModel) this.second;
                ((ComposeScope) obj).getClass();
                // Wraps the view model in a lifecycle observer and registers it on the owner's
                // lifecycle.
                LifecycleBridge dispatcher = new LifecycleBridge((byte) 0, viewModel2);
                owner.getLifecycle().addObserver(dispatcher);
                // The returned object holds the same owner, observer and view model, so its
                // disposal code can reach all three.
                return new ActionRunnable5(owner, dispatcher, viewModel2, (byte) 0);
            case 12:
                DialogInterface dialog = (DialogInterface) this.first;
                AiCopyActivity copyActivity = (AiCopyActivity) this.second;
                ActivityLauncher2 firstResultLauncher = copyActivity.firstResultLauncher;
                ExtractCallback it = (ExtractCallback) obj;
                int copyStable = AiCopyActivity.stable;
                it.getClass();
                // The chooser dialog is dismissed before anything is launched, including for an
                // unhandled choice.
                dialog.dismiss();
                // Ordinal 0 opens speech-to-text. Ordinals 1 and 2 open script extraction, with
                // the choice's toString as the extraction type. Both ask for text to come back
                // through the first result launcher.
                switch (it.ordinal()) {
                    case 0:
                        Intent intent = new Intent(copyActivity, SpeechToTextActivity.class).putExtra("returnText", true);
                        intent.getClass();
                        firstResultLauncher.launch2(intent);
                        return Unit.INSTANCE;
                    case 1:
                    case 2:
                        Intent extractIntent = new Intent(copyActivity, PreExtractScriptActivity.class);
                        extractIntent.putExtra("extractScriptType", it.toString());
                        extractIntent.putExtra("returnText", true);
                        firstResultLauncher.launch2(extractIntent);
                        return Unit.INSTANCE;
                    default:
                        // Any other ordinal is logged, and the callback returns null instead of
                        // Unit.
                        Logger3.logUnhandled();
                        return null;
                }
            case 13:
                TaskScope taskScope = (TaskScope) this.first;
                Function1 onResult = (Function1) this.second;
                String rawTitle = (String) obj;
                rawTitle.getClass();
                taskScope.getClass();
                // Trims the input, then keeps at most 20 characters. For example, "  Summer sale
                // highlights reel  " becomes "Summer sale highligh".
                String newTitle = StringsKt.take(StringsKt.trim(rawTitle).toString(), 20);
                ScriptStateFlow stateFlow = taskScope.stateRef;
                ControllerState controllerState = (ControllerState) stateFlow.getValue();
                GeneratedScript script = controllerState.script;
                // When no script exists yet, the state is left alone, but the blank-title message
                // below can still be sent.
                if (script != null) {
                    // An empty trimmed title only records an analytics event with the script id
                    // and leaves the state unchanged.
                    if (newTitle.length() == 0) {
                        AiCopyTracker.trackEvent(taskScope.storage, "AICopyResultTitleEditClick", MapsKt.mapOf(TuplesKt.to("document_id", script.scriptId)));
                    } else {
                        ControllerState current;
                        // Retries compare-and-set until it succeeds, copying the latest state on
                        // each try so a concurrent update is not overwritten. The new title goes
                        // into a copy of the script read above, and the state is marked as a
                        // pending submission for the title field.
                        do {
                            current = (ControllerState) stateFlow.getValue();
                        } while (!stateFlow.compareAndSet(current, ControllerState.copy(current, null, GeneratedScript.copy(script, null, newTitle, null, 123), null, 0, null, null, null, null, false, SubmitStatus.PENDING, EditField.TITLE, null, null, null, null, false, null, null, 2084861)));
                        // Cancels any earlier save job before starting the new one, so only the
                        // most recent title edit keeps running.
                        JobHandle previousJob = taskScope.secondaryJob;
                        if (previousJob != null) {
                            previousJob.cancel(null);
                        }
                        taskScope.secondaryJob = CoroutineStarter.startUndispatched(taskScope.scope, null, new MultiActionSuspendLambda(taskScope, null, (byte) 8), 3);
                    }
                }
                // The check uses the raw input, so whitespace-only input also sends the message;
                // in that case the state was left unchanged because the trimmed title was empty.
                if (StringsKt.isBlank(rawTitle)) {
                    onResult.invoke("标题不能为空，已保留原标题");
                }
                return Unit.INSTANCE;
            case 14:
                MutableValue scriptHolder = (MutableValue) this.first;
                ProjectStore actions = (ProjectStore) this.second;
                ((String) obj).getClass();
                // The dialog opens only when the holder already has a generated script.
                ControllerState controllerState2 = (ControllerState) scriptHolder.getValue();
                GeneratedScript currentScript = controllerState2.script;
                if (currentScript != null) {
                    // The store is cast to AnalyticsImpl to reach its activity, so any other
                    // ProjectStore implementation would throw ClassCastException here.
                    AnalyticsImpl analyticsImpl = (AnalyticsImpl) actions;
                    Activity activity2 = analyticsImpl.activity;
                    AvatarMarkDialog createDialog = new AvatarMarkDialog(activity2);
                    AppStateHolder appStateHolder = AppStateHolder.inflateCreateProjectDialog(activity2.getLayoutInflater());
                    // The holder's root layout becomes the dialog content. The other three holder
                    // slots are the option cards.
                    createDialog.setContentView((LinearLayout) appStateHolder.primary);
                    ((MaterialCardView) appStateHolder.secondary).setOnClickListener(new ProjectModelClickListener(createDialog, analyticsImpl, currentScript, (byte) 0));
                    ((MaterialCardView) appStateHolder.tertiary).setOnClickListener(new ProjectModelClickListener(createDialog, analyticsImpl, currentScript, (byte) 1));
                    ((MaterialCardView) appStateHolder.quaternary).setOnClickListener(new ProjectModelClickListener(createDialog, analyticsImpl, currentScript, (byte) 2));
                    // Each of the three cards gets a listener with a different mode byte but the
                    // same dialog, store and script.
                    createDialog.show();
                }
                return Unit.INSTANCE;
            case 15:
                VideoPlayerHolder videoPlayerHolder = (VideoPlayerHolder) this.first;
                PickedVideo pickedVideo = (PickedVideo) this.second;
                LifecycleHolder lifecycleOwner = (LifecycleHolder) obj;
                ExoPlayer activePlayer;
                lifecycleOwner.getClass();
                pickedVideo.getClass();
                // One player is kept per holder. It is built on the first call, paused, muted,
                // with repeat mode off, listening through the holder's listener and attached to
                // the surface view if one exists.
                ExoPlayer existingPlayer = videoPlayerHolder.player;
                if (existingPlayer == null) {
                    Context context = videoPlayerHolder.context;
                    activePlayer = new ExoPlayer.Builder(context).build();
                    activePlayer.setPlayWhenReady(false);
                    activePlayer.setVolume(0.0f);
                    activePlayer.setRepeatMode(0);
                    activePlayer.addListener(videoPlayerHolder.playerListener);
                    SurfaceView surfaceView = videoPlayerHolder.surfaceView;
                    if (surfaceView != null) {
                        activePlayer.setVideoSurfaceView(surfaceView);
                    }
                    videoPlayerHolder.player = activePlayer;
                } else {
                    activePlayer = existingPlayer;
                }
                // prepared is reset here, and this branch never sets it back to true. Stopping and
                // clearing the player removes the previous clip before the new one is loaded.
                videoPlayerHolder.prepared = false;
                activePlayer.stop();
                activePlayer.clearMediaItems();
                String localFilePath = pickedVideo.localFilePath;
                // With no path the player stays empty, but the disposer is still returned.
                if (localFilePath != null) {
                    // Absolute paths are local files; anything else is parsed as a URI string.
                    Uri uri = StringsKt.d0(localFilePath, "/") ? Uri.fromFile(new File(localFilePath)) : Uri.parse(localFilePath);
                    // Only a non-null Uri is loaded and prepared; a failed parse leaves the player
                    // empty.
                    if (uri != null) {
                        activePlayer.setMediaItem(MediaItem.fromUri(uri));
                        activePlayer.prepare();
                    }
                }
                // The disposer receives the lifecycle owner and the player holder.
                return new LifecycleDisposer(lifecycleOwner, videoPlayerHolder, (byte) 0);
            case 16:
                AiCoverHomeViewModel viewModel3 = (AiCoverHomeViewModel) this.first;
                MutableValue pendingFlag = (MutableValue) this.second;
                LifecycleHolder holder = (LifecycleHolder) obj;
                holder.getClass();
                // Refreshes only while the pending flag is set. Each time, it calls
                // refreshUserTemplates directly and also launches a refresh coroutine.
                if (((Boolean) pendingFlag.getValue()).booleanValue()) {
                    TaggedLogger.log(viewModel3.logger, "AiCoverHome", "📊 AiCoverHome: user_templates_refresh_trigger reason=screen_return");
                    viewModel3.refreshUserTemplates("screen_return");
                    CoroutineStarter.startUndispatched(viewModel3.scope, null, new SuspendRefreshLambda(viewModel3, null, (byte) 12), 3);
                }
                // The disposer receives the holder and the pending flag.
                return new LifecycleDisposer(holder, pendingFlag, (byte) 1);
            case 17:
                Function1 onImagePicked = (Function1) this.first;
                Context context2 = (Context) this.second;
                Uri uri2 = (Uri) obj;
                // A null Uri skips all reading, and the callback receives null.
                PickedImage pickedImage = null;
                if (uri2 != null) {
                    BitmapFactory.Options options = new BitmapFactory.Options();
                    // A bounds-only decode fills outWidth and outHeight without decoding pixels;
                    // values of zero or below are treated as unknown further down.
                    options.inJustDecodeBounds = true;
                    Throwable decodeError = null;
                    // Any failure while opening or decoding is caught and logged rather than
                    // thrown, and the code continues with whatever bounds were read.
                    try (InputStream boundsStream = context2.getContentResolver().openInputStream(uri2)) {
                        if (boundsStream != null) {
                            BitmapFactory.decodeStream(boundsStream, null, options);
                        }
                    } catch (Throwable e) {
                        decodeError = e;
                    }
                    if (decodeError != null) {
                        Log.w("AiCoverImagePicker", "Failed to decode picked image bounds: " + uri2, decodeError);
                    }
                    // Unknown dimensions are only logged together with the MIME type; the image is
                    // still passed on with null sizes.
                    if (options.outWidth <= 0 || options.outHeight <= 0) {
                        String mime = context2.getContentResolver().getType(uri2);
                        Log.w("AiCoverImagePicker", "Picked image has unresolved dimensions (uri=" + uri2 + ", mime=" + mime + ")");
                    }
                    Pair dimensions = null;
                    // A second stream is opened because the first was consumed by the bounds
                    // decode. The EXIF orientation and the raw bounds go to ImageDimensions.orient
                    // to produce the reported width and height.
                    try (InputStream orientationStream = context2.getContentResolver().openInputStream(uri2)) {
                        if (orientationStream != null) {
                            int orientation;
                            try {
                                orientation = new ExifReader(orientationStream).readInt(1, "Orientation");
                            } catch (Throwable e) {
                                // Unreadable EXIF data counts as the normal orientation.
                                orientation = 1;
                            }
                            dimensions = ImageDimensions.orient(orientation,
                                    options.outWidth <= 0 ? null : options.outWidth,
                                    options.outHeight <= 0 ? null : options.outHeight);
                        }
                    } catch (IOException e) {
                        // An IOException from opening or closing this stream is rethrown
                        // unchecked, unlike the errors of the first stream, which are only logged.
                        throw sneakyThrow(e);
                    }
                    // When the resolver returned no stream, orientation 1 is used with the raw
                    // bounds.
                    if (dimensions == null) {
                        dimensions = ImageDimensions.orient(1,
                                options.outWidth <= 0 ? null : options.outWidth,
                                options.outHeight <= 0 ? null : options.outHeight);
                    }
                    Integer width = (Integer) dimensions.component1();
                    Integer height = (Integer) dimensions.component2();
                    String uriString = uri2.toString();
                    String mimeType = context2.getContentResolver().getType(uri2);
                    String displayName;
                    // Takes the display name from the first row's _display_name column. A null
                    // cursor, an empty result or a query error gives null.
                    try (Cursor cursor = context2.getContentResolver().query(uri2, new String[]{"_display_name"}, null, null, null)) {
                        displayName = cursor == null ? null : (cursor.moveToFirst() ? cursor.getString(0) : null);
                    } catch (Throwable e) {
                        displayName = null;
                    }
                    pickedImage = new PickedImage(uriString, mimeType, width, height, displayName, 2);
                }
                onImagePicked.invoke(pickedImage);
                return Unit.INSTANCE;
            case 18:
                LaunchScope scope3 = (LaunchScope) this.first;
                DispatcherHolder holder2 = (DispatcherHolder) this.second;
                ToggleEvent it3 = (ToggleEvent) obj;
                it3.getClass();
                // Only an enabled toggle launches work; a disabled one does nothing here.
                if (it3.isEnabled()) {
                    CoroutineStarter.startUndispatched(scope3, null, new SuspendToggleLambda(holder2, null, (byte) 1), 3);
                }
                return Unit.INSTANCE;
            case 19:
                Pipeline pipeline = (Pipeline) this.first;
                MutableValue resumedState = (MutableValue) this.second;
                LifecycleCallbackProvider owner2 = (LifecycleCallbackProvider) obj;
                int selectStable = AiCoverSelectCoverActivity.stable;
                owner2.getClass();
                // The first call only sets the flag, and later calls start the pipeline. So the
                // first entry is skipped and every entry after it starts the pipeline again.
                if (((Boolean) resumedState.getValue()).booleanValue()) {
                    pipeline.start();
                } else {
                    resumedState.setValue(Boolean.TRUE);
                }
                return new StateCallback((byte) 1);
            case 20:
                AiCoverSelectCoverActivity selectActivity = (AiCoverSelectCoverActivity) this.first;
                Pipeline pipeline2 = (Pipeline) this.second;
                ComposeScope disposable2 = (ComposeScope) obj;
                int selectStable2 = AiCoverSelectCoverActivity.stable;
                disposable2.getClass();
                // Returns a cleanup object holding the activity and the pipeline.
                return new CleanupTask(selectActivity, pipeline2, (byte) 1);
            case 21:
                AiCoverTemplateDetailActivity detailActivity = (AiCoverTemplateDetailActivity) this.first;
                MutableValue authConfirmedState = (MutableValue) this.second;
                Boolean confirmed = (Boolean) obj;
                boolean confirmedValue = confirmed;
                int templateStable = AiCoverTemplateDetailActivity.requestCode;
                // Updates the in-memory state, forces the tracker Lazy, and stores the choice as
                // the string "true" or "false" under a fixed key. A null argument throws on the
                // unboxing above.
                authConfirmedState.setValue(confirmed);
                ((TrackerState) detailActivity.lazyTracker.getValue()).getClass();
                MmkvPrefs.putMmkvValue("ai_cover_reference_auth_confirmed", String.valueOf(confirmedValue));
                return Unit.INSTANCE;
            case 22:
                Uri firstReference = (Uri) this.first;
                String aspectRatio = (String) this.second;
                RequestContext composable = (RequestContext) obj;
                composable.getClass();
                // Registers a route whose {path} placeholder is declared as a named argument. The
                // content lambda captures the first reference and the aspect ratio.
                List arguments = CollectionsKt.listOf(CharClassifier.namedArgument("path", new CharSequenceTransform((byte) 5)));
                CharSequenceTransform firstTransform = new CharSequenceTransform((byte) 6);
                CharSequenceTransform secondTransform = new CharSequenceTransform((byte) 7);
                CharSequenceTransform thirdTransform = new CharSequenceTransform((byte) 8);
                CharSequenceTransform fourthTransform = new CharSequenceTransform((byte) 9);
                ComposeLambdaDispatcher2 content = new ComposeLambdaDispatcher2(firstReference, aspectRatio, (byte) 0);
                ComposableLambda2 composableLambda = new ComposableLambda2(860312267, content, true);
                RequestBuilders.addRequest(composable, "/ai_removal_edit?path={path}", arguments, firstTransform, secondTransform, thirdTransform, fourthTransform, composableLambda, 132);
                return Unit.INSTANCE;
            case 23:
                LifecycleHost owner3 = (LifecycleHost) this.first;
                ExoPlayer player = (ExoPlayer) this.second;
                ((ComposeScope) obj).getClass();
                // Wraps the player in a lifecycle observer, registers it on the owner, and gives
                // both to the returned cleanup object.
                LifecycleBridge dispatcher2 = new LifecycleBridge((byte) 1, player);
                owner3.getLifecycle().addObserver(dispatcher2);
                return new CleanupTask(owner3, dispatcher2, (byte) 2);
            case 24:
                Context context3 = (Context) this.first;
                ExoPlayer exoPlayer2 = (ExoPlayer) this.second;
                ((Context) obj).getClass();
                // Builds the player view with the captured context rather than the factory's
                // argument, binds the captured player and hides the built-in controls.
                StyledPlayerView playerView = new StyledPlayerView(context3);
                playerView.setPlayer(exoPlayer2);
                playerView.setUseController(false);
                return playerView;
            case 25:
                LaunchScope scope4 = (LaunchScope) this.first;
                RecorderApp app = (RecorderApp) this.second;
                User local;
                AccountEvent accountEvent = (AccountEvent) obj;
                Object[] statusArgs = new Object[]{accountEvent};
                LogCategory statusCategory = AnalyticsLogger.logCategory;
                Logger5.debug(statusCategory, "userStatus updated %s", statusArgs);
                // Created and Initialized report the user id. Logout clears the id in the
                // experiments holder. Synced starts a startup task and, when a user is signed in,
                // syncs the profile. Any other event is only logged.
                if (accountEvent != AccountEvent.Created && accountEvent != AccountEvent.Initialized) {
                    if (accountEvent != AccountEvent.Logout) {
                        if (accountEvent == AccountEvent.Synced) {
                            // The startup task runs on the default dispatcher, while the profile
                            // sync uses the captured scope and app.
                            CoroutineStarter.startUndispatched(DefaultDispatchers.dispatcher, null, new StartupTaskLambda(2, null, (byte) 1), 3);
                            local = AuthManager.currentUser;
                            if (local != null) {
                                CoroutineStarter.startUndispatched(scope4, null, new UserProfileSync(app, local, null), 3);
                            }
                        }
                    } else {
                        Logger5.info(LogCategory.Intelligence, "Report user logged out");
                        WaitlistExperiments instance = (WaitlistExperiments) DefaultLazyHolder2.defaultInstance.getValue();
                        instance.updateUserId(null);
                    }
                } else {
                    User authUser = AuthManager.currentUser;
                    String userId = authUser != null ? authUser.userId : null;
                    if (BacktickQuoting.isNullOrEmpty(userId)) {
                        Logger5.error(statusCategory, "Exception: user is null, on user created or initialized");
                        if (authUser == null) {
                            return Unit.INSTANCE;
                        }
                    }
                    AnalyticsLogger reporter = AnalyticsLogger.instance;
                    // A null user is only logged above, and nothing further is reported. An
                    // empty id is logged as an error but still used below.
                    authUser.getClass();
                    Object[] idArgs = new Object[]{authUser.userId};
                    LogCategory logCategory = LogCategory.Intelligence;
                    Logger5.debug(logCategory, "Report user Id:%s", idArgs);
                    WaitlistExperiments instance2 = (WaitlistExperiments) DefaultLazyHolder2.defaultInstance.getValue();
                    // The same id goes, in order, to the experiments holder, the BI reporter, the
                    // diagnostics user info, crash reporting, a permissions event and the
                    // SensorsData login, which uses a fixed prefix.
                    instance2.updateUserId(authUser.userId);
                    BiEventReporter.instance.setUserId(authUser.userId);
                    Lazy diagnosticsLazy = DiagnosticsUploader.diagnosticsDirLazy;
                    String userId2 = authUser.userId;
                    userId2.getClass();
                    BaseUserInfo userInfo = DiagnosticsUploader.grantedPermissions;
                    userInfo.setUid(userId2);
                    CrashLogCallback.instance.getClass();
                    CrashReport.setUserId(userId2);
                    AnalyticsLogger.setUserInfo(userInfo);
                    BiEventReporter.sendEvent(userInfo, UserGrantedPermissions.class);
                    AnalyticsLogger.sensorsTracker.getClass();
                    SensorsDataAPI sharedInstance = SensorsDataAPI.sharedInstance();
                    sharedInstance.login(SensorsEventTracker.PREFIX + userId2);
                }
                return Unit.INSTANCE;
            case 26:
                Long timestamp2 = (Long) this.first;
                Function1 onProgress2 = (Function1) this.second;
                long position = (Long) obj;
                // Maps position over the total into the first tenth of overall progress. For
                // example, 5000 of 10000 gives 0.05. A null or non-positive total reports nothing.
                if (timestamp2 != null && timestamp2.longValue() > 0) {
                    onProgress2.invoke(RangesKt.coerceIn((float) position / timestamp2.longValue(), 0.0f, 1.0f) * 0.1f);
                }
                return Unit.INSTANCE;
            case 27:
                PermissionPrompt request = (PermissionPrompt) this.first;
                Context context4 = (Context) this.second;
                Boolean it4 = (Boolean) obj;
                // If granted, runs the request's onGranted. If refused, shows the
                // microphone-refused dialog only when the context is a FragmentActivity; otherwise
                // nothing happens.
                if (it4.booleanValue()) {
                    request.onGranted.invoke();
                } else {
                    FragmentActivity fragmentActivity = context4 instanceof FragmentActivity ? (FragmentActivity) context4 : null;
                    if (fragmentActivity != null) {
                        List audioPermissions = PermissionHelper.audioPermissions;
                        FragmentManager supportFragmentManager = fragmentActivity.getSupportFragmentManager();
                        supportFragmentManager.getClass();
                        PermissionHelper.showMicrophoneRefusedDialog(fragmentActivity, supportFragmentManager);
                    }
                }
                return Unit.INSTANCE;
            case 28:
                ((SalesVideoViewModel) this.first).attachContext((Context) this.second, (String) obj);
                return Unit.INSTANCE;
            default:
                MutableValue _generating = (MutableValue) this.first;
                SalesVideoViewModel salesViewModel = (SalesVideoViewModel) this.second;
                Integer index = (Integer) obj;
                index.getClass();
                // Clears the generating flag before starting generation for the chosen index.
                _generating.setValue(Boolean.FALSE);
                salesViewModel.startGeneration(index);
                return Unit.INSTANCE;
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased at runtime, so the original exception object
        // propagates unchanged. The RuntimeException return type lets callers write throw
        // sneakyThrow(e).
        throw (T) thrown;
    }
}
