/*
 * Produces a value from the stored RenderersFactory through one of four static ExoPlayer.Builder
 * methods, chosen by the builderType byte given at construction; each get() makes a new call.
 */
package unnamed;

import com.google.android.exoplayer2.ExoPlayer;
import com.google.android.exoplayer2.RenderersFactory;

public final class ExoPlayerBuilderSupplier implements SupplierLike {
    public final byte builderType;

    public final RenderersFactory renderersFactory;

    public ExoPlayerBuilderSupplier(RenderersFactory renderersFactory, byte builderType) {
        this.builderType = builderType;
        this.renderersFactory = renderersFactory;
    }

    @Override
    public final Object get() {
        RenderersFactory factory = this.renderersFactory;
        // Bytes 0, 1 and 2 each select their own method; any other byte, negatives included, falls
        // to the default branch.
        switch (this.builderType) {
            case 1:
                return ExoPlayer.Builder.f(factory);
            case 0:
                return ExoPlayer.Builder.h(factory);
            case 2:
                return ExoPlayer.Builder.v(factory);
            default:
                return ExoPlayer.Builder.q(factory);
        }
    }
}
