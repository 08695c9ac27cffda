/*
 * Wraps one AssetFileDescriptor as a CameraSizeSelector so it can be passed where that type is
 * expected.
 */
package unnamed;

import android.content.res.AssetFileDescriptor;

public final class AssetFileDescriptorHolder extends CameraSizeSelector {
    public final AssetFileDescriptor fileDescriptor;

    public AssetFileDescriptorHolder(final AssetFileDescriptor fileDescriptor) {
        this.fileDescriptor = fileDescriptor;
    }
}
