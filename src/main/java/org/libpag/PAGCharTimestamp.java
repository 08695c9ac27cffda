/*
 * Timing of one character: its index plus start and end times in milliseconds, stored as given
 * with no ordering check.
 */
package org.libpag;

public class PAGCharTimestamp {
    public int charIndex;
    public long endMs;
    public long startMs;

    public PAGCharTimestamp(int charIndex, long startMs, long endMs) {
        this.charIndex = charIndex;
        this.startMs = startMs;
        this.endMs = endMs;
    }
}
