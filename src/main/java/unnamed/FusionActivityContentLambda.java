/*
 * Composable content lambda for FusionActivity with two modes. Mode 0 wraps a nested instance of
 * this class, in mode 1, inside AppTheme. Mode 1 shows FusionScreen.
 */
package unnamed;

import com.rennovel.vlogger.android.shoppinghost.photoblend.FusionActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class FusionActivityContentLambda
implements Function2 {
    public final byte mode;
    public final FusionActivity activity;

    public FusionActivityContentLambda(FusionActivity fusionActivity, byte mode) {
        this.mode = mode;
        this.activity = fusionActivity;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        byte mode = this.mode;
        FusionActivity fusionActivity = this.activity;
        ComposeContext composer = (ComposeContext) composerArg;
        int changed = (Integer) changedArg;
        switch (mode) {
            case 0: {
                int flag = FusionActivity.defaultValue;
                // Passes the low bit of changed and whether its low two bits differ from 2. When
                // shouldExecute returns false, the group is skipped instead of being run.
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The remembered lambda is a new instance of this class with mode 1, so the
                    // theme wraps the screen content produced in the default branch.
                    AppTheme.wrapContent(false, ComposableLambdas.rememberLambda(-467083425, new FusionActivityContentLambda(fusionActivity, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                int flag = FusionActivity.defaultValue;
                if (composer.shouldExecute(changed & 1, (changed & 3) != 2)) {
                    // The launch flag comes from the activity intent's extra_launch_v2 extra and
                    // defaults to true when that extra is absent.
                    FusionScreen.show(0, composer, null, fusionActivity.getIntent().getBooleanExtra("extra_launch_v2", true));
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
