/*
 * Fills two static int tables when the class loads. The first is sized to ProjectSection and gets
 * 1, 2 and 3 in slots 0 to 2. The second is sized to ProjectModelResponse$Type and stores 1, 2 and
 * 3 at the ordinals of Host, HostWithAR and AR. Slots left unset hold 0.
 */
package unnamed;

import com.rennovel.foundation.network.response.ProjectModelResponse$Type;

public abstract class ProjectTypeSwitchMappings {
    public static final int[] $EnumSwitchMapping$0;
    public static final int[] $EnumSwitchMapping$1;

    static {
        int[] sectionMapping = new int[ProjectSection.values().length];
        try {
            ProjectSection section = ProjectSection.SCRIPTS;
            sectionMapping[0] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectSection section = ProjectSection.SCRIPTS;
            sectionMapping[1] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            ProjectSection section = ProjectSection.SCRIPTS;
            sectionMapping[2] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = sectionMapping;
        int[] typeMapping = new int[ProjectModelResponse$Type.values().length];
        // Each store has its own try, so a NoSuchFieldError for one constant leaves just its slot
        // at 0 while the others are still filled.
        try {
            typeMapping[ProjectModelResponse$Type.Host.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ProjectModelResponse$Type.HostWithAR.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            typeMapping[ProjectModelResponse$Type.AR.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$1 = typeMapping;
    }
}
