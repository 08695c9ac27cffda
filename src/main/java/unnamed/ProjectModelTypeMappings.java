/*
 * Switch table for ProjectModelResponse.Type: index it by a constant's ordinal to get that
 * constant's case number (AR 1, HostWithAR 2, Host 3, and 0 for any other constant), so case
 * numbers never depend on the enum's declaration order.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse;

// Maps project type ordinals to switch case numbers.
public abstract class ProjectModelTypeMappings {
    public static final int[] $EnumSwitchMapping$0;

    static {
        // Sized by values() so every runtime ordinal has a slot.
        int[] mapping = new int[ProjectModelResponse.Type.values().length];
        // Catching NoSuchFieldError lets the class load when a constant is absent at runtime. That
        // slot, like any unlisted one, stays 0.
        try {
            mapping[ProjectModelResponse.Type.AR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProjectModelResponse.Type.HostWithAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ProjectModelResponse.Type.Host.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }
}
