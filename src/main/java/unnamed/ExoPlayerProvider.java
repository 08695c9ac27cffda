/*
 * Supplies a new object from one of the static ExoPlayer.Builder methods, passing it the stored
 * Context. Kinds 0 to 4 each pick a different method, and any other value falls through to the
 * default branch.
 */
package unnamed;

import android.content.Context;

import com.google.android.exoplayer2.ExoPlayer;

public final class ExoPlayerProvider implements Supplier2 {
    public final byte kind;
    /**
     * Context passed unchanged to the chosen Builder method on every get.
     */
    public final Context context;

    public ExoPlayerProvider(Context context, byte kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object get() {
        switch (kind) {
            case 0:
                return ExoPlayer.Builder.m(this.context);
            case 1:
                return ExoPlayer.Builder.i(this.context);
            case 2:
                return ExoPlayer.Builder.p(this.context);
            case 3:
                return ExoPlayer.Builder.k(this.context);
            case 4:
                return ExoPlayer.Builder.b(this.context);
            default:
                return ExoPlayer.Builder.j(this.context);
        }
    }
}
