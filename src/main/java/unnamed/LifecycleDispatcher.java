/*
 * A lifecycle observer in which the kind byte, fixed at construction, decides how the target is
 * cast and which events it reacts to. Each case looks only at the event and its own target, and
 * events a case does not test are ignored. Reactions include pausing an ExoPlayer on pause or
 * stop, refreshing view models on resume, dismissing a dialog on destroy, and stopping and then
 * re-preparing a pool of video players across pause and resume.
 */
package unnamed;

import android.app.Dialog;
import android.util.Log;
import android.view.Choreographer;

import androidx.compose.ui.platform.AbstractComposeView;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.Player;
import com.rennovel.vlogger.android.aiavatar.avatarlist.usecase.AiAvatarListUseCase$AiAvatarDetail;
import com.rennovel.vlogger.android.videoeditor.handler.EffectsPreviewHandler;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.concurrent.CopyOnWriteArrayList;

import kotlin.Unit;
import kotlin.collections.ArrayDeque;
import kotlin.collections.CollectionsKt;

public final class LifecycleDispatcher implements EventObserver {
   public final byte kind;
   public final Object target;

   public LifecycleDispatcher(byte kind, Object target) {
      this.kind = kind;
      this.target = target;
   }

   public final void onStateChanged(rw7 owner, LifecycleEvent event) {
      switch (this.kind) {
         case 0: {
            AiAvatarListViewModel viewModel = (AiAvatarListViewModel)this.target;
            // Kinds 0 and 2 go through generated ordinal tables, so those mapping classes, not
            // this switch, decide which events count as case 1 or 2.
            switch (AiAvatarListWhenMappings.$EnumSwitchMapping$1[event.ordinal()]) {
               case 1: {
                  AiAvatarListController controller = viewModel.controller;
                  // The static reloadPending flag is cleared before observing again, so one
                  // setting of it causes one full reload. Otherwise, only the training polling is
                  // refreshed, using the core of each avatar currently in customAvatarList.
                  if (Serial.reloadPending) {
                     Serial.reloadPending = false;
                     controller.observeAvatars();
                  } else {
                     Iterable details = (Iterable)controller.customAvatarList.getValue();
                     ArrayList cores = new ArrayList(CollectionsKt.l(details));

                     for (AiAvatarListUseCase$AiAvatarDetail detail : (Iterable<AiAvatarListUseCase$AiAvatarDetail>)details) {
                        cores.add(detail.getCore());
                     }

                     controller.updateTrainingPolling(cores);
                  }
                  break;
               }
               case 2:
                  viewModel.handleLifecycleEvent();
                  break;
               default:
                  break;
            }
            break;
         }
         case 1: {
            Player player = (ExoPlayer)this.target;
            // Pauses on either ON_PAUSE or ON_STOP; this case never restarts playback.
            if (event == LifecycleEvent.ON_PAUSE || event == LifecycleEvent.ON_STOP) {
               player.pause();
            }
            break;
         }
         case 2: {
            EffectsPreviewHandler handler = (EffectsPreviewHandler)this.target;
            switch (EffectsPreviewWhenMappings.$EnumSwitchMapping$3[event.ordinal()]) {
               case 1:
                  // Unhooks the frame callback from the Choreographer and clears frameScheduled,
                  // pendingFrame and paused together, so no flag still reports a frame that will
                  // no longer arrive.
                  Choreographer.getInstance().removeFrameCallback(handler.frameCallback);
                  handler.frameScheduled = false;
                  handler.pendingFrame = false;
                  handler.paused = false;
                  break;
               case 2:
                  EffectsPreviewHandler.rescheduleFromViewModel(handler);
                  break;
               default:
                  break;
            }
            break;
         }
         case 3: {
            PlaybackCallback callback = (PlaybackCallback)this.target;
            // The target may be null, so the callback is checked before use.
            if (event == LifecycleEvent.ON_RESUME && callback != null) {
               callback.refreshOnResume();
            }
            break;
         }
         case 4:
            if (event == LifecycleEvent.ON_RESUME) {
               ((ScriptListViewModel)this.target).loadScripts(false);
            }
            break;
         case 5: {
            AiTaskViewModel viewModel = (AiTaskViewModel)this.target;
            if (event == LifecycleEvent.ON_RESUME) {
               // On resume, launches a coroutine in the view model's scope that runs the case-3
               // lambda, then sends Unit on refreshRequests.
               QuestionResponse.launch(ScopeKt.getViewModelScope(viewModel), null, new MultiCaseSuspendLambda(viewModel, null, (byte)3), 3);
               AiTaskEvents.refreshRequests.send(Unit.INSTANCE);
            }
            break;
         }
         case 6: {
            FusionGenerator generator = (FusionGenerator)this.target;
            // The generator records the target state on every event, but its observers are updated
            // only when a host is set; each one gets the same state and then refreshes.
            generator.lifecycleState = event.targetState();
            if (generator.host != null) {
               for (CollectionState state : (ArrayDeque<CollectionState>)generator.observers) {
                  state.lifecycleState = event.targetState();
                  state.refresh();
               }
            }
            break;
         }
         case 7: {
            Dialog dialog = (LoadingDialog)this.target;
            // Dismisses the loading dialog when its owner is destroyed, so it does not outlive
            // that owner.
            if (event == LifecycleEvent.ON_DESTROY) {
               dialog.dismiss();
            }
            break;
         }
         case 8: {
            ForegroundTracker tracker = (ForegroundTracker)this.target;
            // Only ON_START and ON_STOP change started; other events leave it as it is.
            if (event == LifecycleEvent.ON_START) {
               tracker.started = true;
            } else if (event == LifecycleEvent.ON_STOP) {
               tracker.started = false;
            }
            break;
         }
         case 9:
            if (event == LifecycleEvent.ON_RESUME) {
               ((FeatureUsageViewModel)this.target).refreshUsage();
            }
            break;
         case 10: {
            ResourceCache cache = (ResourceCache)this.target;
            switch (event) {
               case ON_PAUSE:
               case ON_STOP: {
                  LinkedHashMap entries = cache.entries;
                  // inUse marks that a host pause has already stopped the players. It is set here
                  // and cleared only on resume, so ON_PAUSE followed by ON_STOP stops them once.
                  // Nothing happens after the cache is destroyed or when pauseMode is NONE.
                  if (!cache.destroyed && !cache.inUse && cache.config.pauseMode != LifecycleMode.NONE) {
                     cache.inUse = true;
                     Log.d("VloggerPlayer", "VideoPlayerPool host pause: stop " + entries.size() + " player cores");
                     Collection states = entries.values();

                     for (TaskState state : (Collection<TaskState>)states) {
                        VideoPlayer player = state.owner;
                        // Before stopping, completed records whether the player was active,
                        // meaning not released and set to play when ready; the resume branch reads
                        // it to decide on auto-play.
                        state.completed = !player.released && player.player.getPlayWhenReady();
                        state.owner.stop();
                     }
                  }
                  break;
               }
               case ON_RESUME: {
                  LinkedHashMap entries = cache.entries;
                  LifecycleMode mode = cache.config.pauseMode;
                  // Runs only after a matching pause has set inUse, so a resume with no earlier
                  // pause, such as the first ON_RESUME, leaves the players alone.
                  if (!cache.destroyed && cache.inUse && mode != LifecycleMode.NONE) {
                     cache.inUse = false;
                     Collection states = entries.values();
                     int readyCount = 0;

                     for (TaskState state : (Collection<TaskState>)states) {
                        // Counts entries whose ready flag is set, for the log line only;
                        // throwCountOverflow is reached only if the int count wraps negative.
                        if (state.ready && ++readyCount < 0) {
                           CollectionsKt.throwCountOverflow();
                        }
                     }

                     Log.d("VloggerPlayer", "VideoPlayerPool host resume: prepare " + readyCount + " active player cores");
                     Collection currentStates = entries.values();

                     for (TaskState state : (Collection<TaskState>)currentStates) {
                        boolean ready = state.ready;
                        VideoPlayer player = state.owner;
                        // Re-prepares only ready players that are not released, still have a URL
                        // and were stopped, then clears stopped so a later pass does not prepare
                        // them again.
                        if (ready && !player.released && player.currentUrl != null && player.stopped) {
                           player.player.prepare();
                           player.stopped = false;
                        }

                        // play is called only in PAUSE_AND_AUTO_RESUME mode, and only for entries
                        // marked cancelled that were active at pause. For example, in any other
                        // mode a re-prepared player gets no play call here.
                        if (mode == LifecycleMode.PAUSE_AND_AUTO_RESUME && state.cancelled && state.completed) {
                           player.play();
                        }

                        // completed is reset for every entry, so a stale value cannot trigger play
                        // on a later resume.
                        state.completed = false;
                     }
                  }
                  break;
               }
               default:
                  break;
            }
            break;
         }
         case 11: {
            VideoUploadViewModel viewModel = (VideoUploadViewModel)this.target;
            NetworkStateListener listener = viewModel.networkListener;
            if (event == LifecycleEvent.ON_RESUME) {
               // Uploads resume first, then the network listener is added; the listener is removed
               // again on pause, so it is registered only between resume and pause.
               viewModel.resumeUploads();
               NetworkMonitor.INSTANCE.addListener(listener);
            } else if (event == LifecycleEvent.ON_PAUSE) {
               ((CopyOnWriteArrayList)NetworkMonitor.INSTANCE.listeners).remove(listener);
            }
            break;
         }
         default:
            // Any other kind, 12 or higher or negative, treats the target as an
            // AbstractComposeView and calls its c method on ON_DESTROY.
            if (event == LifecycleEvent.ON_DESTROY) {
               ((AbstractComposeView)this.target).c();
            }
      }

   }
}
