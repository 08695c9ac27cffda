/*
 * Summarizes a scan of an effect-style corpus: total and clean resource counts, counts keyed by
 * note-code name and reject-code name, and the scan's JSON text.
 * PAGEffectStyleImporter.scanEffectStyleCorpus fills every field. A new instance has zero counts,
 * empty maps and an empty string.
 */
package org.libpag;

import java.util.HashMap;
import java.util.Map;

public class PAGEffectStyleCoverageMatrix {
    public int cleanResources;
    public String json;
    public Map<String, Integer> occurrencesByNoteCode;
    public Map<String, Integer> resourcesByNoteCode;
    public Map<String, Integer> resourcesByRejectCode;
    public int totalResources;

    public PAGEffectStyleCoverageMatrix() {
        this.totalResources = 0;
        this.cleanResources = 0;
        this.resourcesByNoteCode = new HashMap<>();
        this.occurrencesByNoteCode = new HashMap<>();
        this.resourcesByRejectCode = new HashMap<>();
        this.json = "";
    }
}
