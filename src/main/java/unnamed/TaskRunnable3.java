/*
 * Packs many unrelated background actions into one Runnable. The mode byte picks a branch of run,
 * and the two untyped slots data2 and data3 carry that branch's inputs, cast to whatever the
 * branch expects. The branches repeat a swipe settle each animation frame, forward callbacks,
 * finish task completions and notify listeners under their locks, run a sign-in and connection
 * handshake, drain a reference queue, run tasks one at a time and summarise barcode detection
 * samples. A slot holding the wrong type for its mode fails with a ClassCastException when run.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.util.Log;
import android.view.View;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.internal.zav;
import com.google.android.gms.signin.internal.zak;
import com.google.android.material.behavior.SwipeDismissBehavior;
import com.microsoft.cognitiveservices.speech.Recognizer;
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognitionResult;
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognizer;
import com.tencent.bugly.BuglyStrategy;
import com.tencent.bugly.crashreport.crash.anr.TraceFileHelper;
import com.tencent.bugly.proguard.ai;
import com.tencent.bugly.proguard.al;
import com.tencent.bugly.proguard.aq;
import com.tencent.bugly.proguard.c;
import com.tencent.bugly.proguard.s;

import java.lang.ref.ReferenceQueue;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.RandomAccess;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.Callable;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.atomic.AtomicReference;

/**
 * Runnable whose action is selected by {@code mode}.
 */
public final class TaskRunnable3 implements Runnable {
    public final byte mode;
    public final Object data2;
    public final Object data3;

    /**
     * The boolean is not stored; the mode alone selects the branch.
     */
    public TaskRunnable3(Object data2, boolean z, Object data3, byte mode) {
        this.mode = mode;
        this.data2 = data2;
        this.data3 = data3;
    }

    /**
     * The argument order is swapped relative to the fields: the first argument goes into data3 and
     * the second into data2.
     */
    public TaskRunnable3(Object data3, Object data2, byte mode) {
        this.mode = mode;
        this.data2 = data2;
        this.data3 = data3;
    }

    /**
     * Mode 0 repeats the settle of the behavior's drag helper on the given view; the boolean is
     * not stored.
     */
    public TaskRunnable3(SwipeDismissBehavior behavior, View view, boolean z) {
        this.mode = 0;
        this.data2 = behavior;
        this.data3 = view;
    }

    /**
     * Mode 19 falls through to the default branch, which summarises the aggregated barcode
     * detection events held by payloadData.
     */
    public TaskRunnable3(PayloadData payloadData, PayloadHolder payloadHolder) {
        this.mode = 19;
        LoggingEventType unknownEvent = LoggingEventType.UNKNOWN_EVENT;
        this.data3 = payloadData;
        this.data2 = payloadHolder;
    }

    /**
     * Used by mode 16. It reads the completed task's result and hands it to the ResultCallback7
     * while holding the ExecutorCallback's lock, so delivery never overlaps other work
     * synchronized on that lock.
     */
    private final void notifyResult() {
        synchronized (((ExecutorCallback) this.data2).lock) {
            ((ResultCallback7) ((ExecutorCallback) this.data2).listener).onResult(((OptionalValue) this.data3).getResult());
        }
    }

    @Override
    public final void run() {
        byte mode = this.mode;
        AccountAccessor accountAccessor = null;
        // Never reassigned, so every read below gives true; case 8 uses it to set zoomSupported,
        // and cases 15 and 18 build their checks from it.
        boolean allowDirectories = true;
        switch (mode) {
            case 0:
                DragHelper dragHelper = ((SwipeDismissBehavior) this.data2).a;
                // The runnable reposts itself for the next animation frame while the drag helper
                // keeps settling, and it stops once the helper reports it is done or the helper is
                // null.
                if (dragHelper != null && dragHelper.continueSettling()) {
                    View view = (View) this.data3;
                    WeakHashMap weakHashMap = ViewCompat2.viewMap;
                    view.postOnAnimation(this);
                    return;
                }
                return;
            case 1:
                // Cases 1 and 2 pass data2, together with the GlUtils6 in data3, to one of the two
                // callbacks stored on that GlUtils6.
                GlUtils6 glUtils6 = (GlUtils6) this.data3;
                glUtils6.onFailure.invoke(glUtils6, this.data2);
                return;
            case 2:
                GlUtils6 glUtils62 = (GlUtils6) this.data3;
                glUtils62.onSuccess.invoke(glUtils62, (Throwable) this.data2);
                return;
            case 3:
                TranslationRecognitionResult[] translationRecognitionResultArr = (TranslationRecognitionResult[]) this.data3;
                Recognizer translationRecognizer = (TranslationRecognizer) ((VirtualCamera) this.data2).target;
                Set set = TranslationRecognizer.e;
                // The one-element array in data3 receives the recognition result, so whoever holds
                // the array reads it from slot 0 after this runs.
                translationRecognitionResultArr[0] = new TranslationRecognitionResult(translationRecognizer.recognize());
                return;
            // The runnable in data3 runs to completion before the synchronized step on data2; if
            // the runnable throws, that step is skipped.
            case 4:
                ((Runnable) this.data3).run();
                ai aiVar = (ai) this.data2;
                synchronized (ai.a(aiVar)) {
                    ai.b(aiVar);
                }
                return;
            case 5:
                // Any throwable during registration is printed and swallowed, so a failed
                // registration never escapes run.
                try {
                    al.a(aq.b().getClass(), "Register broadcast receiver of Bugly.");
                    aq aqVar = (aq) this.data3;
                    synchronized (aqVar) {
                        // The call is made while synchronized on the aq in data3 and passes a
                        // permission string along with the receiver arguments.
                        aq.b((aq) this.data2).registerReceiver(aq.b(), aq.a((aq) this.data2), "com.tencent.bugly.BuglyBroadcastReceiver.permission", null);
                    }
                    return;
                } catch (Throwable th) {
                    th.printStackTrace();
                    return;
                }
            case 6:
                c cVar = (c) this.data2;
                String str = (String) this.data3;
                if (cVar.b.a(allowDirectories)) {
                    try {
                        al.c("read trace first dump for create time!");
                        long j;
                        // A missing dump and a dump time of -1 both end with the current time, so
                        // a timestamp is always passed on. For example, null dump info gives j =
                        // -1, which logs the failure and then uses System.currentTimeMillis().
                        TraceFileHelper.a dumpInfo = TraceFileHelper.readFirstDumpInfo(str, false);
                        if (dumpInfo != null) {
                            j = dumpInfo.c;
                        } else {
                            j = -1;
                        }
                        if (j == -1) {
                            al.d("trace dump fail could not get time!");
                            j = System.currentTimeMillis();
                        }
                        if (!cVar.b.a(j)) {
                            cVar.b.a(j, str);
                            return;
                        }
                        return;
                    } catch (Throwable th2) {
                        // A throwable is printed only when al.a returns false for it; its class
                        // name is logged either way.
                        if (!al.a(th2)) {
                            th2.printStackTrace();
                        }
                        al.e("handle anr error %s", th2.getClass().toString());
                        return;
                    }
                }
                return;
            case 7:
                s.b((Context) this.data3, (BuglyStrategy) this.data2);
                return;
            case 8:
                ConnectionResult connectionResult = (ConnectionResult) this.data3;
                ClientConnectionState connectionState = (ClientConnectionState) this.data2;
                ApiClient apiClient = (ApiClient) connectionState.cameraOrSource;
                // The connection is looked up by the key in paramMap; if none is registered, the
                // result is dropped.
                ClientConnection clientConnection = (ClientConnection) ((ApiManager) connectionState.renderer).connections.get((ApiIdentifier) connectionState.paramMap);
                if (clientConnection != null) {
                    // When connectionResult.b is 0 the service gets connected; any other value
                    // sends the ConnectionResult to onConnectionFailed unchanged.
                    if (connectionResult.b == 0) {
                        connectionState.zoomSupported = allowDirectories;
                        if (apiClient.needsAccount()) {
                            // This pairs with case 9. Case 9 stores the accessor and scopes and
                            // connects only if zoomSupported is already true, while this path
                            // connects only if an accessor is already stored, so whichever of the
                            // two runs second makes the connection.
                            if (connectionState.zoomSupported) {
                                AccountAccessor storedAccessor = (AccountAccessor) connectionState.stateFlow;
                                if (storedAccessor != null) {
                                    apiClient.connectService(storedAccessor, (Set) connectionState.zoomControl);
                                }
                            }
                        } else {
                            // A client that needs no account connects with a null accessor and its
                            // default scopes; a SecurityException disconnects the client and
                            // reports ConnectionResult(10) to the connection.
                            try {
                                apiClient.connectService(null, apiClient.defaultScopes());
                            } catch (SecurityException e) {
                                Log.e("GoogleApiManager", "Failed to get service from broker. ", e);
                                apiClient.disconnect("Failed to get service from broker.");
                                clientConnection.onConnectionFailed(new ConnectionResult(10), null);
                            }
                        }
                    } else {
                        clientConnection.onConnectionFailed(connectionResult, null);
                    }
                    return;
                }
                return;
            case 9:
                SignInCoordinator signInCoordinator = (SignInCoordinator) this.data2;
                zak zak = (zak) this.data3;
                ConnectionResult connectionResult2 = zak.b;
                // Both checks on connectionResult2 must read 0 to go on: first the one from zak.b,
                // then the one from zav.c. A nonzero second value is dispatched to the connection
                // state, and the sign-in client is disconnected at once.
                if (connectionResult2.b == 0) {
                    zav zav = zak.c;
                    VideoUiKt.checkNotNull(zav);
                    connectionResult2 = zav.c;
                    int i = connectionResult2.b;
                    if (i != 0) {
                        String valueOf = String.valueOf(connectionResult2);
                        Exception exception = new Exception();
                        Log.wtf("SignInCoordinator", "Sign-in succeeded with resolve account failure: ".concat(valueOf), exception);
                        signInCoordinator.connectionState.dispatchResult(connectionResult2);
                        signInCoordinator.signInClient.disconnect();
                        return;
                    }
                    ClientConnectionState state = signInCoordinator.connectionState;
                    IBinder iBinder = zav.b;
                    // A binder from the same process returns its local AccountAccessor directly;
                    // otherwise the binder is wrapped in a BinderInterfaceProxy for the same
                    // interface name. A null binder leaves the accessor null.
                    if (iBinder != null) {
                        int i2 = AccountAccessorStub.STUB_ID;
                        IInterface queryLocalInterface = iBinder.queryLocalInterface("com.google.android.gms.common.internal.IAccountAccessor");
                        if (queryLocalInterface instanceof AccountAccessor) {
                            accountAccessor = (AccountAccessor) queryLocalInterface;
                        } else {
                            accountAccessor = new BinderInterfaceProxy(iBinder, "com.google.android.gms.common.internal.IAccountAccessor", (byte) 1);
                        }
                    }
                    Set set2 = signInCoordinator.scopes;
                    state.getClass();
                    // Without both an accessor and scopes, ConnectionResult(4) is dispatched and
                    // nothing is stored.
                    if (accountAccessor == null || set2 == null) {
                        Log.wtf("GoogleApiManager", "Received null response from onSignInSuccess", new Exception());
                        state.dispatchResult(new ConnectionResult(4));
                    } else {
                        state.stateFlow = accountAccessor;
                        state.zoomControl = set2;
                        if (state.zoomSupported) {
                            ((ApiClient) state.cameraOrSource).connectService(accountAccessor, set2);
                        }
                    }
                } else {
                    signInCoordinator.connectionState.dispatchResult(connectionResult2);
                }
                // Every path through this case ends with the sign-in client disconnected,
                // including the early return above.
                signInCoordinator.signInClient.disconnect();
                return;
            case 10:
                ReferenceQueue referenceQueue = (ReferenceQueue) this.data3;
                // The set is checked before each blocking remove(), so the loop can only exit
                // between dequeues. Interruptions are swallowed and the wait simply starts again.
                while (!((Set) this.data2).isEmpty()) {
                    try {
                        TrackedReference trackedReference = (TrackedReference) referenceQueue.remove();
                        // A reference is cleared only if its registry still held it, so a
                        // reference already removed elsewhere is left alone.
                        if (trackedReference.registry.remove(trackedReference)) {
                            trackedReference.clear();
                        }
                    } catch (InterruptedException e2) {
                    }
                }
                return;
            case 11:
                boolean canceled = ((OptionalValue) this.data3).canceled;
                ExecutorResultForwarder forwarder = (ExecutorResultForwarder) this.data2;
                // A canceled task cancels the completer without collecting anything.
                if (canceled) {
                    forwarder.completer.cancel();
                } else {
                    ArrayList results;
                    try {
                        results = DuplicateKeyReporter.collectResults((OptionalValue) this.data3);
                    } catch (WrappedRuntimeException e3) {
                        // A WrappedRuntimeException is unwrapped when its cause is an Exception,
                        // so the original failure is reported; otherwise the wrapper itself is
                        // reported. Any other Exception is reported as it is.
                        if (e3.getCause() instanceof Exception) {
                            ((ExecutorResultForwarder) this.data2).completer.setException((Exception) e3.getCause());
                            return;
                        }
                        ((ExecutorResultForwarder) this.data2).completer.setException(e3);
                        return;
                    } catch (Exception e4) {
                        ((ExecutorResultForwarder) this.data2).completer.setException(e4);
                        return;
                    }
                    ((ExecutorResultForwarder) this.data2).completer.setResult(results);
                }
                return;
            case 12:
                Callable callable = (Callable) this.data3;
                OptionalValue completion = ((TaskHolder) this.data2).completion;
                Object result;
                try {
                    // A NonEmptyMessageException is passed through unchanged, and any other
                    // Exception is wrapped in one with a fixed message. Throwables that are not
                    // Exceptions escape run without completing the task.
                    result = callable.call();
                } catch (NonEmptyMessageException e5) {
                    completion.setException(e5);
                    return;
                } catch (Exception e6) {
                    completion.setException(new NonEmptyMessageException("Internal error has occurred when executing ML Kit tasks", e6));
                    return;
                }
                completion.setResult(result);
                return;
            case 13:
                synchronized (((ExecutorCallback) this.data2).lock) {
                    ((Disposable3) ((ExecutorCallback) this.data2).listener).onComplete((OptionalValue) this.data3);
                }
                return;
            case 14:
                // Cases 13 and 14, like 16, call their listener while holding the
                // ExecutorCallback's lock; case 14 passes the task's exception to a
                // FailureListener.
                synchronized (((ExecutorCallback) this.data2).lock) {
                    FailureListener failureListener = (FailureListener) ((ExecutorCallback) this.data2).listener;
                    Exception taskException = ((OptionalValue) this.data3).getException();
                    VideoUiKt.checkNotNull(taskException);
                    failureListener.onFailure(taskException);
                }
                return;
            case 15:
                AsyncTaskRunner taskRunner = (AsyncTaskRunner) this.data3;
                TaskHolder taskHolder = (TaskHolder) this.data2;
                // refCount must not drop below zero. If refCount is 2, this leaves 1 and the
                // runner stays loaded; if it is 1, it reaches 0, so the runner is released and
                // loaded is reset to false.
                int decrementAndGet = taskRunner.refCount.decrementAndGet();
                VideoUiKt.checkCondition(decrementAndGet < 0 ? false : allowDirectories);
                if (decrementAndGet == 0) {
                    taskRunner.release();
                    taskRunner.loaded.set(false);
                }
                // Both caches are cleared, and the task is completed with null, on every call,
                // whether or not the count reached zero.
                PrimaryCache.entries.clear();
                SecondaryCache.entries.clear();
                taskHolder.completion.setResult(null);
                return;
            case 16:
                notifyResult();
                return;
            case 17:
                ExecutorResultForwarder executorResultForwarder = (ExecutorResultForwarder) this.data2;
                OptionalValue optionalValue3 = executorResultForwarder.completer;
                OptionalValue optionalValue4;
                try {
                    // The result list is placed into a new OptionalValue that is completed with
                    // it, and the forwarder is then attached to that OptionalValue as success,
                    // failure and completion listener on the default executor.
                    List list = (List) ((OptionalValue) this.data3).getResult();
                    optionalValue4 = new OptionalValue();
                    optionalValue4.setResult(list);
                } catch (WrappedRuntimeException e32) {
                    // Failures are routed three ways: a WrappedRuntimeException with an Exception
                    // cause goes to the forwarder's onFailure, a CancellationException goes to
                    // onCanceled, and anything else goes straight onto the completer.
                    if (e32.getCause() instanceof Exception) {
                        executorResultForwarder.onFailure((Exception) e32.getCause());
                        return;
                    }
                    optionalValue3.setException(e32);
                    return;
                } catch (CancellationException e7) {
                    executorResultForwarder.onCanceled();
                    return;
                } catch (Exception e8) {
                    optionalValue3.setException(e8);
                    return;
                }
                TaskExecutor executor = Executors2.defaultExecutor;
                optionalValue4.addOnSuccessListener(executor, executorResultForwarder);
                optionalValue4.addOnFailureListener(executor, executorResultForwarder);
                ExecutorCallback executorCallback = new ExecutorCallback((Executor) executor, (CompletionListener) executorResultForwarder);
                optionalValue4.listenerQueue.add(executorCallback);
                // flushListeners is called after all three listeners are registered on the already
                // completed task.
                optionalValue4.flushListeners();
                return;
            case 18:
                SerialTaskRunner serialRunner = (SerialTaskRunner) this.data3;
                AtomicReference atomicReference = (AtomicReference) serialRunner.runningThread;
                // Claims the runner for the current thread; the check fails if another thread was
                // already recorded, which keeps runs one at a time.
                VideoUiKt.checkCondition((Thread) atomicReference.getAndSet(Thread.currentThread()) != null ? false : allowDirectories);
                Runnable runnable2 = (Runnable) this.data2;
                try {
                    runnable2.run();
                } catch (Throwable th22) {
                    // If the runnable throws, the runner is still released and the next task
                    // scheduled. A failure during that cleanup is attached to the original
                    // throwable as suppressed, and the original is rethrown.
                    try {
                        atomicReference.set(null);
                        serialRunner.scheduleNext();
                    } catch (Throwable th3) {
                        th22.addSuppressed(th3);
                    }
                    throw th22;
                }
                atomicReference.set(null);
                serialRunner.scheduleNext();
                return;
            default:
                // Default branch (mode 19): for each stream key recorded under aggregated barcode
                // detection, builds one statistics event from that key's sorted Long values and
                // posts it to the main thread.
                PayloadData payloadData = (PayloadData) this.data3;
                LoggingEventType eventType = LoggingEventType.AGGREGATED_ON_DEVICE_BARCODE_DETECTION;
                PayloadHolder payloadHolder = (PayloadHolder) this.data2;
                HashMap events = payloadData.pendingEvents;
                EmptySet emptySet = (EmptySet) events.get(eventType);
                if (emptySet != null) {
                    for (Object next : (CollectionView) emptySet.keys()) {
                        Collection collection = (Collection) emptySet.elements.get(next);
                        if (collection == null) {
                            collection = new ArrayList<>(3);
                        }
                        List list2 = (List) collection;
                        ListBase entries = list2 instanceof RandomAccess ? new RandomAccessView(emptySet, next, list2, null)
                                : new ListBase(emptySet, next, list2, null);
                        ArrayList arrayList = new ArrayList<>(entries);
                        Collections.sort(arrayList);
                        SharedStateHolder2 stats = new SharedStateHolder2((byte) 20);
                        long j3 = 0;
                        // The mean is the integer sum divided by the count, truncated: values 10,
                        // 20, 30 and 45 sum to 105 and give 26.
                        for (Long value : (ArrayList<Long>) arrayList) {
                            j3 = value + j3;
                        }
                        // Masking with 0x7fffffffffffffff clears the sign bit, so each stored
                        // statistic is non-negative. The percentiles taken are the 100th, 75th,
                        // 50th, 25th and 0th of the sorted list.
                        stats.tertiary = j3 / arrayList.size() & 0x7fffffffffffffffL;
                        stats.primary = PayloadData.percentile(arrayList, 100.0d) & 0x7fffffffffffffffL;
                        stats.extraTwo = PayloadData.percentile(arrayList, 75.0d) & 0x7fffffffffffffffL;
                        stats.extra = PayloadData.percentile(arrayList, 50.0d) & 0x7fffffffffffffffL;
                        stats.quaternary = PayloadData.percentile(arrayList, 25.0d) & 0x7fffffffffffffffL;
                        stats.secondary = 0x7fffffffffffffffL & PayloadData.percentile(arrayList, 0.0d);
                        LongBundle longBundle = new LongBundle(stats);
                        int size = arrayList.size();
                        DetectorConfig detectorConfig = (DetectorConfig) payloadHolder.config;
                        StreamConfig streamConfig = (StreamConfig) next;
                        SharedStateHolder2 details = new SharedStateHolder2((byte) 21);
                        // The detector config decides whether the event is tagged thick or thin.
                        details.tertiary = detectorConfig.useThick ? VideoType.TYPE_THICK : VideoType.TYPE_THIN;
                        BigIntegerStorageStrategy bigIntegerStorageStrategy = new BigIntegerStorageStrategy((byte) 11, false);
                        // The sample count has its sign bit masked off the same way before it goes
                        // into the event together with the stream config and the statistics
                        // bundle.
                        bigIntegerStorageStrategy.link = size & 0x7fffffff;
                        bigIntegerStorageStrategy.data = streamConfig;
                        bigIntegerStorageStrategy.extra = longBundle;
                        details.extraTwo = new EventStats(bigIntegerStorageStrategy);
                        SharedStateHolder statsHolder = new SharedStateHolder(details, 0);
                        String sessionId = payloadData.getSessionId();
                        LayoutUtils5.postOnMain(1, new InsetsAnimationRunnable((byte) 4, payloadData, statsHolder, eventType, sessionId, false));
                    }
                    // The event type is removed only after every key has been posted, so the same
                    // samples are not summarised twice.
                    events.remove(eventType);
                }
                return;
        }
    }
}
