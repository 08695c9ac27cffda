/*
 * Translates between camera2 dynamic range profile bit values and the app's DynamicRangeType, and
 * picks a profile the device supports for a requested type. A static initializer fills two maps in
 * step: longToProfile sends each bit value to its type, and profileToLongs sends each type to the
 * ordered list of values that can realize it. findSupportedProfile reads only the reverse map.
 */
package unnamed;

import android.hardware.camera2.params.DynamicRangeProfiles;

import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Set;

public abstract class DynamicRangeProfileMap {

    public static final HashMap<Long, DynamicRangeType> longToProfile;
    /**
     * List order is the search order in findSupportedProfile, so reordering a list changes which
     * profile it returns.
     */
    public static final HashMap<DynamicRangeType, List<Long>> profileToLongs;

    static {
        longToProfile = new HashMap();
        profileToLongs = new HashMap();
        Long profile = 1L;
        DynamicRangeType type = DynamicRangeType.STANDARD;
        longToProfile.put(profile, type);
        profileToLongs.put(type, Collections.singletonList(profile));
        profile = 2L;
        longToProfile.put(profile, DynamicRangeType.HLG10);
        // Reads back the type just stored, so HLG10 maps to the one-element list [2].
        profileToLongs.put((DynamicRangeType) longToProfile.get(profile), Collections.singletonList(profile));
        profile = 4L;
        type = DynamicRangeType.HDR10;
        longToProfile.put(profile, type);
        profileToLongs.put(type, Collections.singletonList(profile));
        profile = 8L;
        type = DynamicRangeType.HDR10_PLUS;
        longToProfile.put(profile, type);
        profileToLongs.put(type, Collections.singletonList(profile));
        // Several profile values share one range type.
        List<Long> groupProfiles = Arrays.asList(64L, 128L, 16L, 32L);
        Iterator iterator = groupProfiles.iterator();

        DynamicRangeType groupType;
        // The loop body is empty: the update clause stores each listed value under groupType, and
        // groupType stays set after the loop for the reverse put.
        for(groupType = DynamicRangeType.DOLBY_VISION_10B; iterator.hasNext(); longToProfile.put((Long)iterator.next(), groupType)) {
        }

        profileToLongs.put(groupType, groupProfiles);
        groupProfiles = Arrays.asList(1024L, 2048L, 256L, 512L);
        iterator = groupProfiles.iterator();

        for(groupType = DynamicRangeType.DOLBY_VISION_8B; iterator.hasNext(); longToProfile.put((Long)iterator.next(), groupType)) {
        }

        profileToLongs.put(groupType, groupProfiles);
    }

    /**
     * Returns the first listed value for type that profiles reports as supported, or null.
     * Example: DOLBY_VISION_10B with supported {1, 16, 32} tries 64 and 128, then returns 16. A
     * type with no list returns null without touching profiles.
     */
    public static Long findSupportedProfile(DynamicRangeType type, DynamicRangeProfiles profiles) {
        List<Long> candidates = profileToLongs.get(type);
        if (candidates != null) {
            Set<Long> supportedProfiles = profiles.getSupportedProfiles();
            for (Long candidate : candidates) {
                if (supportedProfiles.contains(candidate)) {
                    return candidate;
                }
            }
        }

        return null;
    }
}
