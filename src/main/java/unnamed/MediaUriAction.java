/*
 * Function2 composable lambda that renders AiRemovalImportScreen with the stored host, uri and
 * label and the composer it is given. Both kind branches make the same call. The flags constructor
 * argument is not stored.
 */
package unnamed;

import android.net.Uri;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class MediaUriAction implements Function2 {
    public final byte kind;
    public final ContextElement host;
    public final String label;
    public final Uri uri;

    public MediaUriAction(ContextElement contextElement, Uri uri, String str, int flags, byte kind) {
        this.kind = kind;
        this.host = contextElement;
        this.uri = uri;
        this.label = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte kind = this.kind;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        switch (kind) {
            case 0:
                // The constant 385 is passed through spreadBitPairs before it reaches the screen.
                AiRemovalImportProcess.AiRemovalImportScreen(this.host, this.uri, this.label, composer, DialogComposables.spreadBitPairs(385));
                return Unit.INSTANCE;
            default:
                AiRemovalImportProcess.AiRemovalImportScreen(this.host, this.uri, this.label, composer, DialogComposables.spreadBitPairs(385));
                return Unit.INSTANCE;
        }
    }
}
