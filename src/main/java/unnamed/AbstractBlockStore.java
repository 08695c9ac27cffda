/*
 * Callers address blocks only by int index and get them back as ByteBuffers; how a store finds or
 * adds a block is left to each subclass.
 */
package unnamed;

import java.nio.ByteBuffer;

/**
 * The common base of the compound-file block stores, BlockFileStore (big blocks) and MiniStore
 * (64-byte mini blocks inside the big ones): each reads and allocates blocks in units of its own
 * block size, which the loop detector (AvatarHolder kind 21) sizes its claimed flags by.
 */
public abstract class AbstractBlockStore {
    /** The size in bytes of one block of this store. */
    public abstract int getBlockSize();

    public abstract ByteBuffer getBlock(int blockIndex);

    public abstract int allocateBlock();

    public abstract void close();
}
