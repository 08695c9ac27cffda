/*
 * A no-argument function over a ProfileViewModel: kind 0 builds a new random identifier, and any
 * other kind reports the milliseconds elapsed since the view model's clock start point.
 */
package unnamed;

import kotlin.jvm.functions.Function0;
import kotlin.random.Random;
import kotlin.text.CharsKt;
import kotlin.text.StringsKt;
import kotlin.time.Duration;
import kotlin.time.TimeSource;

public final class RandomIdSupplier implements Function0 {

    public final byte kind;
    public final ProfileViewModel state;

    @Override
    public final Object invoke() {
        ProfileViewModel viewModel = state;
        switch (kind) {
            case 0 -> {
                viewModel.idleToken += 1L;

                // Printed in base 16, a negative long carries a leading minus that the next line
                // strips, so an id reads as hex digits, an underscore and the bumped counter, like
                // 3fa1c_7.
                String id = Long.toString(Random.Default.nextLong(), CharsKt.checkRadix(16));

                return StringsKt.removePrefix(id, "-") + "_" + viewModel.idleToken;
            }
            default -> {
                return Duration.getInWholeMilliseconds_impl(TimeSource.Monotonic.ValueTimeMark.elapsedNow_UwyO8pc_2(viewModel.clockStartPoint));
            }
        }
    }

    public RandomIdSupplier(ProfileViewModel state, byte kind) {
        this.kind = kind;
        this.state = state;
    }
}
