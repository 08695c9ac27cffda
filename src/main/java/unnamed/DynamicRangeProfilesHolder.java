/*
 * A camera dynamic-range source that supports SDR only and has no platform DynamicRangeProfiles
 * object. The shared INSTANCE wraps one holder in a MediaInfo3. Asking for the ranges compatible
 * with anything other than SDR passes false to the check, while SDR gets back the singleton set
 * containing SDR.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.Set;

public final class DynamicRangeProfilesHolder implements CameraDynamicRangeSource {
    public static final MediaInfo3 INSTANCE = new MediaInfo3((byte) 2, new DynamicRangeProfilesHolder());
    public static final Set supportedDynamicRanges = Collections.singleton(DynamicRangeType.SDR);

    @Override
    public final DynamicRangeProfiles getDynamicRangeProfiles() {
        // Null means this source has no DynamicRangeProfiles object.
        return null;
    }

    @Override
    public final Set getCompatibleDynamicRanges(DynamicRangeType dynamicRange) {
        boolean supported = DynamicRangeType.SDR.equals(dynamicRange);
        CaptionComposables.checkNotEmpty("DynamicRange is not supported: " + dynamicRange, supported);
        return supportedDynamicRanges;
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        return supportedDynamicRanges;
    }
}
