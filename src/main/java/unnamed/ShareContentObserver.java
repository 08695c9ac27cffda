/*
 * ContentObserver that signals its CompletionSignal with Unit on every change notification,
 * delivered on the thread of the Handler given to the constructor.
 */
package unnamed;

import android.database.ContentObserver;
import android.net.Uri;
import android.os.Handler;

import kotlin.Unit;

public final class ShareContentObserver extends ContentObserver {
    public final CompletionSignal callback;

    public ShareContentObserver(CompletionSignal completionSignal, Handler handler) {
        super(handler);
        this.callback = completionSignal;
    }

    @Override
    public final void onChange(boolean z, Uri uri) {
        this.callback.signal(Unit.INSTANCE);
    }
}
