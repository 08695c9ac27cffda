/*
 * Outcome of one effect-style import: a rejected flag, a reject code with its name and detail, and
 * the notes raised.
 */
package org.libpag;

public class PAGEffectStyleImportReport {
    /**
     * rejectCode takes one of these values, and REJECT_NONE (0) is the default. The importer sets
     * REJECT_RESOURCE_UNREADABLE (6) itself when the native call gives nothing.
     */
    public static final int REJECT_ACTIVE_TEXTURE_MISSING = 3;
    public static final int REJECT_LAYER_LIMIT_EXCEEDED = 5;
    public static final int REJECT_MALFORMED_JSON = 1;
    public static final int REJECT_NONE = 0;
    public static final int REJECT_PATH_ESCAPES_BUNDLE = 4;
    public static final int REJECT_RESOURCE_UNREADABLE = 6;
    public static final int REJECT_VERSION_UNSUPPORTED = 2;
    public PAGEffectStyleImportNote[] notes;
    public String rejectCodeName;
    public String rejectDetail;
    public boolean rejected = false;
    public int rejectCode = 0;

    public PAGEffectStyleImportReport() {
        this.rejectCodeName = "";
        this.rejectDetail = "";
        // notes starts empty rather than null, so it can be iterated without a check.
        this.notes = new PAGEffectStyleImportNote[0];
    }
}
