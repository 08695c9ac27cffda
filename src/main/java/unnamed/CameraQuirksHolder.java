/*
 * Records at construction which of three camera quirks the device lists. Those flags then decide
 * whether a batch of deferrable surfaces must be released by hand.
 */
package unnamed;

import androidx.camera.camera2.internal.compat.quirk.ConfigureSurfaceToSecondarySessionFailQuirk;
import androidx.camera.camera2.internal.compat.quirk.PreviewOrientationIncorrectQuirk;
import androidx.camera.camera2.internal.compat.quirk.TextureViewIsClosedQuirk;

import java.util.ArrayList;
import java.util.Iterator;

public final class CameraQuirksHolder {
    public final boolean hasPreviewOrientationQuirk;
    public final boolean hasSecondarySessionQuirk;
    public final boolean hasTextureViewClosedQuirk;

    public CameraQuirksHolder(PluginList previewQuirks, PluginList textureQuirks) {
        // The TextureView quirk is read from the second list; the other two are read from the
        // first.
        this.hasTextureViewClosedQuirk = textureQuirks.hasItemOfType(TextureViewIsClosedQuirk.class);
        this.hasPreviewOrientationQuirk = previewQuirks.hasItemOfType(PreviewOrientationIncorrectQuirk.class);
        this.hasSecondarySessionQuirk = previewQuirks.hasItemOfType(ConfigureSurfaceToSecondarySessionFailQuirk.class);
    }

    public final void forceCloseSurfaces(ArrayList arrayList) {
        // With no quirk present the list is left untouched. With any one of them, every item is
        // released and a debug line is logged, even for an empty list.
        if (this.hasTextureViewClosedQuirk || this.hasPreviewOrientationQuirk || this.hasSecondarySessionQuirk) {
            if (arrayList == null) {
                return;
            }
            Iterator it = arrayList.iterator();
            while (it.hasNext()) {
                ((Releasable) it.next()).release();
            }
            ResourceHelper.logDebug("ForceCloseDeferrableSurface", "deferrableSurface closed");
        }
    }
}
