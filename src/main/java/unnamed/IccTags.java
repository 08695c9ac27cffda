/*
 * Holds the chunk code that ChunkTypes.code produces for "ICCP".
 */
package unnamed;

public final class IccTags extends ChunkTypes {
   public static final int ICC_TAG = ChunkTypes.code("ICCP");
}
