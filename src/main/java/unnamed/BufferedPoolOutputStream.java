/*
 * Writes a byte stream into a chain of blocks in the pool's block store, linked by next indices
 * with -2 marking the end. Writing first refills the blocks already chained from the pool's
 * writeIndex, then allocates new blocks and links them after the tail. close cuts the chain after
 * the last block written and detaches the leftovers, so it has to come after the last write.
 */
package unnamed;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.ByteBuffer;

public final class BufferedPoolOutputStream extends OutputStream {
   public final PipeIterable pool;
   public final AvatarHolder allocator;
   public int tailBlock;
   public int headBlock;
   public final byte[] singleByte = new byte[1];
   public ByteBuffer currentBuffer;

   public BufferedPoolOutputStream(PipeIterable alloc) {
      super();
      this.pool = alloc;
      this.allocator = alloc.buffer.getAllocator();
      this.tailBlock = -2;
      this.headBlock = alloc.writeIndex;
   }

   @Override
   public void close() {
      PipeIterable pool = this.pool;
      AbstractBlockStore buffer = pool.buffer;
      int head = this.headBlock;

      // Releases the blocks that were never written to.
      while (head != -2) {
         this.allocator.claimBlock(head);
         // The next index is read before setNext overwrites it with -1; otherwise the walk would
         // lose the rest of the chain.
         int next = buffer.getNext(head);
         buffer.setNext(head, -1);
         head = next;
      }

      int tail = this.tailBlock;
      // A stream that never wrote leaves tail at -2, so the chain is left as it was.
      if (tail != -2) {
         pool.buffer.setNext(tail, -2);
      }
   }

   @Override
   public void write(int b) throws IOException {
      // Keeps only the low 8 bits, as OutputStream requires: write(300) stores 44.
      int length = b & 255;
      byte[] buffer = this.singleByte;
      buffer[0] = (byte) length;
      write(buffer, 0, 1);
   }

   @Override
   public void write(byte[] buf, int off, int len) {
    int offset = off;
    // The offset + len >= 0 test catches int overflow: off 10 with len Integer.MAX_VALUE wraps to
    // a negative sum, which would pass the other checks.
    if (offset >= 0 && offset <= buf.length && len >= 0 && offset + len <= buf.length && offset + len >= 0) {
        int remaining = len;
        int offset2 = off;
        while (remaining > 0) {
            if (this.currentBuffer == null || !this.currentBuffer.hasRemaining()) {
                int blockIdx = this.headBlock;
                PipeIterable pool = this.pool;
                if (blockIdx == -2) {
                    AbstractBlockStore buffer = pool.buffer;
                    int newBlock = buffer.allocate();
                    this.allocator.claimBlock(newBlock);
                    this.headBlock = -2;
                    int tail = this.tailBlock;
                    if (tail != -2) {
                        buffer.setNext(tail, newBlock);
                    }
                    buffer.setNext(newBlock, -2);
                    // If the stream began with an empty chain, the first block it allocates
                    // becomes the pool's writeIndex, so the pool points at the start of the chain.
                    if (pool.writeIndex == -2) {
                        pool.writeIndex = newBlock;
                    }
                    blockIdx = newBlock;
                } else {
                    this.allocator.claimBlock(blockIdx);
                    this.headBlock = pool.buffer.getNext(blockIdx);
                }
                // The store is flushed once for each block that has been filled; the first block
                // fetched needs no flush because nothing has been written yet.
                if (this.currentBuffer != null) {
                    AbstractBlockStore pool1 = this.pool.buffer;
                    pool1.flush();
                }
                this.currentBuffer = this.pool.buffer.getBlock(blockIdx);
                this.tailBlock = blockIdx;
            }
            int available = this.currentBuffer.remaining();
            // With 4 bytes free in the block and len 10, the loop puts 4 bytes, fetches the next
            // block, then puts the remaining 6.
            int count = Math.min(available, remaining);
            this.currentBuffer.put(buf, offset2, count);
            offset2 += count;
            remaining -= count;
        }
        return;
    } else {
        throw new IndexOutOfBoundsException();
    }
}
}
