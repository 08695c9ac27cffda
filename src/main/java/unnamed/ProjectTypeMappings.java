/*
 * Builds two ordinal-to-case tables for switch statements, the first for ProjectViewMode and the
 * second for the response Type enum. Each entry is filled inside its own try. A constant missing
 * at run time raises NoSuchFieldError, which leaves that slot at 0, and no case matches 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse.Type;

public abstract class ProjectTypeMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] modeMap = new int[ProjectViewMode.values().length];
        try {
            ProjectViewMode mode = ProjectViewMode.Preview;
            // Slots 0 to 5 receive cases 1 to 6 by position.
            modeMap[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectViewMode mode = ProjectViewMode.Preview;
            modeMap[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectViewMode mode = ProjectViewMode.Preview;
            modeMap[2] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectViewMode mode = ProjectViewMode.Preview;
            modeMap[3] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectViewMode mode = ProjectViewMode.Preview;
            modeMap[4] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectViewMode mode = ProjectViewMode.Preview;
            modeMap[5] = 6;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = modeMap;
        int[] typeMap = new int[Type.values().length];
        try {
            // AR maps to case 1 and HostWithAR to case 2; every other Type ordinal stays 0.
            typeMap[Type.AR.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMap[Type.HostWithAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = typeMap;
    }
}
