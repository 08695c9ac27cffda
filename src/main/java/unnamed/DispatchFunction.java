/*
 * A Kotlin one-argument function whose behaviour is fixed by the variant byte. Variant 0 looks up
 * a String key in the owner's transform store, and every other value builds a transform from a
 * TransformSource.
 */
package unnamed;

import kotlin.jvm.functions.Function1;

public final class DispatchFunction implements Function1 {
    public final byte variant;
    public final StickerTrackManager owner;

    public DispatchFunction(StickerTrackManager stickerTrackManager, byte b) {
        this.variant = b;
        this.owner = stickerTrackManager;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        int variant = this.variant;
        StickerTrackManager stickerTrackManager = this.owner;
        // The argument is cast without a check, so passing the wrong type for the variant throws
        // ClassCastException.
        switch (variant) {
            case 0:
                return stickerTrackManager.transformStore.lookup((String) obj);
            default:
                return stickerTrackManager.buildTransform((TransformSource) obj);
        }
    }
}
