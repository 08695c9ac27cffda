/*
 * Builds the body of a project dialog for MyProjectsFragment. Invoked with the dialog and a
 * Composer, it wraps a ProjectDialogContent for the stored fragment, script entry and label in
 * rememberDelayedState and passes the result to AppHelpers.ToggleWrapper. The kind byte picks one
 * of three content variants, each under its own fixed key.
 */
package unnamed;

import android.content.DialogInterface;

import kotlin.Unit;
import kotlin.jvm.functions.Function3;

public final class DialogButtonClickHandler implements Function3 {
    public final byte kind;
    public final String label;
    public final MyProjectsFragment this$0;
    public final ScriptEntry entry;

    public DialogButtonClickHandler(MyProjectsFragment myProjectsFragment, ScriptEntry scriptEntry, String str, byte b) {
        this.kind = b;
        this.this$0 = myProjectsFragment;
        this.entry = scriptEntry;
        this.label = str;
    }

    @Override // kotlin.jvm.functions.Function3
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        // Kind 0 uses the ProjectDialogContent constructor without a byte. Kind 1 passes byte 1,
        // and any kind other than 0 or 1 takes the branch that passes byte 2.
        switch (this.kind) {
            case 0:
                // obj must be a DialogInterface and obj2 a Composer, or the casts throw
                // ClassCastException.
                DialogInterface dialogInterface = (DialogInterface) obj;
                Composer composer = (Composer) obj2;
                AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-1711123048, new ProjectDialogContent(this.this$0, this.entry, this.label, dialogInterface), composer), composer, 48, 1);
                return Unit.INSTANCE;
            case 1:
                DialogInterface dialogInterface2 = (DialogInterface) obj;
                Composer composer2 = (Composer) obj2;
                ProjectDialogContent content = new ProjectDialogContent(dialogInterface2, this.this$0, this.entry, this.label, (byte) 1);
                AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(-669949361, content, composer2), composer2, 48, 1);
                return Unit.INSTANCE;
            default:
                DialogInterface dialogInterface3 = (DialogInterface) obj;
                Composer composer3 = (Composer) obj2;
                AppHelpers.ToggleWrapper(false, ComposeHelpersKt2.rememberDelayedState(886780852, new ProjectDialogContent(dialogInterface3, this.this$0, this.entry, this.label, (byte) 2), composer3), composer3, 48, 1);
                return Unit.INSTANCE;
        }
    }
}
