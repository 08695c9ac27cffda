/*
 * Handles the two buttons of a consent overlay: a click leaves a marker directory named after the
 * choice under the given directory, then dismisses the dialog and runs the completion callback.
 * The two constructors differ only in argument order, and that order picks the kind, 0 for agree
 * and 1 for disagree.
 */
package unnamed;

import android.view.View;

import java.io.File;

import kotlin.Result;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ConsentClickListener implements Function1 {
    /**
     * Set only by the constructor chosen; 0 takes the agree branch and any other value takes the
     * disagree branch.
     */
    public final byte kind;
    public final Function0 onFinished;
    public final OverlayDialogFragment dialog;
    public final File directory;

    public ConsentClickListener(Function0 function0, OverlayDialogFragment overlayDialogFragment, File file) {
        this.kind = 0;
        this.onFinished = function0;
        this.dialog = overlayDialogFragment;
        this.directory = file;
    }

    public ConsentClickListener(OverlayDialogFragment overlayDialogFragment, Function0 function0, File file) {
        this.kind = 1;
        this.dialog = overlayDialogFragment;
        this.onFinished = function0;
        this.directory = file;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        Unit unit = Unit.INSTANCE;
        byte b = this.kind;
        OverlayDialogFragment overlayDialogFragment = this.dialog;
        File file = this.directory;
        Function0 function0 = this.onFinished;
        switch (b) {
            case 0:
                View view = (View) obj;
                // Throws NullPointerException for a null view before any file is touched; the view
                // is not used otherwise.
                view.getClass();
                // Leaves a marker directory recording the user's choice.
                try {
                    Result.Companion companion = Result.Companion;
                    File file2 = new File(file, "user_clicks_agree");
                    file2.mkdirs();
                    // deleteOnExit removes the marker only when the JVM ends normally, and only if
                    // the directory is still empty then.
                    file2.deleteOnExit();
                } catch (Throwable th) {
                    Result.Companion companion2 = Result.Companion;
                    // The failure result is built and dropped, so a directory that cannot be
                    // created still lets the dialog close and the callback run.
                    ResultKt.createFailure(th);
                }
                // Agree runs the callback before dismissing; disagree dismisses first.
                function0.invoke();
                overlayDialogFragment.dismiss();
                return unit;
            default:
                View view2 = (View) obj;
                view2.getClass();
                try {
                    Result.Companion companion3 = Result.Companion;
                    File file3 = new File(file, "user_clicks_disagree");
                    file3.mkdirs();
                    file3.deleteOnExit();
                } catch (Throwable th2) {
                    Result.Companion companion4 = Result.Companion;
                    ResultKt.createFailure(th2);
                }
                overlayDialogFragment.dismiss();
                function0.invoke();
                return unit;
        }
    }
}
