/*
 * Parses one animation-frame chunk payload. It reads five readMedium fields (offset, size stored
 * minus one, and duration) and one flags byte. It then reads nested chunks until the declared
 * payload size is used up, keeping an alpha chunk if one appears.
 */
package unnamed;

import java.nio.ByteBuffer;

public final class AnimationFrameChunk extends Chunk {
   public static final int ANMF_CHUNK_ID = Chunk.fourCc("ANMF");
   public byte blendDisposeFlags;
   public AlphaChunk alphaChunk;
   public int frameDuration;
   public int frameHeight;
   public int frameWidth;
   public int frameX;
   public int frameY;

   @Override
   public final void readPayload(ByteReader reader) {
      SharedHelper source = reader.source;
      int startRemaining = source.remaining();
      this.frameX = reader.readMedium();
      this.frameY = reader.readMedium();
      this.frameWidth = reader.readMedium() + 1;
      this.frameHeight = reader.readMedium() + 1;
      this.frameDuration = reader.readMedium();
      this.blendDisposeFlags = ((ByteBuffer) source.delegate).get();
      // end is the remaining-byte count at which the payload is used up, and the header fields
      // above count toward size. For example, 100 bytes remaining at start with size 40 stops the
      // loop at 60.
      long end = startRemaining - this.size;

      // Nested chunks follow until this frame's payload is consumed.
      while (source.remaining() > end) {
         Chunk chunk = ChunkReaders.readChunk(reader);
         if (chunk instanceof AlphaChunk) {
            // A later alpha chunk replaces an earlier one; other nested chunks are read and
            // dropped.
            this.alphaChunk = (AlphaChunk) chunk;
         }
      }
   }
}
