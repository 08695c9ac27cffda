/*
 * A single Runnable type whose behavior is picked by the type byte; the payload is cast to
 * whatever that case expects, and a mismatched payload fails its cast when run. The cases cover
 * stopping speech translation, resetting views, submitting client tasks, a share-result timeout,
 * client disconnects and a locked change notification. Type values outside 0 to 12 take the
 * default branch. Two convenience constructors fix the type to 12 or 7.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.text.TextUtils;

import androidx.viewpager.widget.ViewPager;

import cn.bingoogolapple.bgabanner.BGAViewPager;

import com.google.android.gms.common.ConnectionResult;
import com.microsoft.cognitiveservices.speech.translation.TranslationRecognizer;
import com.xingin.xhssharesdk.core.XhsShareSdk;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.List;

public final class TypedRunnable implements Runnable {
    public final byte type;
    public final Object payload;

    public TypedRunnable(byte b, Object obj) {
        this.type = b;
        this.payload = obj;
    }

    public TypedRunnable(SessionHolder sessionHolder, TaskCallback taskCallback) {
        this.type = (byte) 12;
        this.payload = taskCallback;
    }

    public TypedRunnable(Runnable runnable) {
        this.type = (byte) 7;
        // A SoftReference lets the wrapped runnable be garbage-collected, in which case run does
        // nothing.
        this.payload = new SoftReference(runnable);
    }

    @Override
    public final void run() {
        switch (this.type) {
            case 0:
                {
                    TranslationSession session = (TranslationSession) this.payload;
                    // Stops continuous recognition on the session's recognizer.
                    session.recognizer.stopContinuousRecognition(TranslationRecognizer.v(session.handle));
                    return;
                }
            case 1:
                {
                    CallbackRegistry registry = (CallbackRegistry) this.payload;
                    CallbackList callbackList = new CallbackList();
                    ResultCallback callback = (ResultCallback) registry.callback;
                    callbackList.items.add(callback);
                    return;
                }
            case 2:
                ((PositionedView) this.payload).setPosition(0);
                return;
            case 3:
                {
                    ViewPager viewPager = (BGAViewPager) this.payload;
                    // State 0 is ViewPager's idle scroll state; populate then lays the pages out
                    // again.
                    viewPager.setScrollState(0);
                    viewPager.populate();
                    return;
                }
            case 4:
                {
                    ConnectionClient client = (ConnectionClient) this.payload;
                    ((TaskExecutor) client.handler).execute(new ClientTask(client));
                    return;
                }
            case 5:
                com.tencent.bugly.proguard.ag.c((List) this.payload);
                return;
            case 6:
                com.tencent.bugly.proguard.au.a((com.tencent.bugly.proguard.au) this.payload);
                return;
            case 7:
                {
                    Runnable runnable = (Runnable) ((SoftReference) this.payload).get();
                    if (runnable != null) {
                        // Runs on the calling thread, and only if the reference has not been
                        // cleared.
                        runnable.run();
                    }
                    return;
                }
            case 8:
                // Timeout path for a share. It acts only while a share session exists and its id
                // equals the payload, so a later session is left alone.
                if (XhsShareSdk.a != null) {
                    ShareSession session = XhsShareSdk.a;
                    boolean equals = TextUtils.equals((String) this.payload, session.getSessionId());
                    session.logger.d("XhsShare_Sdk", "delayInterruptRunnable run! sessionId equals: " + equals);
                    if (equals) {
                        Reference activityRef = session.activityRef;
                        if (activityRef != null && activityRef.get() != null) {
                            Context context = (Activity) session.activityRef.get();
                            ShareResultReceiver receiver = session.resultReceiver;
                            if (receiver != null) {
                                // Any failure while unregistering is swallowed, so the timeout
                                // result is still delivered.
                                try {
                                    context.unregisterReceiver(receiver);
                                } catch (Throwable e) {
                                    // The receiver may already be unregistered
                                }
                            }
                        } else {
                            session.logger.w("XhsShare_Sdk",
                                    "unregisterShareResultReceiverWithOutsideActivity, OutsideActivity is NULL!", null);
                        }
                        // The timeout is reported even when no activity was available to
                        // unregister from.
                        session.notifyResult(session.getSessionId(), -20400006, -10000001, "Get ShareResult from Xhs timeout!", null, true);
                        session.logger.e("XhsShare_Sdk",
                                "[" + session.getSessionId() + "][new: -20400006][old:-10000001]Get ShareResult from Xhs timeout!", null);
                    }
                }
                return;
            case 9:
                ((ServiceClient) this.payload).reset();
                return;
            case 10:
                {
                    ConnectionCallback callback = ((ServiceClient) ((ClientTask) this.payload).client).callback;
                    // The message is the callback's class name followed by the sign-out text.
                    callback.disconnect(callback.getClass().getName().concat(" disconnecting because it was signed out."));
                    return;
                }
            case 11:
                ((ConnectionCoordinator) this.payload).listener.onConnectionFailed(new ConnectionResult(4));
                return;
            case 12:
                throw null;
            default:
                // The default branch covers every other type byte. notifyChanged runs while
                // holding the task's lock, so it is serialized with any other code using that
                // lock.
                synchronized (((LockedTask) this.payload).lock) {
                    ((Notifier) ((LockedTask) this.payload).target).notifyChanged();
                }
                return;
        }
    }
}
