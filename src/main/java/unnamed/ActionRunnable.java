/*
 * Runs one of many small deferred actions against the target object, chosen by the kind byte fixed
 * at construction. Each case casts target to the type it expects, so a kind paired with the wrong
 * target fails with ClassCastException at run time. Several cases drive frame-by-frame work by
 * rescheduling themselves, and the drag case keeps its auto-scroll timing in fields of the drag
 * helper. The queue case hands off to drainQueue, which coordinates with other workers through the
 * executor's queue lock and workerState. Any kind without its own case falls to the default, which
 * starts continuous translation recognition.
 */
package unnamed;

import android.animation.ValueAnimator;
import android.graphics.Rect;
import android.os.Handler;
import android.os.Messenger;
import android.os.SystemClock;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.alipay.sdk.app.PayResultActivity;
import com.microsoft.cognitiveservices.speech.KeywordRecognitionModel;
import com.microsoft.cognitiveservices.speech.SpeechSynthesizer;
import com.microsoft.cognitiveservices.speech.intent.IntentRecognizer;
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognizer;
import com.rennovel.vlogger.android.RecorderApp;
import com.rennovel.vlogger.android.view.seekbar.DiscreteSeekBar;

import java.util.ArrayDeque;
import java.util.WeakHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.logging.Level;

import kotlin.jvm.functions.Function0;

public final class ActionRunnable implements Runnable {
    public final byte kind;
    public final Object target;

    public ActionRunnable(byte n, Object t) {
        this.kind = n;
        this.target = t;
    }

    @Override
    public final void run() {
        // The kind chosen at construction decides which action runs on the target.
        switch (this.kind) {
            case 0:
                // Any Throwable from the guarded task is caught here and not rethrown, so it never
                // escapes to the thread running this runnable.
                try {
                    ((GuardedTask) this.target).run();
                } catch (Throwable th) {
                    RecorderApp app = RecorderApp.instance;
                }
                return;
            case 1:
                androidx.fragment.app.g dialogFragment = (androidx.fragment.app.g) this.target;
                dialogFragment.e.onDismiss(dialogFragment.m);
                return;
            case 2:
                DiscreteSeekBar discreteSeekBar = (DiscreteSeekBar) this.target;
                int defaultValue = DiscreteSeekBar.DEFAULT_VALUE;
                SeekBarThumbDrawable thumb = discreteSeekBar.thumb;
                // In edit mode nothing is scheduled or shown. Otherwise the thumb's openRunnable
                // is scheduled 100 ms ahead, the thumb is marked running and the indicator is
                // shown at the thumb's bounds.
                if (!discreteSeekBar.isInEditMode()) {
                    thumb.scheduleSelf(thumb.openRunnable, SystemClock.uptimeMillis() + 100);
                    thumb.running = true;
                    discreteSeekBar.indicator.show(thumb.getBounds(), discreteSeekBar);
                    return;
                }
                return;
            case 3:
                RecyclerFastScroller fastScroller = (RecyclerFastScroller) this.target;
                ValueAnimator valueAnimator = fastScroller.hideAnimator;
                byte state = fastScroller.animationState;
                // State 1 cancels the running animator before reversing it, and state 2 reverses
                // without cancelling. Any other state leaves the scroller untouched.
                if (state != 1) {
                    if (state != 2) {
                        return;
                    }
                } else {
                    valueAnimator.cancel();
                }
                // State becomes 3 and the animator runs from its current animated value down to 0
                // over 500 ms, so a bar caught at 0.4 fades from 0.4, not from 1.
                fastScroller.animationState = (byte) 3;
                valueAnimator.setFloatValues(((Float) valueAnimator.getAnimatedValue()).floatValue(), 0.0F);
                valueAnimator.setDuration(500);
                valueAnimator.start();
                return;
            case 4:
                ((androidx.fragment.app.b0) this.target).c();
                return;
            case 5:
                ((androidx.fragment.app.u) this.target).y(true);
                return;
            case 6:
                ScheduledUpdater scheduledUpdater = (ScheduledUpdater) this.target;
                // scheduled is cleared before update runs, so any check of the flag made during
                // update already reads false.
                scheduledUpdater.scheduled = false;
                scheduledUpdater.update();
                return;
            case 7:
                ((PendingFuture) this.target).cancel(true);
                return;
            case 8:
                ComponentHolder componentHolder = (ComponentHolder) this.target;
                DelayedCallableFuture delayedCallableFuture = (DelayedCallableFuture) componentHolder.third;
                // getAndSet(null) lets only one caller see the non-null result, so the Handler
                // callbacks are removed at most once. If the result was already taken, nothing is
                // removed.
                if (delayedCallableFuture.result.getAndSet(null) != null) {
                    ((Handler) componentHolder.first).removeCallbacks(delayedCallableFuture);
                    return;
                }
                return;
            case 9:
                IntentRecognizerAction startAction = (IntentRecognizerAction) this.target;
                startAction.recognizer.startContinuousRecognition(IntentRecognizer.k(startAction.owner));
                return;
            case 10:
                IntentRecognizerAction stopAction = (IntentRecognizerAction) this.target;
                stopAction.recognizer.stopContinuousRecognition(IntentRecognizer.v(stopAction.owner));
                return;
            case 11:
                AsyncActionCallable asyncActionCallable = (AsyncActionCallable) this.target;
                ((IntentRecognizer) asyncActionCallable.target).startKeywordRecognition(IntentRecognizer.w((IntentRecognizer) asyncActionCallable.payload), ((KeywordRecognitionModel) asyncActionCallable.argument).getImpl());
                return;
            case 12:
                IntentRecognizerAction stopKeywordAction = (IntentRecognizerAction) this.target;
                stopKeywordAction.recognizer.stopKeywordRecognition(IntentRecognizer.a(stopKeywordAction.owner));
                return;
            case 13:
                // Scrolls the list while a dragged item is pushed past its edges.
                ItemDragHelper dragHelper = (ItemDragHelper) this.target;
                ItemDragCallback dragCallback = dragHelper.callback;
                if (dragHelper.selected == null) {
                    return;
                }
                long currentTimeMillis = System.currentTimeMillis();
                long scrollStart = dragHelper.dragScrollStartTime;
                // On the first frame of an edge scroll, dragScrollStartTime still holds the
                // Long.MIN_VALUE sentinel, so elapsed time is 0. Later frames measure from the
                // stored start.
                long scrollElapsed = scrollStart == Long.MIN_VALUE ? 0L : currentTimeMillis - scrollStart;
                androidx.recyclerview.widget.f layoutManager = dragHelper.recyclerView.getLayoutManager();
                Rect rect = dragHelper.tmpRect;
                // tmpRect is created on first use and then reused on every frame.
                if (rect == null) {
                    rect = new Rect();
                    dragHelper.tmpRect = rect;
                }
                layoutManager.d(rect, dragHelper.selected.itemView);
                int scrollX;
                if (layoutManager.e()) {
                    // Left overshoot is the item's left (start + dX) minus the rect's left and the
                    // list's left padding. For example, start 20, dX -50, rect left 0 and padding
                    // 0 give -30.
                    int left = (int) (dragHelper.selectedStartX + dragHelper.dX);
                    scrollX = (left - dragHelper.tmpRect.left) - dragHelper.recyclerView.getPaddingLeft();
                    float dx = dragHelper.dX;
                    // A negative value survives only while dragging left. Dragging right
                    // recomputes it as overshoot past the right edge, clamped to 0 while the item
                    // is still inside, and dX of exactly 0 gives 0.
                    if (!(dx < 0.0F && scrollX < 0)) {
                        if (dx > 0.0F) {
                            scrollX = (dragHelper.selected.itemView.getWidth() + left + dragHelper.tmpRect.right) - (dragHelper.recyclerView.getWidth() - dragHelper.recyclerView.getPaddingRight());
                            if (scrollX <= 0) {
                                scrollX = 0;
                            }
                        } else {
                            scrollX = 0;
                        }
                    }
                } else {
                    scrollX = 0;
                }
                int scrollY = 0;
                if (layoutManager.f()) {
                    int top = (int) (dragHelper.selectedStartY + dragHelper.dY);
                    int overTop = (top - dragHelper.tmpRect.top) - dragHelper.recyclerView.getPaddingTop();
                    float dy = dragHelper.dY;
                    // Vertical overshoot follows the same rule using dY, top and bottom, and stays
                    // 0 when neither edge is crossed.
                    if (dy < 0.0F && overTop < 0) {
                        scrollY = overTop;
                    } else if (dy > 0.0F) {
                        int overBottom = (dragHelper.selected.itemView.getHeight() + top + dragHelper.tmpRect.bottom) - (dragHelper.recyclerView.getHeight() - dragHelper.recyclerView.getPaddingBottom());
                        if (overBottom > 0) {
                            scrollY = overBottom;
                        }
                    }
                }
                if (scrollX != 0) {
                    RecyclerView horizontalList = dragHelper.recyclerView;
                    int itemWidth = dragHelper.selected.itemView.getWidth();
                    dragHelper.recyclerView.getWidth();
                    // The raw overshoot is replaced by what the callback's
                    // interpolateOutOfBoundsScroll returns for this item size and elapsed time.
                    scrollX = dragCallback.interpolateOutOfBoundsScroll(horizontalList, itemWidth, scrollX, scrollElapsed);
                }
                if (scrollY != 0) {
                    RecyclerView verticalList = dragHelper.recyclerView;
                    int itemHeight = dragHelper.selected.itemView.getHeight();
                    dragHelper.recyclerView.getHeight();
                    scrollY = dragCallback.interpolateOutOfBoundsScroll(verticalList, itemHeight, scrollY, scrollElapsed);
                }
                // With no scroll on either axis, the sentinel is restored so the next edge scroll
                // times from zero, and the runnable stops reposting itself.
                if (scrollX == 0 && scrollY == 0) {
                    dragHelper.dragScrollStartTime = Long.MIN_VALUE;
                    return;
                }
                // The start time is stored only on the first scrolling frame, so elapsed time
                // keeps growing on later frames.
                if (dragHelper.dragScrollStartTime == Long.MIN_VALUE) {
                    dragHelper.dragScrollStartTime = currentTimeMillis;
                }
                dragHelper.recyclerView.scrollBy(scrollX, scrollY);
                androidx.recyclerview.widget.j selected = dragHelper.selected;
                if (selected != null) {
                    // After the list scrolls, moveIfNecessary is given the selected item so it can
                    // react to the new positions.
                    dragHelper.moveIfNecessary(selected);
                }
                // Pending posts of scrollRunnable are removed before this runnable posts itself
                // for the next animation frame. Scrolling therefore repeats frame by frame until
                // both axes yield 0 or the selection is cleared.
                dragHelper.recyclerView.removeCallbacks(dragHelper.scrollRunnable);
                View recyclerView = dragHelper.recyclerView;
                WeakHashMap weakHashMap = ViewCompat2.viewMap;
                recyclerView.postOnAnimation(this);
                return;
            case 14:
                ReferencePair referencePair = (ReferencePair) this.target;
                // Both references are dropped, so the pair no longer keeps them reachable.
                referencePair.second = null;
                referencePair.first = null;
                return;
            case 15:
                androidx.appcompat.widget.i popup = (androidx.appcompat.widget.i) this.target;
                View view = popup.c;
                if (view != null && view.isAttachedToWindow() && popup.c.getCount() > popup.c.getChildCount() && popup.c.getChildCount() <= popup.m) {
                    popup.z.setInputMethodMode(2);
                    popup.n();
                    return;
                }
                return;
            case 16:
                Object pendingValue;
                // The pending value is taken and reset to NOT_SET while holding dataLock, which
                // also guards writers that hold the same lock. setValue then runs after the lock
                // is released.
                synchronized (((ObservableData) this.target).dataLock) {
                    pendingValue = ((ObservableData) this.target).pendingData;
                    ((ObservableData) this.target).pendingData = ObservableData.NOT_SET;
                }
                ((ObservableData) this.target).setValue(pendingValue);
                return;
            case 17:
                long uptimeMillis = SystemClock.uptimeMillis();
                CheckboxMorphDrawable checkboxMorphDrawable = (CheckboxMorphDrawable) this.target;
                ActionRunnable stopRunnable = checkboxMorphDrawable.stopRunnable;
                long elapsed = uptimeMillis - checkboxMorphDrawable.animationStart;
                int duration = checkboxMorphDrawable.duration;
                // Example: with duration 300 and elapsed 150 the interpolator gets 0.5,
                // stopRunnable is rescheduled about 16 ms ahead, and the interpolated progress is
                // set. Once elapsed reaches duration, the frame is unscheduled, running is
                // cleared, progress snaps to 1 and the marker state is applied.
                if (elapsed < duration) {
                    float interpolation = checkboxMorphDrawable.interpolator.getInterpolation(((float) elapsed) / duration);
                    checkboxMorphDrawable.scheduleSelf(stopRunnable, uptimeMillis + 16);
                    checkboxMorphDrawable.setProgress(interpolation);
                    return;
                } else {
                    checkboxMorphDrawable.unscheduleSelf(stopRunnable);
                    checkboxMorphDrawable.running = false;
                    checkboxMorphDrawable.setProgress(1.0f);
                    checkboxMorphDrawable.applyMarkerState();
                    return;
                }
            case 18:
                DisconnectAction disconnectAction = (DisconnectAction) this.target;
                // The connections entry is keyed by the binder of the callbacks' messenger, so
                // whatever is stored under that binder is removed.
                disconnectAction.service.connections.remove(((Messenger) disconnectAction.callbacks.messenger).getBinder());
                return;
            case 19:
                throw null;
            case 20:
                ((PayResultActivity) this.target).finish();
                return;
            case 21:
                RecorderApp recorderApp = RecorderApp.instance;
                ((CallbackLambda) ((SwitchLambda3) this.target).data).invoke();
                return;
            case 22:
                ((Function0) this.target).invoke();
                return;
            case 23:
                try {
                    // drainQueue handles RuntimeExceptions itself, so only Errors reach this
                    // catch. It sets workerState back to 1 under the queue lock, the same state
                    // drainQueue leaves on an empty queue, and then rethrows.
                    drainQueue();
                    return;
                } catch (Error e) {
                    synchronized (((SerialQueueExecutor) this.target).queue) {
                        ((SerialQueueExecutor) this.target).workerState = 1;
                    }
                    throw e;
                }
            case 24:
                SpeechSynthesizer speechSynthesizer = (SpeechSynthesizer) ((SpeechTask) this.target).target;
                SpeechSynthesizer.w(speechSynthesizer, speechSynthesizer.a);
                return;
            case 25:
                ((StaggeredGridLayoutManager) this.target).I0();
                return;
            case 26:
                // Jobs run one after another on this thread. awaitJobToRun is called while holding
                // the runner's monitor, and the loop ends when it returns null.
                while (true) {
                    JobRunner jobRunner = (JobRunner) this.target;
                    Job job;
                    synchronized (jobRunner) {
                        job = jobRunner.awaitJobToRun();
                    }
                    if (job == null) {
                        return;
                    }
                    JobQueue jobQueue = job.queue;
                    JobRunner runner = (JobRunner) this.target;
                    // Timing uses nanoTime only when FINE logging is enabled; otherwise startNanos
                    // stays -1 and is never read.
                    boolean isLoggable = JobRunner.logger.isLoggable(Level.FINE);
                    long startNanos;
                    if (isLoggable) {
                        startNanos = System.nanoTime();
                        JobLogger.log(job, jobQueue, "starting");
                    } else {
                        startNanos = -1;
                    }
                    try {
                        try {
                            runner.runJob(job);
                        } catch (Throwable th) {
                            // Keep the loop alive on another thread before propagating the failure.
                            ((ThreadPoolExecutor) runner.backend.executor).execute(this);
                            throw th;
                        }
                    } catch (Throwable th2) {
                        // After the resubmission, the outer catch receives the same throwable,
                        // logs the failure with its duration if logging is on, and rethrows, which
                        // ends this loop.
                        if (isLoggable) {
                            JobLogger.log(job, jobQueue, "failed a run in ".concat(JobLogger.formatDuration(System.nanoTime() - startNanos)));
                        }
                        throw th2;
                    }
                    if (isLoggable) {
                        JobLogger.log(job, jobQueue, "finished run in ".concat(JobLogger.formatDuration(System.nanoTime() - startNanos)));
                    }
                }
            case 27:
                SeekBarThumbDrawable thumbDrawable = (SeekBarThumbDrawable) this.target;
                thumbDrawable.open = true;
                thumbDrawable.invalidateSelf();
                thumbDrawable.running = false;
                return;
            case 28:
                ((Toolbar) this.target).v();
                return;
            default:
                // Unmatched kinds start continuous recognition on the secondary recognizer, using
                // a value taken from the primary one.
                RecognizerCallable recognizerCallable = (RecognizerCallable) this.target;
                recognizerCallable.secondaryRecognizer.startContinuousRecognition(TranslationRecognizer.o(recognizerCallable.primaryRecognizer));
                return;
        }
    }

    // Runs queued tasks until the queue is empty, restoring the interrupt flag afterwards.
    public void drainQueue() {
        boolean interrupted = false;
        try {
            // started records whether this call has claimed the worker role. The claim is made
            // once, on the first pass under the queue lock.
            boolean started = false;
            while (true) {
                ArrayDeque queue = ((SerialQueueExecutor) this.target).queue;
                Runnable runnable = null;
                synchronized (queue) {
                    if (!started) {
                        // workerState 4 means a worker is already draining, so a second call
                        // returns without touching the queue. Otherwise this call increments
                        // workerRunCount and claims state 4.
                        if (((SerialQueueExecutor) this.target).workerState == 4) {
                            return;
                        }
                        SerialQueueExecutor executor = (SerialQueueExecutor) this.target;
                        executor.workerRunCount++;
                        executor.workerState = 4;
                        started = true;
                    }
                    // Tasks are polled one at a time under the lock and run outside it, so other
                    // threads can enqueue while a task runs. An empty queue sets workerState to 1
                    // and ends the run.
                    Runnable next = (Runnable) ((SerialQueueExecutor) this.target).queue.poll();
                    if (next == null) {
                        ((SerialQueueExecutor) this.target).workerState = 1;
                        return;
                    }
                    runnable = next;
                }
                // Thread.interrupted clears the flag before each task, so one task's interrupt is
                // not seen by the next. The results are ORed, so any interrupt is remembered.
                interrupted |= Thread.interrupted();
                try {
                    runnable.run();
                } catch (RuntimeException e) {
                    // A RuntimeException from a task is logged and the loop moves to the next
                    // task. Errors propagate out to run, case 23.
                    ResourceHelper.logError("SequentialExecutor", "Exception while executing runnable " + runnable, e);
                }
            }
        } finally {
            if (interrupted) {
                Thread.currentThread().interrupt();
            }
        }
    }
}
