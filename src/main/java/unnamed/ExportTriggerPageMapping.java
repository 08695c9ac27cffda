/*
 * Builds a table, once when the class loads, indexed by the ordinal of
 * ExportSettingsV2.ExportTriggerPage: EditingPage maps to 1, AITrimPage to 2 and PreviewPage to 3.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.ExportSettingsV2;

public abstract class ExportTriggerPageMapping {
    public static final int[] $EnumSwitchMapping$0;

    static {
        int[] mapping = new int[ExportSettingsV2.ExportTriggerPage.values().length];
        // A constant missing at run time raises NoSuchFieldError, which is caught, so its slot
        // stays 0 and class loading continues.
        try {
            mapping[ExportSettingsV2.ExportTriggerPage.EditingPage.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExportSettingsV2.ExportTriggerPage.AITrimPage.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[ExportSettingsV2.ExportTriggerPage.PreviewPage.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        $EnumSwitchMapping$0 = mapping;
    }

    public ExportTriggerPageMapping() {
    }
}
