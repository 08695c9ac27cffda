/*
 * Plain fields the AFM parser fills per character; characterCode stays -1 unless a code is read.
 */
package unnamed;

import java.util.List;

/**
 * Metrics of one character of an AFM file: its code (-1 when unencoded), advance width, name and
 * ligatures.
 */
public final class EncodingEntry {
    public int characterCode = -1;
    public float wx;
    public String name;
    public List<Object> ligatures;
}
