/*
 * Bridges Java callers to native code that imports an effect-style resource directory into a byte
 * bundle, and that scans a corpus of such directories. Each native call returns an untyped Object
 * array, and its slots are unpacked here into a PAGEffectStyleImportReport or a
 * PAGEffectStyleCoverageMatrix. Status goes back through caller-supplied out arrays, where only
 * slot 0 is written. Null inputs and null native results give a null return with an explanation.
 */
package org.libpag;

import java.util.HashMap;
import java.util.Map;

public class PAGEffectStyleImporter {
    private static final int NOTE_NUMBERS_START = 3;
    private static final int NOTE_NUMBERS_STRIDE = 5;
    private static final int NOTE_TEXTS_START = 2;
    private static final int NOTE_TEXTS_STRIDE = 3;

    static {
        org.extra.tools.a.b("");
    }

    /**
     * Slot 0 is the bundle bytes, slot 1 an int array and slot 2 a String array, decoded as a
     * report. A null return is treated as an unreadable directory.
     */
    private static native Object[] nativeImportEffectStyleDirectory(String str, String str2, String str3);

    /**
     * Slot 0 is an error string or null, and slots 1 to 8 hold the totals, paired names and
     * counts, and JSON.
     */
    private static native Object[] nativeScanEffectStyleCorpus(String str);

    /**
     * Returns the native bundle bytes or null. The report goes into reports[0] only when reports
     * is non-null and has a slot.
     */
    public static byte[] bundleWithEffectStyleDirectory(String resourceDirectory, String packageId, String extraOptions, PAGEffectStyleImportReport[] reports) {
        // A null directory, or a null or empty package id, skips the native call. A null
        // extraOptions is passed on as an empty string.
        Object[] result = (resourceDirectory == null || packageId == null || packageId.isEmpty()) ? null : nativeImportEffectStyleDirectory(resourceDirectory, packageId, extraOptions == null ? "" : extraOptions);
        if (result == null) {
            if (reports != null && reports.length > 0) {
                PAGEffectStyleImportReport report = new PAGEffectStyleImportReport();
                report.rejected = true;
                // Every failure, before or inside the native call, is reported as code 6,
                // ResourceUnreadable. The detail names the case: for example, a given directory
                // with a null package id yields "no package id was given".
                report.rejectCode = 6;
                report.rejectCodeName = "ResourceUnreadable";
                report.rejectDetail = resourceDirectory == null ? "no resource directory was given" : (packageId == null || packageId.isEmpty()) ? "no package id was given" : "the resource directory could not be read";
                reports[0] = report;
            }
            return null;
        }
        if (reports != null && reports.length > 0) {
            // On success the report comes from slots 1 and 2 and may itself mark a rejection. Slot
            // 0 is returned either way.
            reports[0] = decodeReport((int[]) result[1], (String[]) result[2]);
        }
        return (byte[]) result[0];
    }

    // numbers: rejected flag, reject code, note count, then five ints per note;
    // texts: reject code name, reject detail, then three strings per note.
    private static PAGEffectStyleImportReport decodeReport(int[] numbers, String[] texts) {
        PAGEffectStyleImportReport report = new PAGEffectStyleImportReport();
        report.rejected = numbers[0] != 0;
        report.rejectCode = numbers[1];
        report.rejectCodeName = texts[0];
        report.rejectDetail = texts[1];
        // The count comes from the native data, so the arrays must hold at least 3 + 5n ints and 2
        // + 3n strings for n notes.
        int noteCount = numbers[2];
        PAGEffectStyleImportNote[] notes = new PAGEffectStyleImportNote[noteCount];
        for (int i = 0; i < noteCount; i++) {
            PAGEffectStyleImportNote note = new PAGEffectStyleImportNote();
            // For note i the ints start at 3 + 5i and the strings at 2 + 3i. For example, note 1
            // reads ints 8 to 12 and strings 5 to 7.
            int numberBase = 3 + (i * 5);
            note.level = numbers[numberBase];
            note.code = numbers[numberBase + 1];
            // The last three ints go into the address object that the note's constructor already
            // made.
            note.address.kind = numbers[numberBase + 2];
            note.address.index = numbers[numberBase + 3];
            note.address.strokeIndex = numbers[numberBase + 4];
            int textBase = 2 + (i * 3);
            note.codeName = texts[textBase];
            note.path = texts[textBase + 1];
            note.detail = texts[textBase + 2];
            notes[i] = note;
        }
        report.notes = notes;
        return report;
    }

    /**
     * Returns the coverage matrix, or null with a message in errors[0] when errors has a slot.
     * Only null is screened here, so an empty path still reaches native code.
     */
    public static PAGEffectStyleCoverageMatrix scanEffectStyleCorpus(String corpusDirectory, String[] errors) {
        Object[] result = corpusDirectory == null ? null : nativeScanEffectStyleCorpus(corpusDirectory);
        if (result == null) {
            if (errors != null && errors.length > 0) {
                errors[0] = corpusDirectory == null ? "no corpus directory was given" : "the corpus directory could not be read";
            }
            return null;
        }
        // A non-null error in slot 0 means the scan failed even though an array came back, and the
        // remaining slots are ignored.
        String error = (String) result[0];
        if (error != null) {
            if (errors != null && errors.length > 0) {
                errors[0] = error;
            }
            return null;
        }
        PAGEffectStyleCoverageMatrix matrix = new PAGEffectStyleCoverageMatrix();
        // Slot 1 holds the totals: all resources first, then clean ones.
        int[] totals = (int[]) result[1];
        matrix.totalResources = totals[0];
        matrix.cleanResources = totals[1];
        // Slots 2 to 7 form three name/count array pairs, each zipped into its own map.
        matrix.resourcesByNoteCode = zip((String[]) result[2], (int[]) result[3]);
        matrix.occurrencesByNoteCode = zip((String[]) result[4], (int[]) result[5]);
        matrix.resourcesByRejectCode = zip((String[]) result[6], (int[]) result[7]);
        matrix.json = (String) result[8];
        return matrix;
    }

    /**
     * Pairs keys[i] with values[i] by position. values must be at least as long as keys, extra
     * values are ignored, and a repeated key keeps its last count.
     */
    private static Map<String, Integer> zip(String[] keys, int[] values) {
        HashMap<String, Integer> map = new HashMap<>();
        for (int i = 0; i < keys.length; i++) {
            map.put(keys[i], Integer.valueOf(values[i]));
        }
        return map;
    }
}
