/*
 * Restart block for two settings composables. $r8$classId picks which one, and invoke calls it
 * with the stored modifier, flag, callbacks and change bits.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ParameterizedAction implements Function2 {
    public final byte $r8$classId;
    public final Modifier $this_SettingSection;
    public final int $$changed;
    public final boolean $checked;
    public final Function1 $onDismiss;
    public final Function1 $onModeChange;

    /**
     * Variant 0, which calls CameraUiComponents.ErrorPanel.
     */
    public ParameterizedAction(Modifier modifier, boolean z, Function1 function1, Function1 function12, int i) {
        this.$r8$classId = 0;
        this.$this_SettingSection = modifier;
        this.$checked = z;
        this.$onModeChange = function1;
        this.$onDismiss = function12;
        this.$$changed = i;
    }

    /**
     * Variant 1, which calls TeleprompterSettingsKt.ModeSettingsSection; here i is handed back to
     * that composable as an ordinary argument.
     */
    public ParameterizedAction(Modifier modifier, boolean z, Function1 function1, int i, Function1 function12, int flags) {
        this.$r8$classId = 1;
        this.$this_SettingSection = modifier;
        this.$checked = z;
        this.$onModeChange = function1;
        this.$$changed = i;
        this.$onDismiss = function12;
    }

    /**
     * The Integer argument is only null-checked through getClass; the composer is passed on.
     */
    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        byte b = this.$r8$classId;
        boolean z = this.$checked;
        Function1 function1 = this.$onModeChange;
        Modifier modifier = this.$this_SettingSection;
        switch (b) {
            case 0:
                // Sets bit 0 of the saved change bits, e.g. 6 becomes 7, before spreadBitPairs
                // transforms them.
                CameraUiComponents.ErrorPanel(modifier, z, function1, this.$onDismiss, composer, BitMaskUtils.spreadBitPairs(this.$$changed | 1));
                return Unit.INSTANCE;
            default:
                // This variant spreads the constant 7 rather than stored bits, while $$changed
                // travels as a plain parameter.
                TeleprompterSettingsKt.ModeSettingsSection(modifier, z, function1, this.$$changed, this.$onDismiss, composer, BitMaskUtils.spreadBitPairs(7));
                return Unit.INSTANCE;
        }
    }
}
