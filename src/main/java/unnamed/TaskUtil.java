package unnamed;

import android.os.Looper;
import android.view.View;
import android.view.ViewParent;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import java.util.concurrent.CancellationException;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;

public abstract class TaskUtil
{
    public static final rs3 LAMBDA_1 = new rs3(-838183072, new ComposableContentSwitch((byte) 2), false);
    public static final rs3 LAMBDA_2 = new rs3(-106439973, new IconPreviewContent((byte) 1), false);
    public static final rs3 LAMBDA_3 = new rs3(1695695897, new IconPreviewContent((byte) 2), false);
    public static final rs3 LAMBDA_4 = new rs3(-453699553, new IconPreviewContent((byte) 3), false);
    public static final rs3 LAMBDA_5 = new rs3(-1843854632, new ComposableContentSwitch((byte) 3), false);
    public static final rs3 LAMBDA_6 = new rs3(-520995942, new IconPreviewContent((byte) 4), false);


    /*
     * Blocks until the task completes and returns its result, or throws if the task failed or
     * was canceled.
     *
     * Must not be called on the main application thread or on the GoogleApiHandler thread;
     * in that case the error is reported and null is returned.
     *
     * @param task  the task whose completion is being awaited
     *
     * @return result of the task
     * @throws InterruptedException  if the current thread was interrupted while waiting
     * @throws ExecutionException    if the task completed exceptionally
     */
    public static Object awaitResult(OptionalValue task)
            throws InterruptedException, ExecutionException {

        // Only the main thread is refused here; a thread with no Looper at all may wait.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            final Looper myLooper = Looper.myLooper();
            if (myLooper != null) {
                final Thread instanceThread = myLooper.getThread();
                final String instanceThreadName = instanceThread.getName();
                // The reference comparison is a quick check; equals() still catches an equal name
                // held in a different String instance.
                if (instanceThreadName == "GoogleApiHandler"
                        || instanceThreadName != null && instanceThreadName.equals("GoogleApiHandler")) {
                    Logger3.error("Must not be called on GoogleApiHandler thread.");
                    return null;
                }
            }
            // An already finished task is read directly, without registering listeners or
            // blocking.
            if (task.isComplete()) {
                return getTaskResult(task);
            }
            PayloadHolder payloadHolder = new PayloadHolder();
            // await() returns only once this count-of-one latch reaches zero, so one of the
            // listeners registered below must count it down.
            payloadHolder.target = new CountDownLatch(1);
            DirectExecutors directExecutors = Executors2.DIRECT;
            task.addOnSuccessListener(directExecutors, payloadHolder);
            task.addOnFailureListener(directExecutors, payloadHolder);
            ExecutorCallback callback = new ExecutorCallback((Executor) directExecutors, (v99) payloadHolder);

            // The callback is added before the flush so that the flush includes it.
            task.dataRepository.add(callback);
            task.flushListeners();
            ((CountDownLatch) payloadHolder.target).await();
            return getTaskResult(task);
        } else {
            Logger3.error("Must not be called on the main application thread");
            return null;
        }
    }

    // Halves (arithmetic shift) both 32-bit values packed into the long.
    public static final long shiftLongHalves(long v) {
        // Example: high 10, low 6 becomes high 5, low 3. A negative half keeps its sign: low -4
        // becomes -2.
        return ((v << 32) >> 33 & 4294967295L) | ((v >> 33) << 32);
    }

    public static void walkParentViews(EditorInfo outAttrs, InputConnection ic, TextView tv) {
        if (ic != null && outAttrs.hintText == null) {
            ViewParent parent = tv.getParent();
            while (parent instanceof View) {
                parent = parent.getParent();
            }
        }
    }

    // Converts both packed 32-bit ints to floats and packs their raw bits back into a long.
    public static final long toRawFloatBits(long v) {
        // Each int becomes a float value, not a reinterpretation of its bits: 3 becomes 3.0f,
        // whose raw bits are 0x40400000. Ints above 2^24 in magnitude may lose precision.
        int rX = Float.floatToRawIntBits((int) (v >> 32));
        int rY = Float.floatToRawIntBits((int) (v & 4294967295L));
        return ((long) rX << 32) | ((long) rY & 0xFFFFFFFFL);
    }

    /*
     * Gets the result of a completed task.  If the task failed, throws an ExecutionException.  If
     * the task was canceled, throws a CancellationException.
     *
     * @param completedTask the completed task
     *
     * @return the result of the completed task
     *
     * @throws ExecutionException if the task completed but failed
     */
    public static Object getTaskResult(OptionalValue completedTask)
            throws ExecutionException {
        if (completedTask.isSuccessful()) {
            return completedTask.getResult();
        }
        // A canceled task throws the unchecked CancellationException, which is not in the throws
        // clause.
        if (completedTask.canceled) {
            throw new CancellationException("Task is already canceled");
        }
        throw new ExecutionException(completedTask.getException());
    }
}
