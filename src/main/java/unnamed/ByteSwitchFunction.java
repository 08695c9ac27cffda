/*
 * Dispatches one Function1 over many unrelated single-argument operations, picking the body by the
 * mode byte fixed at construction, so one class stands in for many small lambdas. Each mode casts
 * the argument to the type it expects. It then converts it, formats it as a string, builds a new
 * object, or changes shared state and returns Unit. Mode 9 starts and stops the cloud upload
 * manager in response to account events. Mode 18 reuses a mode-17 instance to format nested
 * blocks, and the default branch draws onto a DrawScope. An argument of the wrong type for the
 * chosen mode fails with ClassCastException.
 */
package unnamed;

import android.content.Context;

import com.alibaba.sdk.android.oss.internal.OSSAsyncTask;
import com.rennovel.vlogger.android.dashboard.DashboardBarBackdropView;

import java.security.cert.Certificate;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicInteger;

import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function1;

public final class ByteSwitchFunction implements Function1 {
    /**
     * Selects the branch in invoke. Values 0 to 28 each have a case, and any other value, negative
     * ones included, falls to the drawing branch.
     */
    public final byte mode;

    public ByteSwitchFunction(byte mode) {
        this.mode = mode;
    }

    /**
     * The marker is ignored; this constructor only fixes mode 24, the task-queue branch.
     */
    public ByteSwitchFunction(ScopeMarker marker) {
        this.mode = 24;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (this.mode) {
            case 0:
                // Mode 0 returns the item id.
                return ((CaptionItemQuad) obj).itemId;
            case 1:
                // Modes 1 and 2 convert map entries in opposite directions: 1 unwraps a
                // CaseInsensitiveKey to its name, and 2 wraps a String key. Values pass through
                // unchanged.
                Map.Entry mapEntry = (Map.Entry) obj;
                return new KeyValueEntry2(((CaseInsensitiveKey) mapEntry.getKey()).name, mapEntry.getValue());
            case 2:
                Map.Entry mapEntry2 = (Map.Entry) obj;
                return new KeyValueEntry2(new CaseInsensitiveKey((String) mapEntry2.getKey()), mapEntry2.getValue());
            case 3:
                // Modes 3 and 4 do the same conversion for a bare key.
                return ((CaseInsensitiveKey) obj).name;
            case 4:
                return new CaseInsensitiveKey((String) obj);
            case 5:
                CertificatePins certificatePins = CertificatePins.shared;
                // Returns the fingerprint CertificateHashes computes for the certificate.
                return CertificateHashes.fingerprint((Certificate) obj);
            case 6:
                // Each call yields a fresh counter starting at zero, so callers never share one.
                return new AtomicInteger(0);
            case 7:
                // Mode 7 gives the length of the method's name; a three-letter name yields 3.
                return Integer.valueOf(((HttpMethod) obj).name.length());
            case 8:
                return Unit.INSTANCE;
            case 9:
                // The event is logged first, null included, before any action is taken.
                Object[] logArgs = new Object[1];
                AccountEvent event = (AccountEvent) obj;
                logArgs[0] = event;
                AppLogger logger = CloudSpaceVideoTaskManager.logger;
                LogUtils.logf(logger, "userStatus updated %s", logArgs);
                int eventIndex;
                // A null event maps to -1, and an ordinal with no entry in the mapping table reads
                // 0. Both fail every test below and only return Unit.
                if (event == null) {
                    eventIndex = -1;
                } else {
                    eventIndex = CloudSpaceWhenMappings.$EnumSwitchMapping$0[event.ordinal()];
                }
                // Mapped values 1, 2 and 3 lead to a start and 4 to a stop; a start happens only
                // while the manager is not already started.
                if (eventIndex != 1 && eventIndex != 2 && eventIndex != 3) {
                    if (eventIndex == 4) {
                        // Notify listeners, then cancel and wait for every running upload
                        for (CloudTaskListener listener : (ArrayList<CloudTaskListener>) CloudSpaceVideoTaskManager.listeners) {
                            listener.clear();
                        }
                        for (UploadBatch batch : (ArrayList<UploadBatch>) CloudSpaceVideoTaskManager.uploadBatches) {
                            CloudSpaceVideoTaskManager manager = CloudSpaceVideoTaskManager.INSTANCE;
                            Iterator iterator = batch.tasks.iterator();
                            while (iterator.hasNext()) {
                                // Each uploader's running task is cancelled and then waited on, so
                                // the loop ends only after every upload in every batch has
                                // finished. An uploader with no task is skipped.
                                OssUploader uploader = ((UploadTask) iterator.next()).uploader;
                                OSSAsyncTask runningTask = uploader.task;
                                if (runningTask != null) {
                                    runningTask.cancel();
                                }
                                OSSAsyncTask cancelledTask = uploader.task;
                                if (cancelledTask != null) {
                                    cancelledTask.waitUntilFinished();
                                }
                            }
                        }
                        // The flag is cleared only after all waits return, so a later start event
                        // can launch the manager again.
                        CloudSpaceVideoTaskManager.started = false;
                    }
                } else if (!CloudSpaceVideoTaskManager.started) {
                    // Starting needs a current user; without one it logs and returns Unit before
                    // launching anything.
                    if (UserSession.currentUser == null) {
                        LogUtils.log(logger, "current user is null");
                        return Unit.INSTANCE;
                    }
                    // The start block is launched in the app-wide scope on the background
                    // dispatcher.
                    CoroutineLauncher.launch(AppScope.INSTANCE, AppDispatchers.background, new CloudSpaceStartBlock(2, null, (byte) 0), 2);
                }
                return Unit.INSTANCE;
            case 10:
                ((Boolean) obj).booleanValue();
                return Unit.INSTANCE;
            case 11:
                EffectScope effectScope = (EffectScope) obj;
                FilterState state = (FilterState) effectScope.state;
                ArrayList entries = state.entries;
                Set keys = state.keys;
                // Both blocks get the same entries list and keys set; one is launched on the main
                // UI context and the other on the IO context.
                SaveFiltersBlock saveFiltersBlock = new SaveFiltersBlock(effectScope, entries, keys, null);
                effectScope.launch(UiContexts.main, saveFiltersBlock);
                PersistFiltersBlock persistFiltersBlock = new PersistFiltersBlock(effectScope, entries, keys, null);
                effectScope.launch(WorkContexts.io, persistFiltersBlock);
                return Unit.INSTANCE;
            case 12:
                // Returns the string form of the holder's primary value.
                return ((TripleHolder) obj).primary.toString();
            case 13:
            // Modes 13 and 23, like mode 8, ignore the argument and return Unit.
            case 23:
                return Unit.INSTANCE;
            case 14:
                CoroutineContext.Element element = (CoroutineContext.Element) obj;
                // Returns the element only when it is a Dispatcher2, and null for any other
                // element.
                if (element instanceof Dispatcher2) {
                    return (Dispatcher2) element;
                }
                return null;
            case 15:
                Context it = (Context) obj;
                // Every call builds a new backdrop view on the given context.
                return new DashboardBarBackdropView(it);
            case 16:
                // Hands the callback to ResultCallbacks.handle and returns Unit.
                ResultCallbacks.handle((ResultCallback6) obj);
                return Unit.INSTANCE;
            case 17:
                TimelineBlock timelineBlock = (TimelineBlock) obj;
                BlockKind kind = timelineBlock.kind;
                // Formats a block as kind:start..end followed by its two flags; a block from 0 to
                // 1500 ends with ":0..1500 selected=true handles=false" when selected but without
                // handles.
                return kind + ":" + timelineBlock.startMs + ".." + timelineBlock.endMs + " selected=" + timelineBlock.selected + " handles=" + timelineBlock.handlesEnabled;
            case 18:
                TimelineTrack timelineTrack = (TimelineTrack) obj;
                // Each block of the track is formatted by a new mode-17 instance, so any change to
                // the block format shows up in the track text too.
                return timelineTrack.type + "(" + timelineTrack.id + ", 序号 " + timelineTrack.index + ", " + CollectionsKt.r((Iterable) timelineTrack.blocks, null, "块[", "]", new ByteSwitchFunction((byte) 17), 25) + ")";
            case 19:
                BannerConfig2 bannerConfig = (BannerConfig2) obj;
                AppLogger bannerLogger = BannerLogs.logger;
                // Mode 19 returns the config's own string form.
                return bannerConfig.toString();
            case 20:
                SettingsState updateState = (SettingsState) obj;
                // Modes 20 and 28 each set one flag on the state in place: 20 enables saving and
                // 28 marks loading.
                updateState.settingsSaveEnabled = true;
                return Unit.INSTANCE;
            case 21:
                FilterEntry filterEntry = (FilterEntry) obj;
                // Joins the entry's name and value through ConversionUtils.concat.
                return ConversionUtils.concat(filterEntry.name, filterEntry.value);
            case 22:
                List argument = (List) obj;
                Object companion = ConfirmDialogState.COMPANION;
                // The list must hold an Integer at index 0 and a Float at index 1. A shorter list
                // throws IndexOutOfBoundsException and other element types throw
                // ClassCastException. The whole list is also wrapped in a mode-2 ListMapper for
                // the dialog state.
                int intValue = (Integer) argument.get(0);
                float floatValue = (Float) argument.get(1);
                ListMapper listMapper = new ListMapper(argument, (byte) 2);
                return new ConfirmDialogState(intValue, floatValue, listMapper);
            case 24:
                TaskQueue taskQueue = (TaskQueue) obj;
                // Clears finished before appending, so a queue that had ended is marked active
                // again with one more QueuedAction.
                taskQueue.finished = false;
                QueuedAction queuedAction = new QueuedAction(2, null);
                taskQueue.items.add(queuedAction);
                return Unit.INSTANCE;
            case 25:
                ImageVectorBuilder frameIcon = (ImageVectorBuilder) obj;
                SolidColor frameFill = MenuIconPaths.defaultFill;
                // Mode 25 strokes five paths onto the given builder at width 1.8, changing it in
                // place.
                MenuIconPaths.strokePath(frameIcon, "M4 8V5.5A1.5 1.5 0 0 1 5.5 4H8", 1.8f);
                MenuIconPaths.strokePath(frameIcon, "M16 4h2.5A1.5 1.5 0 0 1 20 5.5V8", 1.8f);
                MenuIconPaths.strokePath(frameIcon, "M20 16v2.5a1.5 1.5 0 0 1-1.5 1.5H16", 1.8f);
                MenuIconPaths.strokePath(frameIcon, "M8 20H5.5A1.5 1.5 0 0 1 4 18.5V16", 1.8f);
                MenuIconPaths.strokePath(frameIcon, "M4 12h16", 1.8f);
                return Unit.INSTANCE;
            case 26:
                ImageVectorBuilder screenIcon = (ImageVectorBuilder) obj;
                SolidColor screenFill = MenuIconPaths.defaultFill;
                // Mode 26 fills two paths: the first in a color whose alpha is replaced by 0.1,
                // the second in a fixed color.
                MenuIconPaths.fillPath(screenIcon, "M2979.5 1472C2979.5 1453.22 2994.72 1438 3013.5 1438C3032.28 1438 3047.5 1453.22 3047.5 1472C3047.5 1490.78 3032.28 1506 3013.5 1506C2994.72 1506 2979.5 1490.78 2979.5 1472Z",
                        ColorValue.withAlpha(ColorFactory.fromArgb(4284582653L), 0.1f));
                MenuIconPaths.fillPath(screenIcon, "M3027 1455C3029.21 1455 3031 1456.79 3031 1459V1478C3031 1480.21 3029.21 1482 3027 1482H3015V1486H3018.5C3019.33 1486 3020 1486.67 3020 1487.5C3020 1488.33 3019.33 1489 3018.5 1489H3008.5C3007.67 1489 3007 1488.33 3007 1487.5C3007 1486.67 3007.67 1486 3008.5 1486H3012V1482H2999L2998.79 1482C2996.68 1481.89 2995 1480.14 2995 1478V1459C2995 1456.79 2996.79 1455 2999 1455H3027ZM2999 1458C2998.45 1458 2998 1458.45 2998 1459V1478C2998 1478.55 2998.45 1479 2999 1479H3027C3027.55 1479 3028 1478.55 3028 1478V1459C3028 1458.45 3027.55 1458 3027 1458H2999Z",
                        ColorFactory.fromArgb(4281881338L));
                return Unit.INSTANCE;
            case 27:
                ImageVectorBuilder checkIcon = (ImageVectorBuilder) obj;
                SolidColor checkFill = MenuIconPaths.defaultFill;
                // Mode 27 fills one path, then parses a second path string with a fresh PathParser
                // and adds its nodes painted with the foreground color.
                MenuIconPaths.fillPath(checkIcon, "M3462.5 2500.62C3482.18 2500.62 3498.12 2484.68 3498.12 2465C3498.12 2445.32 3482.18 2429.38 3462.5 2429.38C3442.82 2429.38 3426.88 2445.32 3426.88 2465C3426.88 2484.68 3442.82 2500.62 3462.5 2500.62Z",
                        ColorFactory.fromArgb(4279871082L));
                long checkColor = ColorValue.foreground;
                PathParser checkParser = new PathParser((byte) 10);
                checkParser.parse("M3447.06 2465L3457.75 2475.69L3479.12 2453.12");
                ImageVectorBuilder.addPathWithDefaults(checkIcon, checkParser.toNodes(), 0, null, 0.0f, new SolidColor(checkColor), 0.0f, 5.9375f, 1, 1, 0.0f, 15452);
                return Unit.INSTANCE;
            case 28:
                SettingsState updateState2 = (SettingsState) obj;
                updateState2.settingsLoading = true;
                return Unit.INSTANCE;
            default:
                DrawScope Canvas = (DrawScope) obj;
                // The default branch first draws a circle in a palette color. It then draws a
                // vertical line and a dot along the horizontal centre, placed relative to the
                // canvas size.
                DrawScope.drawCircleDefault(Canvas, Colors.paletteColor6, 0.0f, 0L, null, 126);
                // Stroke width and dot radius go through toPx, so they scale with screen density
                // while positions scale with canvas size.
                float lineWidth = Canvas.toPx(2.6f);
                long lineColor = ColorValue.foreground;
                // Offsets are packed as two float bit patterns (x high, y low) in one long
                float startX = Float.intBitsToFloat((int) (Canvas.size() >> 32)) / 2.0f;
                float startY = Float.intBitsToFloat((int) (Canvas.size() & 4294967295L)) * 0.25f;
                long start = (long) Float.floatToRawIntBits(startX) << 32 | Float.floatToRawIntBits(startY) & 4294967295L;
                float endX = Float.intBitsToFloat((int) (Canvas.size() >> 32)) / 2.0f;
                float endY = Float.intBitsToFloat((int) (Canvas.size() & 4294967295L)) * 0.58f;
                DrawScope.drawLineDefault(Canvas, lineColor, start,
                        (long) Float.floatToRawIntBits(endX) << 32 | Float.floatToRawIntBits(endY) & 4294967295L, lineWidth, 1,
                        480);
                float dotRadius = Canvas.toPx(1.6f);
                float dotX = Float.intBitsToFloat((int) (Canvas.size() >> 32)) / 2.0f;
                float dotY = Float.intBitsToFloat((int) (Canvas.size() & 4294967295L)) * 0.74f;
                DrawScope.drawCircleDefault(Canvas, lineColor, dotRadius,
                        (long) Float.floatToRawIntBits(dotX) << 32 | Float.floatToRawIntBits(dotY) & 4294967295L, null,
                        120);
                return Unit.INSTANCE;
        }
    }
}
