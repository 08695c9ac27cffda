/*
 * Composer-driven content lambda whose behaviour depends on kind. Kind 0 renders a toggle wrapper
 * whose content is a new instance of this class with kind 1, passed through rememberDelayedState.
 * Every other kind shows a fragment sheet fed with two remembered ScriptEditorObserver callbacks
 * and the host's script and project view models. Both branches call skipToGroupEnd when
 * shouldExecute returns false.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SwitchContentLambda implements Function2 {
    public final byte kind;
    public final HostProjectEditFragment host;

    public SwitchContentLambda(HostProjectEditFragment host, byte kind) {
        this.kind = kind;
        this.host = host;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        boolean fallback = false;
        switch (this.kind) {
            case 0:
                Composer composer = (Composer) composerArg;
                int intValue = ((Integer) changedArg).intValue();
                int flags = HostProjectEditFragment.DEFAULT_FLAGS;
                // The second argument is true unless the low two bits of changedArg equal 2. For
                // example, 2 gives false, while 0 or 3 give true.
                if (composer.shouldExecute(intValue & 1, (intValue & 3) != 2)) {
                    AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-2093668215, new SwitchContentLambda(this.host, (byte) 1), composer), composer, 48, 1);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer2 = (Composer) composerArg;
                int intValue2 = ((Integer) changedArg).intValue();
                int flags2 = HostProjectEditFragment.DEFAULT_FLAGS;
                if (composer2.shouldExecute(intValue2 & 1, (intValue2 & 3) != 2 ? true : fallback)) {
                    boolean hostChanged = composer2.changedInstance(this.host);
                    Object remembered = composer2.rememberedValue();
                    // The callback is rebuilt when the host instance changed or the slot still
                    // holds the BufferPools.bytePool sentinel, then stored so later passes reuse
                    // it.
                    if (hostChanged || remembered == BufferPools.bytePool) {
                        remembered = new ScriptEditorObserver(this.host, (byte) 8);
                        composer2.updateRememberedValue(remembered);
                    }
                    Function1 function1 = (Function1) remembered;
                    // The second callback is read and stored right after the first, in this fixed
                    // order, with its own observer kind 9.
                    boolean hostChanged2 = composer2.changedInstance(this.host);
                    Object remembered2 = composer2.rememberedValue();
                    if (hostChanged2 || remembered2 == BufferPools.bytePool) {
                        remembered2 = new ScriptEditorObserver(this.host, (byte) 9);
                        composer2.updateRememberedValue(remembered2);
                    }
                    // Both view models are read from host on every execution rather than
                    // remembered.
                    CopywritingTemplates.ShowFragmentSheet(null, function1, (Function1) remembered2, this.host.getScriptViewModel(), this.host.getProjectViewModel(), composer2, 0);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
