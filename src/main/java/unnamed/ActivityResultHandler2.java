/*
 * Handles an ActivityResult in one of two ways chosen by mode. Mode 0 acts only on a successful
 * result that carries a projectId, and passes that id with the callback to fp2.c on the stored
 * scope. Every other mode passes the whole result and callback to fp2.c unconditionally.
 */
package unnamed;

import android.content.Intent;

import androidx.activity.result.ActivityResult;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ActivityResultHandler2 implements Function1 {
    /**
     * Zero selects the projectId path; any other value falls to the default branch.
     */
    public final byte mode;
    public final c44 scope;
    public final Function1 callback;

    public ActivityResultHandler2(c44 scope, Function1 function1, byte b) {
        this.mode = b;
        this.scope = scope;
        this.callback = function1;
    }

    @Override
    public final Object invoke(Object obj) {
        switch (mode) {
            case 0: {
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                Intent data;
                long longExtra;
                // -1 is Activity.RESULT_OK. A missing Intent, or a projectId extra read back as
                // the -1 default, ends the call without doing anything.
                if (activityResult.getResultCode() == -1
                        && (data = activityResult.getData()) != null
                        && (longExtra = data.getLongExtra("projectId", -1L)) != -1L) {
                    fp2.c(scope, null,
                            new BackgroundTaskLambda(longExtra, callback, null, (byte) 0), 3);
                }
            }
            break;
            default: {
                ActivityResult activityResult = (ActivityResult) obj;
                activityResult.getClass();
                fp2.c(scope, null,
                        new SuspendActionLambda7(activityResult, callback, null, (byte) 19), 3);
            }
            break;
        }
        return Unit.INSTANCE;
    }
}
