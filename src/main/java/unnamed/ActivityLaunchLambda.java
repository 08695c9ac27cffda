/*
 * A no-argument callback that, on each invoke, builds a ShowActivityLambda for the held activity
 * and text and hands it with the held scope to fp2.c. The id byte picks the ShowActivityLambda
 * variant, and both branches return Unit.
 */
package unnamed;

import android.app.Activity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActivityLaunchLambda implements Function0 {
    public final byte id;
    public final c44 scope;
    public final Activity activity;
    public final String text;

    public ActivityLaunchLambda(c44 scope, Activity activity, String text, byte id) {
        this.id = id;
        this.scope = scope;
        this.activity = activity;
        this.text = text;
    }

    @Override
    public final Object invoke() {
        // Id 0 selects variant 0; every other id, not only 1, falls to variant 1.
        switch (this.id) {
            case 0:
                {
                    ShowActivityLambda showActivityLambda = new ShowActivityLambda(this.activity, this.text, null, (byte) 0);
                    fp2.c(this.scope, null, showActivityLambda, 3);
                    return Unit.INSTANCE;
                }
            default:
                {
                    ShowActivityLambda showActivityLambda = new ShowActivityLambda(this.activity, this.text, null, (byte) 1);
                    fp2.c(this.scope, null, showActivityLambda, 3);
                    return Unit.INSTANCE;
                }
        }
    }
}
