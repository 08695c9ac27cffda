/*
 * Fans each emitted registry out to a list of log listeners. The list starts with one LogEmitter
 * built from the given context and options.
 */
package unnamed;

import android.content.Context;

import java.util.ArrayList;

public final class CompositeListener implements LogListener {
    public final ArrayList listeners = new ArrayList();

    public CompositeListener(Context context, VisionLoggingOptions visionLoggingOptions) {
        this.listeners.add(new LogEmitter(context, visionLoggingOptions));
    }

    @Override
    public final void emit(TypeRegistry2 registry) {
        // Listeners are called in insertion order on the caller's thread.
        for (LogListener listener : (ArrayList<LogListener>) this.listeners) {
            listener.emit(registry);
        }
    }

}
