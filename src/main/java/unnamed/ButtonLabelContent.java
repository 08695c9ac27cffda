/*
 * Compose Function3 that, given a RowScope, a Composer and changed flags, emits a Text of label at
 * 16 sp, or skips when the flags allow it.
 */
package unnamed;

import androidx.compose.foundation.layout.RowScope;
import androidx.compose.runtime.Composer;
import androidx.compose.ui.unit.TextUnitKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

/**
 * Content of a dialog button: its label at size 16, in the content colour the button provides.
 * Kind 5 labels the outlined button and kind 6 the filled one; both draw the same way.
 */
public final class ButtonLabelContent implements Function3 {
    public final String label;
    public final byte kind;

    public ButtonLabelContent(String label, byte kind) {
        this.label = label;
        this.kind = kind;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object scope, Object composerArg, Object changedArg) {
        RowScope rowScope = (RowScope) scope;
        Composer composer = (Composer) composerArg;
        // Unboxing throws NullPointerException when the flags argument is null.
        int changed = (Integer) changedArg;
        rowScope.getClass();
        // Drawing runs unless (changed & 17) equals 16, which means nothing changed and skipping is
        // allowed.
        if (composer.shouldExecute((changed & 17) != 16, changed & 1)) {
            // With changed equal to 0, 2 or 17 the label is emitted; values such as 16 or 18,
            // where bits 0 and 4 give 16, may skip.
            ComposeJvm.TextKt.Text__4IGK_g(this.label, null, 0L, TextUnitKt.getSp(16), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null,
                    composer, 3072, 0, 131062);
        } else {
            // Skipping keeps the Text that is already in the composition.
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
