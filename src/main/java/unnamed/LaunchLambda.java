/*
 * A no-argument callback that launches a PickMimeTypesLambda with the held callback through fp2.c
 * on the held scope and returns whatever fp2.c returns. Id 0 selects variant 0; every other id
 * selects variant 2.
 */
package unnamed;

import kotlin.jvm.functions.Function0;

public final class LaunchLambda implements Function0 {
    public final byte id;
    public final c44 scope;
    public final DeferredLauncherCallback callback;

    public LaunchLambda(c44 scope, DeferredLauncherCallback callback, byte id) {
        this.id = id;
        this.scope = scope;
        this.callback = callback;
    }

    @Override
    public final Object invoke() {
        byte id = this.id;
        DeferredLauncherCallback callback = this.callback;
        c44 scope = this.scope;
        switch (id) {
            case 0:
                return fp2.c(scope, null, new PickMimeTypesLambda(callback, null, (byte) 0), 3);
            default:
                return fp2.c(scope, null, new PickMimeTypesLambda(callback, null, (byte) 2), 3);
        }
    }
}
