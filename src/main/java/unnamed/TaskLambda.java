/*
 * Packs many small zero-argument tasks into one Function0. The constructor fixes a kind and a
 * target, and invoke casts the target to the type that kind expects and performs one action on it.
 * A branch either returns a computed value or performs a side effect and returns Unit. A target of
 * the wrong type throws ClassCastException. Kinds above 28 go to the default branch, which awaits
 * a completion signal.
 */
package unnamed;

import android.app.Activity;
import android.app.ActivityManager;
import android.content.Context;
import android.view.View;
import android.view.inputmethod.BaseInputConnection;
import android.view.inputmethod.InputMethodManager;

import androidx.core.content.ContextCompat;

import com.google.android.exoplayer2.ExoPlayer;
import com.rennovel.vlogger.android.cloudspace.VideoTaskState;
import com.rennovel.vlogger.android.desktopqr.DesktopQrScannerActivity;
import com.rennovel.vlogger.android.mine.DesktopLoginActivity;
import com.rennovel.vlogger.android.script.LocalMatchManager;
import com.rennovel.vlogger.android.tedit.model.ProjectLanguage;

import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.Pair;
import kotlin.TuplesKt;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.enums.EnumEntries;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Reflection;

public final class TaskLambda implements Function0{
	public final byte kind;
	public final Object target;

	public TaskLambda(byte kind,Object target){
		this.kind = kind;
		this.target = target;
	}

	@Override public final Object invoke(){
		 byte kind=this.kind;
		 Object target=this.target;
		switch(kind){
			case 0: {
				VideoTaskHolder access = (VideoTaskHolder) target;
				// Resolves the VideoTaskEntry for this holder's numeric id through the merged
				// providers.
				return ComposeUtilsKt2.mergeProviders().provide(Reflection.getOrCreateKotlinClass(VideoTaskEntry.class)).resolve(VideoTaskKeyFactory.factory.keyFor(access.numericId));
			}
			case 1: {
				Function0 onConfirm = ((OwnerScope) target).onConfirm;
				// The confirm callback is optional; TRUE is returned whether or not it ran.
				if(onConfirm != null) onConfirm.invoke();
				return Boolean.TRUE;
			}
			case 2:
				return CollectionsKt.listOf((Pair) target);
			case 3: {
				Object it = ((ContentUriReader) target).queryColumn("_display_name");
				// Returns null when the queried value is not a String, which includes null.
				return it instanceof String? (String) it:null;
			}
			case 4:
				return ((ClipMetadata) target).toSummary();
			case 5: {
				ModelMode mode = (ModelMode) target;
				return new ModeState(mode, 0.0F);
			}
			case 6:
				((ScopedResource) target).close();
				return Unit.INSTANCE;
			case 7: {
				Activity activity = (DesktopLoginActivity) target;
				activity.finish();
				return Unit.INSTANCE;
			}
			case 8: {
				DesktopQrScannerActivity access = (DesktopQrScannerActivity) target;
				access.submitted = true;
				DesktopQrScanHandler presenter = access.presenter;
				// A cancelled result is recorded only when no result exists yet, so an earlier
				// scan result is kept. The activity finishes in either case.
				if(presenter != null && presenter.scanResult == null){
					presenter.scanResult = CancelledResult.INSTANCE;
					presenter.resultDelivered = true;
					BarcodeScannerHolder pendingCleanup = presenter.pendingCleanup;
					// The pending scanner is unbound and released, then its reference is cleared.
					if(pendingCleanup != null) presenter.unbindAndRelease(pendingCleanup);
					presenter.pendingCleanup = null;
				}
				access.finish();
				return Unit.INSTANCE;
			}
			case 9: {
				CloudSpaceVideoTask access = (CloudSpaceVideoTask) target;
				// A task still downloading is marked finished before the latch is released
				if(access.getState() == VideoTaskState.Downloading){
					VideoTaskState state = access.getState();
					VideoTaskState finished = VideoTaskState.Finished;
					if(state != finished){
						access.setState(finished);
						TaskStateListener listener = access.callback;
						if(listener != null) TaskStateListener.dispatch(listener, access.getState());
					}
				}
				// The latch is counted down on every path, so waiters are released even when the
				// task was not downloading.
				access.latch.countDown();
				return Unit.INSTANCE;
			}
			case 10: {
				DrawablePainter painter = (DrawablePainter) target;
				return new DrawableListener((byte) 1, painter);
			}
			case 11: {
				DensityScale density = ((DrawerStateHolder) target).throwMissingDensity();
				// Converts 400 to pixels using the density obtained from the holder.
				return density.toPx(400.0F);
			}
			case 12: {
				BubbleSource access = (BubbleSource) target;
				EventBuilder it = ApiConfig.getAcademyServerUrl().newBuilder();
				it.setPage("detail");
				it.put("post_id", access.getId());
				it.put("type", access.getType());
				return it.build();
			}
			case 13: {
				RouteType routeType = ((BaseRouteProvider) target).createRouter();
				// Route labels 1 to 4 return 0 to 3; any other label logs an error and returns
				// null.
				switch(RouteTypeMapping.$EnumSwitchMapping$0[routeType.ordinal()]){
					case 1:
						return 0;
					case 2:
						return 1;
					case 3:
						return 2;
					case 4:
						return 3;
					default:
						Logger3.logError();
						return null;
				}
			}
			case 14:
				return ((EnumEntries) target).size();
			case 15: {
				ScriptListViewModel access = (ScriptListViewModel) target;
				Logger5.log(LogCategory.Debug, "refresh host project");
				access.loadScripts(true);
				return Unit.INSTANCE;
			}
			case 16:
				((HoverTeleprompterWindow) target).isPlaying = true;
				return Unit.INSTANCE;
			case 17: {
				Context context = (Context) ((ComponentHolder) target).first;
				// Cache gets a share of the app's memory class, smaller on low-RAM devices
				double percent = 0.2;
				try {
					Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
					systemService.getClass();
					if(((ActivityManager) systemService).isLowRamDevice()){
						percent = 0.15;
					}
				} catch(Exception exception) {}
				// Worked example: a normal device with memory class 256 gives 0.2 × 256 × 1048576
				// = 53687091 bytes after truncation. A low-RAM device uses 0.15, which gives
				// 40265318 bytes.
				if(0.0 <= percent && percent <= 1.0){
					WeightedStatistics team = new WeightedStatistics((byte) 0);
					int memoryClass = 256;
					try {
						Object systemService = ContextCompat.getSystemService(context, ActivityManager.class);
						systemService.getClass();
						ActivityManager manager = (ActivityManager) systemService;
						// When the application's large-heap flag bit is set, the large memory
						// class is used. If any lookup throws, the default of 256 is kept.
						memoryClass = (context.getApplicationInfo().flags & 0x100000) != 0? manager.getLargeMemoryClass():manager.getMemoryClass();
					} catch(Exception e) {}
					StatsWrapper stats = new StatsWrapper((long) (percent * (memoryClass * 1048576L)), team);
					return new SyncedTimestampWriter(stats, team);
				}else{
					Logger3.warn("percent must be in the range [0.0, 1.0].");
					return null;
				}
			}
			case 18:
				return MotionScale.fromContext(((CoroutineOwner) target).getCoroutineContext());
			case 19: {
				Object systemService = ((View) ((CallHolder) target).view).getContext().getSystemService("input_method");
				// getClass forces a NullPointerException if the input method service is not
				// available.
				systemService.getClass();
				return (InputMethodManager) systemService;
			}
			case 20:
				((ExoPlayer) target).pause();
				return Unit.INSTANCE;
			case 21: {
				PlacementJob placementAnimator = ((LazyItemPlacer) target).placementAnimator;
				if(placementAnimator != null) ModifierUtils.cancelIfNeeded(placementAnimator);
				return Unit.INSTANCE;
			}
			case 22: {
				View view = ((InputViewHolder) target).view;
				return new BaseInputConnection(view, false);
			}
			case 23:
				return ((BottomSheetStateHolder) target).getCurrentValue();
			case 24:
				return LocalMatchManager.getListener((LocalMatchManager) target);
			case 25:
				return ((LogCategory) target).toString();
			case 26: {
				ScriptMatchTracker access = (ScriptMatchTracker) target;
				String scriptText = access.scriptText;
				RecordingInfo recordingInfo = access.recordingInfo;
				ProjectLanguage language;
				// Falls back to ProjectLanguage.Default when there is no recording info or it has
				// no language.
				if(recordingInfo == null || (language = recordingInfo.language) == null){
					language = ProjectLanguage.Default;
				}
				List list = access.avatarRanges;
				return new LanguageCharIndex(scriptText, language, list);
			}
			case 27:
				return ((AnimatedValue) target).currentValue();
			case 28: {
				Iterable copies = (Iterable) ((CopyQuotaManager) target).copies;
				// The LinkedHashMap keeps the pairs' order. A repeated key keeps its first
				// position but takes the last value.
				int capacity = ObfuscationHelpers.mapCapacityAtLeast(copies, 16);
				Map map = new LinkedHashMap<>(capacity);
				for(Pair pair : (Iterable<Pair>) copies){
					Pair entry = TuplesKt.to(((QuotaKey) pair.getFirst()).key, pair.getSecond());
					map.put(entry.getFirst(), entry.getSecond());
				}
				return map;
			}
			default:
				// Default branch: waits on the completion signal and unwraps the outcome as a
				// ResultValue.
				return (ResultValue) ResultWrapper2.unwrap(((CompletionSignal) target).await());
		}
	}
}
