/*
 * Holds a preview Size and a ready flag; DEFAULT starts with a null size and ready false.
 */
package unnamed;

import android.util.Size;

public final class PreviewSizeState {
    public static final PreviewSizeState DEFAULT;
    public Size size;
    public boolean ready;

    static {
        PreviewSizeState state = new PreviewSizeState();
        state.size = null;
        state.ready = false;
        DEFAULT = state;
    }
}
