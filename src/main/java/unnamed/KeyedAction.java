/*
 * Contract exposing a key plus attach and collect operations for implementers.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public interface KeyedAction {
    void attach(Object value, vt6 scope);
    gp1 getKey();
    Object collect(Function1 action);
}
