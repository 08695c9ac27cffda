/*
 * Handles a toggle event for one clip, and acts only when the event's enabled flag differs from
 * the clip's own. It then stores the new flag in the clip's snapshot state and starts or stops
 * playback. When enabling, it also launches a coroutine for the clip's current item; when
 * disabling, it cancels the clip job. An event matching the clip's current flag returns at once
 * and changes nothing.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class StateChangeHandler implements Function1 {
    public final ClipMetadata clip;
    public final boolean autoPlay;
    public final boolean skipOnPlaying;
    public final AtomicSlot playlist;
    public final PlaybackQueue queue;
    public final ClipRepository repository;
    public final PlayerSettings settings;
    public final ClipJob job;
    public final TaskScope coroutineScope;
    public final DispatcherHolder dispatcher;

    public StateChangeHandler(ClipMetadata clip, boolean autoPlay, boolean skipOnPlaying, AtomicSlot playlist, PlaybackQueue queue, ClipRepository repository, PlayerSettings settings, ClipJob job, TaskScope coroutineScope, DispatcherHolder dispatcher) {
        this.clip = clip;
        this.autoPlay = autoPlay;
        this.skipOnPlaying = skipOnPlaying;
        this.playlist = playlist;
        this.queue = queue;
        this.repository = repository;
        this.settings = settings;
        this.job = job;
        this.coroutineScope = coroutineScope;
        this.dispatcher = dispatcher;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        ToggleEvent toggleEvent = (ToggleEvent) obj;
        ClipMetadata clipMetadata = this.clip;
        if (clipMetadata.isEnabled() == toggleEvent.isEnabled()) {
            return Unit.INSTANCE;
        }
        MutableValueState enabledState = clipMetadata.enabledState;
        ((SnapshotState) enabledState).setValue(Boolean.valueOf(toggleEvent.isEnabled()));
        // Reads the flag written just above. Playback starts only when the clip is now enabled,
        // autoPlay is set and skipOnPlaying is clear. Every other case stops playback, including
        // enabling with autoPlay off.
        if (clipMetadata.isEnabled() && this.autoPlay && !this.skipOnPlaying) {
            StateDispatcher.startPlayback(this.playlist, clipMetadata, this.queue, this.repository, this.settings);
        } else {
            StateDispatcher.stopPlayback(clipMetadata);
        }
        if (toggleEvent.isEnabled()) {
            ItemDetail item = clipMetadata.currentItem();
            // No task is launched when the clip has no current item.
            if (item != null) {
                TaskSuspendLambda task = new TaskSuspendLambda(this.dispatcher, this.queue, clipMetadata, item, this.settings, null, (byte) 11);
                CoroutineLaunch.launch(this.coroutineScope, null, task, 3);
            }
        }
        if (!toggleEvent.isEnabled()) {
            // Cancels the clip job with no cause each time the clip is turned off; playback has
            // already been stopped above.
            this.job.cancel(null);
        }
        return Unit.INSTANCE;
    }
}
