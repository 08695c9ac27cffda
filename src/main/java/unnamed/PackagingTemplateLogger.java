/*
 * Logs Android debug and warning messages under a tag chosen by the PackagingTemplateModule passed
 * in. tagFor turns the module's ordinal into one of eight fixed tag strings. logDebug and
 * logWarning both route through it to android.util.Log, and the single shared instance holds no
 * state.
 */
package unnamed;

import android.util.Log;

public final class PackagingTemplateLogger {
    public static final PackagingTemplateLogger instance;

    static {
        PackagingTemplateLogger let = new PackagingTemplateLogger();
        instance = let;
    }

    /**
     * The tag is picked by ordinal, so reordering PackagingTemplateModule changes which tag each module logs
     * under. An ordinal above 7 is reported and yields a null tag.
     */
    public static String tagFor(PackagingTemplateModule module) {
        switch (module.ordinal()) {
            case 0: {
                return "packaging_template_flow";
            }
            case 1: {
                return "packaging_template_selection";
            }
            case 2: {
                return "packaging_template_detail";
            }
            case 3: {
                return "packaging_template_asr";
            }
            case 4: {
                return "packaging_template_apply";
            }
            case 5: {
                return "packaging_template_asset";
            }
            case 6: {
                return "packaging_template_favorite";
            }
            case 7: {
                return "packaging_template_feedback";
            }
            default: {
                break;
            }
        }

        ErrorReporter2.noMatchingBranch();
        return null;
    }

    /**
     * Both log methods ask tagFor for the tag on every call. For an ordinal with no tag, Log
     * receives whatever tagFor returns after reporting the miss, which is null.
     */
    public final void logDebug(PackagingTemplateModule module, String msg) {
        Log.d(tagFor(module), msg);
    }

    public final void logWarning(PackagingTemplateModule module, String msg) {
        Log.w(tagFor(module), msg);
    }

}
