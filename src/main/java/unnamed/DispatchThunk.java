/*
 * Zero-argument callback that, when run, passes its stored AvatarBgConfig to its stored
 * one-argument function and returns Unit. The kind byte picks the argument: kind 0 passes the
 * config object itself, and any other kind passes its value field.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class DispatchThunk implements Function0 {
    public final byte kind;
    public final Function1 function;
    public final AvatarBgConfig target;

    public DispatchThunk(Function1 function1, AvatarBgConfig avatarBgConfig, byte b) {
        this.kind = b;
        this.function = function1;
        this.target = avatarBgConfig;
    }

    @Override
    public final Object invoke() {
        byte kind = this.kind;
        AvatarBgConfig self = this.target;
        Function1 function = this.function;
        // Cases 1 and default do the same thing, so only 0 versus non-zero matters.
        switch (kind) {
            case 0:
                function.invoke(self);
                return Unit.INSTANCE;
            case 1:
                function.invoke(self.value);
                return Unit.INSTANCE;
            default:
                function.invoke(self.value);
                return Unit.INSTANCE;
        }
    }
}
