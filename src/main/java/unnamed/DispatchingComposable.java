/*
 * Packages one of three composable calls as a Function2 so it can be run again later with only a
 * Composer. The kind byte picks the target, and the stored modifier, content lambda and flags are
 * forwarded to it unchanged. The second argument of invoke is ignored, and every branch returns
 * Unit.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DispatchingComposable implements Function2 {

    public final Function0 content;
    public final ContextElement modifier;
    public final byte kind;
    public final int flags;

    public DispatchingComposable(byte b, int i, ContextElement contextElement, Function0 function0) {
        this.kind = b;
        this.content = function0;
        this.modifier = contextElement;
        this.flags = i;
    }

    /**
     * Convenience constructor that fixes kind to 1, so invoke always reaches showAllToolsButton.
     */
    public DispatchingComposable(int i, ContextElement contextElement, Function0 function0) {
        this.kind = 1;
        this.modifier = contextElement;
        this.content = function0;
        this.flags = i;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        Function0 content = this.content;
        ContextElement modifier = this.modifier;
        int flags = this.flags;
        switch (b) {
            case 0:
                Composer composer = (Composer) obj;
                // The low bit of the stored flags is forced on before spreadBitPairs is applied;
                // for example, flags 4 becomes 5 and flags 5 stays 5.
                DownloadStatusContent.showRetryButton(DialogComposables.spreadBitPairs(flags | 1), composer, modifier, content);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                HomeToolsComposables.showAllToolsButton(DialogComposables.spreadBitPairs(flags | 1), composer2, modifier, content);
                return Unit.INSTANCE;
            // Any kind other than 0 or 1 ends up in ConfirmFooter.
            default:
                Composer composer3 = (Composer) obj;
                SaleVoiceLibraryUi.ConfirmFooter(DialogComposables.spreadBitPairs(flags | 1), composer3, modifier, content);
                return Unit.INSTANCE;
        }
    }
}
