/*
 * Tracks per-request completion futures for camera capture sessions when monitoring is enabled.
 * wrapCallback puts a CaptureListener in front of the caller's callback and adds the listener's
 * future to a synchronized pending list. That future drops itself from the list once it finishes.
 * combineFutures builds one future over a snapshot of everything pending, and cancelAll cancels
 * each pending future. When disabled, wrapCallback returns the callback unchanged and nothing is
 * added.
 */
package unnamed;

import android.hardware.camera2.CameraCaptureSession;
import android.util.Log;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.LinkedList;
import java.util.List;
import java.util.Objects;

public final class RequestMonitor {
  public final boolean enabled;
  public final List pendingFutures;
  private static final String TAG = "RequestMonitor";

  public RequestMonitor(boolean enabled) {
    // Synchronized because entries are added by wrapCallback and removed by future listeners,
    // while the other methods copy the list.
    this.pendingFutures = Collections.synchronizedList(new ArrayList<>());
    this.enabled = enabled;
  }

  public CameraCaptureSession.CaptureCallback wrapCallback(
          CameraCaptureSession.CaptureCallback base) {
    if (this.enabled) {
      CaptureListener helper = new CaptureListener((byte) 2);
      CompletionFuture future = (CompletionFuture) helper.future;
      pendingFutures.add(future);
      Log.d(TAG, "RequestListener " + helper + " monitoring " + this);

      // Remove helper from pending list if it completes/fails by itself
      future.delegate.addListener(
              () -> pendingFutures.remove(future),
              DirectExecutors.get());

      // The combined callback holds the monitoring helper first and the caller's callback second.
      List callbacks = Arrays.asList(new CameraCaptureSession.CaptureCallback[]{helper, base});
      base = new CompositeCaptureCallback(callbacks);
    }
    return base;
  }

  public i18 combineFutures() {
    if (pendingFutures.isEmpty()) {
      // With nothing pending, g37.c is returned without building a combiner.
      return g37.c;
    }
    // A snapshot, so futures added or removed afterwards do not change this combination.
    ArrayList futureCopy = new ArrayList(pendingFutures);

    FutureCombiner chain =
            new FutureCombiner(
                    new ArrayList(futureCopy),
                    false,
                    DirectExecutors.get());

    ThrowingDispatcher mapper = new ThrowingDispatcher((byte) 28);

    i18 mapped =
            FutureUtils.transform(chain, new MediaInfo3((byte) 10, mapper), DirectExecutors.get());

    return FutureUtils.nonCancellable(mapped);
  }

  public void cancelAll() {
    // Copied first because cancelling a future fires its removal listener, which edits
    // pendingFutures while this loop runs.
    LinkedList toCancel = new LinkedList(pendingFutures);
    while (!toCancel.isEmpty()) {
      Object f = toCancel.poll();
      ((i18) Objects.requireNonNull(f)).cancel(true);
    }
  }

  public RequestMonitor() {
    this.enabled = true;
    this.pendingFutures = Collections.synchronizedList(new ArrayList<>());
  }

  /**
   * Monitoring is off, and the given list is stored as is rather than wrapped in a synchronized
   * list.
   */
  public RequestMonitor(ArrayList pendingFutures) {
    this.enabled = false;
    this.pendingFutures = pendingFutures;
  }
}
