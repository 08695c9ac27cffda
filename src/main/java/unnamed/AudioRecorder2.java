/*
 * Records audio through a MediaRecorder, with the work done by coroutine tasks launched in a main
 * scope. The constructor creates three observable holders: recording state starting at Stopped,
 * elapsed time starting at zero and an error value starting at null. It also launches a collector
 * over the recording state. writeChunk stores the duration limits, names an output file and starts
 * a task on the IO dispatcher, and setPaused starts a stop task carrying the pause flag. destroy
 * cancels the scope, which cancels the coroutines launched in it.
 */
package unnamed;

import android.media.MediaRecorder;

import java.io.File;

import kotlin.time.Duration;

public final class AudioRecorder2 implements RecordingSink {

    /**
     * Volatile so that a recorder written on one thread is seen by reads on another.
     */
    public volatile MediaRecorder recorder;
    public final CoroutineScope2 scope;
    public final MutableStateHolder recordingState;
    public final MutableStateHolder elapsedTime;
    public final MutableStateHolder errorState;
    public final RecorderMutex events;
    public JobHandle currentJob;
    public long minDuration;
    public long maxDuration;
    public File outputFile;
    public Long startTimeMs;

    public AudioRecorder2() {
        CoroutineScope2 mainScope = CoroutineScopesKt.createMainScope();
        this.scope = mainScope;
        Duration.Companion companion = Duration.Companion;
        // Defaults are no minimum and an infinite maximum until writeChunk replaces them.
        this.minDuration = companion.getZERO_UwyO8pc();
        this.maxDuration = companion.getINFINITE_UwyO8pc();
        this.events = new RecorderMutex();
        MutableStateHolder stateFlow = ExportDialogs.nullSafeWrap(RecorderState.Stopped);
        this.recordingState = stateFlow;
        MutableStateHolder elapsedFlow = ExportDialogs.nullSafeWrap(Duration.box_impl(companion.getZERO_UwyO8pc()));
        this.elapsedTime = elapsedFlow;
        CoroutineUtils.flowOn(new MappedFlow(elapsedFlow, (byte) 3), DispatcherHolder.DEFAULT);
        MutableStateHolder errorFlow = ExportDialogs.nullSafeWrap(null);
        this.errorState = errorFlow;
        SuspendActionLambda6 stateAction = new SuspendActionLambda6(this, null, (byte) 26);
        // Launches, in the main scope, a collector over recordingState that is built with
        // stateAction.
        CoroutineUtils3.launchCollect(new FlowCollectorWrapper(this.recordingState, stateAction, (byte) 2), mainScope);
    }

    @Override
    public final void destroy() {
        CoroutineScopesKt.cancelScope(this.scope, null);
    }

    @Override
    public final ObservableState getLatestState() {
        // Returns the recording state holder, which starts at Stopped.
        return this.recordingState;
    }

    @Override
    public final ObservableState getPendingState() {
        // Returns the elapsed-time holder, which starts at a zero duration.
        return this.elapsedTime;
    }

    @Override
    public final void setPaused(boolean paused) {
        TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        IoDispatcher2 ioDispatcher = IoDispatcher2.INSTANCE;
        RecorderStopCoroutine stopTask = new RecorderStopCoroutine(this, paused, null);
        // The stop task runs on the IO dispatcher inside this scope, so destroy cancels it too.
        CoroutineStarter.startUndispatched(this.scope, ioDispatcher, stopTask, 2);
    }

    @Override
    public final ObservableState currentState() {
        // Returns the error holder, which starts as null.
        return this.errorState;
    }

    @Override
    public final void writeChunk(File directory, String prefix, long minDuration, long maxDuration) {
        directory.getClass();
        // These replace the zero and infinite defaults set in the constructor.
        this.minDuration = minDuration;
        this.maxDuration = maxDuration;
        long currentTimeMillis = System.currentTimeMillis();
        // The name is prefix, underscore, current epoch millis and .m4a; for example, prefix clip
        // at 1000 ms gives clip_1000.m4a.
        String fileName = new StringBuilder(prefix).append("_").append(currentTimeMillis).append(".m4a").toString();
        File file = this.outputFile = new File(directory, fileName);
        TaskDispatcher defaultDispatcher = DispatcherHolder.DEFAULT;
        IoDispatcher2 ioDispatcher = IoDispatcher2.INSTANCE;
        MultiStepTask task = new MultiStepTask(directory, this, file, null, (byte) 0);
        CoroutineStarter.startUndispatched(this.scope, ioDispatcher, task, 2);
    }
}
