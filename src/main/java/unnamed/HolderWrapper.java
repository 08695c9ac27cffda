/*
 * Holds one ImageBitmap in a final field set at construction.
 */
package unnamed;

import androidx.compose.ui.graphics.ImageBitmap;

public final class HolderWrapper {
    public final ImageBitmap holder;

    public HolderWrapper(ImageBitmap imageBitmap) {
        this.holder = imageBitmap;
    }
}
