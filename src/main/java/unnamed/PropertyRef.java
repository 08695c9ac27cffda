/*
 * Lets code read a Compose State through a Kotlin property reference; get() returns the state's
 * current value on every call, caching nothing.
 */
package unnamed;

import androidx.compose.runtime.State;
import kotlin.jvm.internal.PropertyReference0Impl;

/**
 * Bound property reference to the value of a state (kind 0: State.value, as the
 * "getValue()Ljava/lang/Object;" signature names it), read through the KProperty0 interface.
 */
public final class PropertyRef extends PropertyReference0Impl {
    public final byte kind;

    public PropertyRef(Object receiver, Class owner, String name, String signature, int flags, byte kind) {
        super(receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object get() {
        // A bound receiver that is not a State throws ClassCastException here.
        return ((State) getBoundReceiver()).getValue();
    }
}
