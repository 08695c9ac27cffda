/*
 * Drives one Android service binding for a shared BindingSupervisor and forwards the connection
 * callbacks to every registered listener. bindService starts the bind and, if the platform accepts
 * it, posts a timeout message on the supervisor's handler. onServiceConnected and
 * onServiceDisconnected cancel that message under the supervisor's lock, record the binder and
 * component, notify the listeners and set the state. onBindingDied is handled as a disconnect.
 * state is 2 initially, after a refused bind and after a disconnect, 3 while a bind is pending and
 * 1 once connected.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.content.ServiceConnection;
import android.os.Build;
import android.os.IBinder;
import android.os.Message;
import android.os.StrictMode;

import java.util.Collection;
import java.util.HashMap;
import java.util.concurrent.Executor;

public final class ServiceBindingHelper implements ServiceConnection {
    public final BindingSupervisor host;
    public final BindingTarget intentFactory;
    public final HashMap listeners;
    public byte state;
    public boolean bound;
    public ComponentName componentName;
    public IBinder binder;

    public ServiceBindingHelper(BindingSupervisor host, BindingTarget intentFactory) {
        this.host = host;
        this.intentFactory = intentFactory;
        this.listeners = new HashMap();
        this.state = 2;
    }

    public final void bindService(String tag, Executor executor) {
        this.state = 3;
        // The current VM policy is saved so that the finally block can restore it whatever the
        // bind does, including when it throws.
        StrictMode.VmPolicy vmPolicy = StrictMode.getVmPolicy();
        if (Build.VERSION.SDK_INT >= 31) {
            // On API 31 and later, unsafe intent launches are permitted only for the length of
            // this bind, because the intent comes from the factory.
            StrictMode.setVmPolicy(new StrictMode.VmPolicy.Builder(vmPolicy).permitUnsafeIntentLaunch().build());
        }
        try {
            BindingSupervisor supervisor = this.host;
            PlatformUtils platformUtils = supervisor.platform;
            Context context = supervisor.context;
            // bound records whether the platform accepted the bind. Only then is message 1, keyed
            // by the intent factory, posted to fire after host.timeout.
            if (this.bound = platformUtils.bindServiceCompat(context, tag, this.intentFactory.createIntent(context), this, executor)) {
                Message message = this.host.handler.obtainMessage(1, this.intentFactory);
                this.host.handler.sendMessageDelayed(message, this.host.timeout);
            } else {
                // After a refused bind the state falls back to 2 and an unbind is still attempted.
                // An IllegalArgumentException from that unbind is swallowed.
                this.state = 2;
                try {
                    BindingSupervisor supervisor2 = this.host;
                    supervisor2.platform.unbindServiceQuietly(supervisor2.context, this);
                } catch (IllegalArgumentException e) {
                }
            }
        } finally {
            StrictMode.setVmPolicy(vmPolicy);
        }
    }

    @Override // android.content.ServiceConnection
    public final void onBindingDied(ComponentName componentName) {
        onServiceDisconnected(componentName);
    }

    @Override // android.content.ServiceConnection
    public final void onServiceConnected(ComponentName componentName, IBinder iBinder) {
        synchronized (this.host.lock) {
            // Removing message 1 for this intent factory cancels the timeout posted by
            // bindService.
            this.host.handler.removeMessages(1, this.intentFactory);
            this.binder = iBinder;
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.listeners.values()) {
                connection.onServiceConnected(componentName, iBinder);
            }
            // state becomes 1 only after every listener has been notified, and all of it happens
            // while the supervisor's lock is held.
            this.state = 1;
        }
    }

    @Override // android.content.ServiceConnection
    public final void onServiceDisconnected(ComponentName componentName) {
        synchronized (this.host.lock) {
            this.host.handler.removeMessages(1, this.intentFactory);
            this.binder = null;
            // componentName is kept on disconnect, while binder is cleared to null.
            this.componentName = componentName;
            for (ServiceConnection connection : (Collection<ServiceConnection>) this.listeners.values()) {
                connection.onServiceDisconnected(componentName);
            }
            this.state = 2;
        }
    }
}
