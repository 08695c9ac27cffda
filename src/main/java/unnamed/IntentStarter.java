/*
 * A RedirectAction that starts the stored intent from the given GoogleApiActivity for a result,
 * using request code 2. When the intent is null, perform does nothing.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.common.api.GoogleApiActivity;

public final class IntentStarter extends RedirectAction {
    public final Intent intent;
    public final GoogleApiActivity activity;

    public IntentStarter(Intent intent, GoogleApiActivity googleApiActivity) {
        this.intent = intent;
        this.activity = googleApiActivity;
    }

    @Override
    public final void perform() {
        Intent intent = this.intent;
        if (intent != null) {
            this.activity.startActivityForResult(intent, 2);
        }
    }
}
