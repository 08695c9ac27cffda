/*
 * Builds two lookup tables that turn enum ordinals into small case numbers for switch statements
 * over ProjectMode and ProjectModelResponse.Type. A constant that has no entry keeps the value 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse;

public abstract class ProjectSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        // Slots are fixed ordinals; reading the constant only verifies it still exists.
        int[] modeMapping = new int[ProjectMode.values().length];
        // Catching NoSuchFieldError lets class initialization finish even when a constant is
        // missing; only that slot then stays 0.
        try {
            ProjectMode mode = ProjectMode.Preview;
            modeMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectMode mode = ProjectMode.Preview;
            modeMapping[2] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectMode mode = ProjectMode.Preview;
            modeMapping[3] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectMode mode = ProjectMode.Preview;
            modeMapping[4] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectMode mode = ProjectMode.Preview;
            modeMapping[5] = 5;
        } catch (NoSuchFieldError e) {}
        // Slot 1 is never assigned, so it keeps the value 0.
        $EnumSwitchMapping$0 = modeMapping;
        // This table is indexed by ordinal: Host maps to 1, Unscripted to 2, Matting to 3 and
        // AIAvatarTemplate to 4.
        int[] typeMapping = new int[ProjectModelResponse.Type.values().length];
        try {
            typeMapping[ProjectModelResponse.Type.Host.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ProjectModelResponse.Type.Unscripted.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ProjectModelResponse.Type.Matting.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ProjectModelResponse.Type.AIAvatarTemplate.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = typeMapping;
    }
}
