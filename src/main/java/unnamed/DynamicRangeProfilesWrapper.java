/*
 * Adapts an Android camera2 DynamicRangeProfiles object to the CameraDynamicRangeSource interface.
 * Platform profile constants are turned into DynamicRangeType values through
 * DynamicRangeProfileMap.longToProfile. Both query methods pass the platform's Long sets through
 * toDynamicRanges. getRequestConstraints first resolves the requested range to a supported profile
 * and hands the outcome to CaptionComposables.checkNotEmpty before it asks for constraints.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

public final class DynamicRangeProfilesWrapper implements CameraDynamicRangeSource {
    public final DynamicRangeProfiles profiles;

    public DynamicRangeProfilesWrapper(Object obj) {
        // The cast throws ClassCastException when the argument is not a DynamicRangeProfiles, so a
        // wrong object fails at construction rather than at first query.
        this.profiles = (DynamicRangeProfiles) obj;
    }

    public static Set toDynamicRanges(Set set) {
        if (set.isEmpty()) {
            // Empty input returns the shared empty set without allocating a HashSet.
            return Collections.EMPTY_SET;
        }
        Set<DynamicRangeType> dynamicRanges = new HashSet<DynamicRangeType>(set.size());
        for (Long valueOf : (Set<Long>) set) {
            long longValue = valueOf;
            // A profile with no entry in the map comes back null; it is logged and skipped, so the
            // result can be smaller than the input set.
            DynamicRangeType dynamicRange = (DynamicRangeType) DynamicRangeProfileMap.longToProfile.get(valueOf);
            if (dynamicRange == null) {
                ResourceHelper.logWarning("DynamicRangesCompatApi33Impl", "Dynamic range profile cannot be converted to a DynamicRange object: " + longValue);
            }
            if (dynamicRange != null) {
                dynamicRanges.add(dynamicRange);
            }
        }
        // The caller gets a read-only view, so it cannot add ranges that were never converted from
        // the platform set.
        return Collections.unmodifiableSet(dynamicRanges);
    }

    @Override
    public final DynamicRangeProfiles unwrap() {
        return this.profiles;
    }

    @Override
    public final Set getRequestConstraints(DynamicRangeType dynamicRange) {
        Long supportedProfile = DynamicRangeProfileMap.findSupportedProfile(dynamicRange, this.profiles);
        boolean isSupported = supportedProfile != null;
        CaptionComposables.checkNotEmpty("DynamicRange is not supported: " + dynamicRange, isSupported);
        return toDynamicRanges(this.profiles.getProfileCaptureRequestConstraints(supportedProfile));
    }

    @Override
    public final Set getSupportedDynamicRanges() {
        return toDynamicRanges(this.profiles.getSupportedProfiles());
    }
}
