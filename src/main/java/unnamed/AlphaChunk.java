/*
 * Chunk subtype whose only member is the tag computed from "ALPH".
 */
package unnamed;

public final class AlphaChunk extends Chunk {
    public static final int ALPH_TAG = Chunk.tag("ALPH");
}
