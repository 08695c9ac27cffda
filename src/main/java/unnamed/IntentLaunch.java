package unnamed;

import android.content.Intent;

public final class IntentLaunch extends LaunchAction {
    public final Intent intent;

    public IntentLaunch(Intent intent, LaunchParams launchParams) {
        // Only the intent is kept. The launch parameters are not stored.
        this.intent = intent;
    }

    @Override // unnamed.LaunchAction
    public final void checkIntent() {
        if (this.intent == null) {
            throw null;
        }
    }
}
