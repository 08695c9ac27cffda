/*
 * Defines the base for a transport that subclasses must complete: launching and updating work on
 * controlled targets, binding and unbinding, unsubscribing sinks, and creating readers and
 * sessions on a coroutine context. The other members are overridable defaults: no options, the
 * shared default policy, a 1000 ms timeout, not cancelable, not paused, no retry, and empty
 * lifecycle, participant and filter hooks.
 */
package unnamed;

import java.util.Set;

import kotlin.coroutines.CoroutineContext;
import kotlin.jvm.functions.Function2;

public abstract class AbstractTransport {
    public abstract void cancel(ControlledTarget target);

    public abstract StateReader createReader(ReaderSource source);

    public abstract Session createSession(SessionRequest request);

    public abstract CoroutineContext getContext();

    public OptionsKey getOptions() {
        return null;
    }

    public ComposerState getPolicy() {
        return TransportDefaults.DEFAULT_CONFIG;
    }

    public long getTimeoutMillis() {
        return 1000L;
    }

    public boolean isCancelable() {
        return false;
    }

    public boolean isEnabled() {
        // The value read from Release.ENABLED is cast to Boolean and unboxed, so a null there
        // throws NullPointerException rather than reading as false.
        return (Boolean) Release.ENABLED.get();
    }

    public boolean isPaused() {
        return false;
    }

    public abstract void launch(ControlledTarget target, Function2 block);

    public abstract Registration launchAsync(ControlledTarget target, Animated animated, Function2 block);

    public void onStart() {
    }

    public void onStop() {
    }

    public void register(Participant participant) {
    }

    public void setFilters(Set filters) {
    }

    public boolean supportsRetry() {
        return false;
    }

    public abstract void unsubscribe(ItemSink sink);

    public abstract void unbind(Binding binding);

    public abstract void bind(Binding binding);

    public abstract Registration update(ControlledTarget target, Animated animated, Registration currentRegistration);

    public void unregister(Participant participant) {
    }
}
