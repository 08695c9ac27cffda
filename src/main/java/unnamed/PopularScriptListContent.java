/*
 * Builds a script list screen in two nested stages chosen by mode. Mode 0 renders a ToggleWrapper
 * whose content is a second instance of this class with mode 1, passed through
 * rememberDelayedState. Mode 1 sets up the scaffold with an action callback bound to the activity.
 */
package unnamed;

import com.rennovel.vlogger.android.activity.PopularScriptListActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class PopularScriptListContent implements Function2 {
    public final byte mode;
    public final PopularScriptListActivity activity;

    public PopularScriptListContent(final PopularScriptListActivity popularScriptListActivity, final byte mode) {
        this.mode = mode;
        this.activity = popularScriptListActivity;
    }

    @Override
    public final Object invoke(final Object o, final Object o2) {
        final byte mode = this.mode;
        final PopularScriptListActivity activity = this.activity;
        final UiComposer composer = (UiComposer) o;
        final int intValue = (Integer) o2;
        switch (mode) {
            case 0: {
                final int stability = PopularScriptListActivity.stability;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1477526199, new PopularScriptListContent(activity, (byte) 1), composer), composer, 48, 1);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
            default: {
                final int stability = PopularScriptListActivity.stability;
                if (composer.shouldExecute(intValue & 0x1, (intValue & 0x3) != 0x2)) {
                    // The ActionLambda is rebuilt and stored only when the composer reports a
                    // changed activity instance or the remembered slot still holds
                    // BufferPools.bytePool. Otherwise the stored lambda is reused, so the callback
                    // keeps its identity across recompositions.
                    final boolean h = composer.changedInstance(activity);
                    Object remembered = composer.rememberedValue();
                    if (h || remembered == BufferPools.bytePool) {
                        remembered = new ActionLambda((byte) 13, activity);
                        composer.updateRememberedValue(remembered);
                    }
                    ScaffoldSetup.setup((Function1) remembered, composer, 0);
                }
                else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            }
        }
    }
}
