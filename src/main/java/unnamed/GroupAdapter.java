/*
 * An indexed item source with key lookup and per-frame rendering. getExtra returns null unless an
 * implementation overrides it.
 */
package unnamed;

import androidx.compose.runtime.Composer;

public interface GroupAdapter {

    int size();

    default Object getExtra(int position) {
        return null;
    }

    int indexOf(Object key);

    void render(int frameIndex, Object captureCtx, Composer composer, int flags);

    Object getItem(int position);
}
