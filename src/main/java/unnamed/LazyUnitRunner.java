/*
 * Runs BaseRepository.execute for an entity, using a RequestRunner that is created on first use
 * and shared afterwards.
 */
package unnamed;

import kotlin.Lazy;
import kotlin.LazyKt;
import kotlin.Unit;
import kotlin.coroutines.intrinsics.IntrinsicsKt;

public abstract class LazyUnitRunner {
    public static final Lazy runnerLazy =
            LazyKt.lazy(new ByteSerializerProvider((byte) 20));

    public static Unit run(TalkingPhotoImageDb userEntity) {
        Unit result;
        RequestRunner runner = (RequestRunner) runnerLazy.getValue();
        runner.getClass();
        result = BaseRepository.execute(runner, userEntity);
        // Any result other than the coroutine-suspended marker is replaced by Unit, so callers see
        // either that marker or Unit.
        if (result != IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            result = Unit.INSTANCE;
        }

        if (result == IntrinsicsKt.getCOROUTINE_SUSPENDED()) {
            return result;
        }

        return Unit.INSTANCE;
    }
}
