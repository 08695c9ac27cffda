/*
 * A two-argument callback that, given a Composer, shows an image for the stored target, enabled
 * flag and text, choosing between two composables by kind.
 */
package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class DialogResultAction implements Function2 {
    public final byte kind;
    public final ContextElement target;
    public final boolean enabled;
    public final String text;

    public DialogResultAction(ContextElement contextElement, boolean z, String str, int i, byte b) {
        this.kind = b;
        this.target = contextElement;
        this.enabled = z;
        this.text = str;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        byte b = this.kind;
        String str = this.text;
        boolean z = this.enabled;
        ContextElement contextElement = this.target;
        Composer composer = (Composer) obj;
        ((Integer) obj2).getClass();
        // Kind 0 uses showImagePreview and any other kind uses showImageFromUrl. The second
        // argument must be a non-null Integer, or the preceding getClass call throws.
        if (b == 0) {
            TalkingPhotoComposables4.showImagePreview(contextElement, z, str, composer, DialogComposables.spreadBitPairs(1));
            return Unit.INSTANCE;
        }
        SaleAvatarResultViews.showImageFromUrl(contextElement, z, str, composer, DialogComposables.spreadBitPairs(1));
        return Unit.INSTANCE;
    }
}
