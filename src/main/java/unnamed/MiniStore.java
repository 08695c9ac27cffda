/*
 * Manages small blocks of 64 bytes packed inside the mini stream, a chain of big blocks in a
 * BlockFileStore that starts at the root entry's start block. A lookup maps a small-block number
 * to a big block and byte offset by walking that chain. The next-index table for small blocks
 * lives in the BlockSlot pages of _sbat_blocks, each holding blockSize / 4 int entries.
 * allocateBlock finds a free entry, or adds a page and links a big block into the chain recorded
 * in _property_table. ensureBlock grows the mini stream a big block at a time until the requested
 * block can be read.
 */
package unnamed;

import java.nio.Buffer;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.NoSuchElementException;

public final class MiniStore extends AbstractBlockStore {
    public final PropertyTable _property_table;
    public final RootEntry _root;
    public final BlockFileStore _filesystem;
    public PipeIterable _mini_stream;
    public final ArrayList _sbat_blocks;

    public MiniStore(BlockFileStore store, RootEntry root, ArrayList blocks, PropertyTable properties) {
        if(root == null) {
            // A null root is rejected because the mini stream's first big block is read from it.
            throw new InvalidArgumentException("Invalid argument to POIFSMiniStore: root is null",0);
        } else {
            this._filesystem = store;
            this._sbat_blocks = blocks;
            this._property_table = properties;
            this._root = root;
            this._mini_stream = new PipeIterable(this._filesystem, this._root.startField.index);
        }
    }

    @Override
    public final void close() {
    }

    @Override
    public final ByteBuffer getBlock(int blockIndex) {
        int bigBlockSize = this._filesystem.settings.blockSize;
        // Example with 512-byte big blocks: small block 10 starts at byte 640, which is big block
        // 1 of the chain at offset 128.
        int offset = blockIndex * 64;
        int firstBlockIndex = offset / bigBlockSize;
        int firstBlockOffset = offset % bigBlockSize;
        // A writeIndex of -2 marks a stream with no blocks yet, so nothing can be read;
        // ensureBlock tests the same marker.
        if(this._mini_stream.writeIndex == -2) {
            Logger3.logError("Can't read from a new stream before it has been written to");
            return null;
        } else {
            ChainIterator it = new ChainIterator(this._mini_stream, this._mini_stream.writeIndex, (byte)1);
            // Skips firstBlockIndex links of the chain, so the following next call yields the big
            // block that holds the small block.
            for(int i = 0; i < firstBlockIndex; ++i) {
                it.next();
            }
            ByteBuffer buffer = this._filesystem.getBlock((Integer)it.next());
            ((Buffer) buffer).position(buffer.position() + firstBlockOffset);
            ByteBuffer smallBlockBuf = buffer.slice();
            ((Buffer) smallBlockBuf).limit(64);
            return smallBlockBuf;
        }
    }

    @Override
    public final int allocateBlock() {
        int bigBlockSize = this._filesystem.settings.blockSize;
        // Each page holds one 4-byte entry per small block, so 512-byte big blocks give 128
        // entries per page.
        int blocksPerBigBlock = bigBlockSize / 4;
        int result = 0;
        Iterator it = this._sbat_blocks.iterator();
        while(it.hasNext()) {
            BlockSlot block = (BlockSlot)it.next();
            // Pages without free entries are skipped whole; result counts the entries passed so
            // far.
            if(!block.hasFree) {
                result += blocksPerBigBlock;
            } else {
                for (int j = 0; j < blocksPerBigBlock; j++) {
                    // An entry of -1 marks a free small block, whose number is its page's starting
                    // count plus its position in the page.
                    if (block.get(j) == -1) {
                        return (result + j);
                    }
                }
                result += blocksPerBigBlock;
            }
        }
        // No free entry exists, so a new page is created and a fresh big block is allocated for
        // the table chain.
        BlockSlot newBlock = BlockSlot.create(this._filesystem.settings, false);
        int i = this._filesystem.allocateBlock();
        PropertyTable hdr_block = this._property_table;
        // With existing pages, walks the table chain from firstBlock to the entry marked -2,
        // claiming each block, and links the new block after it; otherwise the new block starts
        // the chain.
        if (hdr_block.blockCount != 0) {
            AvatarHolder block_stream = this._filesystem.blockIterator();
            int j = hdr_block.firstBlock;
            while (true) {
                block_stream.claimBlock(j);
                int next = this._filesystem.getNextIndex(j);
                if (next == -2) {
                    this._filesystem.setNextIndex(j, i);
                    hdr_block.blockCount = hdr_block.blockCount + 1;
                    break;
                }
                j = next;
            }
        } else {
            hdr_block.firstBlock = i;
            hdr_block.blockCount = 1;
        }
        // The new big block always ends the chain.
        this._filesystem.setNextIndex(i, -2);
        this._sbat_blocks.add(newBlock);
        // result now equals the entry count of all earlier pages, which is the first entry of the
        // new page; with two full 128-entry pages it is 256.
        return result;
    }

    @Override
    public final ByteBuffer ensureBlock(int blockNumber) {
        // A stream still at -2 has no chain yet, so reading is skipped and a first block is made
        // below.
        boolean firstBlock = this._mini_stream.writeIndex == -2;
        try {
            if(!firstBlock) {
                return getBlock(blockNumber);
            }
        } catch(NoSuchElementException e) {
            // the block does not exist yet; extend the mini stream below
        }

        // Reached when the stream is new or when getBlock ran past the end of the chain and threw
        // NoSuchElementException; one big block is added either way.
        BlockFileStore bfs = this._filesystem;
        int newMiniStreamChainFirstBlock = bfs.allocateBlock();
        bfs.ensureBlock(newMiniStreamChainFirstBlock);
        if(firstBlock) {
            // For a new stream, the root entry at table position 0 takes the new block as its
            // start, in both its field and its raw bytes, and the mini stream is rebuilt from it.
            RootEntry root = (RootEntry)bfs.tables.entries.get(0);
            root.startField.index = newMiniStreamChainFirstBlock;
            IntReader.writeInt(root.startField.offset, root.bytes, newMiniStreamChainFirstBlock);
            this._mini_stream = new PipeIterable(bfs, newMiniStreamChainFirstBlock);
        } else {
            AvatarHolder blockStream = bfs.blockIterator();
            // Otherwise walks the existing chain to its -2 end, claiming each block, and links the
            // new block there.
            int currentBlock = this._mini_stream.writeIndex;
            for(;;) {
                blockStream.claimBlock(currentBlock);
                int nextBlock = bfs.getNextIndex(currentBlock);
                if(nextBlock == -2) {
                    break;
                }
                currentBlock = nextBlock;
            }
            bfs.setNextIndex(currentBlock, newMiniStreamChainFirstBlock);
        }
        bfs.setNextIndex(newMiniStreamChainFirstBlock, -2);
        // Retries the lookup against the longer chain, repeating the growth step while the block
        // still lies past its end.
        return ensureBlock(blockNumber);
    }

    @Override
    public final AvatarHolder blockIterator() {
        return new AvatarHolder(this, this._root.metaField.index);
    }

    @Override
    public final void setNextIndex(int currentIndex, int nextIndex) {
        int bigBlockSize = ((StoreConfig)this._property_table.config).blockSize;
        int perBlock = bigBlockSize / 4;
        // Splits the index exactly as getNextIndex does, then overwrites that entry in its page.
        int whichBlock = currentIndex / perBlock;
        int index = currentIndex % perBlock;
        ((BlockSlot)this._sbat_blocks.get(whichBlock)).set(index, nextIndex);
    }

    @Override
    public final int getNextIndex(int index) {
        int bigBlockSize = ((StoreConfig) this._property_table.config).blockSize;
        int entriesPerBlock = bigBlockSize / 4;
        // Example with 512-byte blocks: 128 entries per page, so index 300 reads page 2, entry 44.
        int whichBlock = index / entriesPerBlock;
        int whichEntry = index % entriesPerBlock;
        return ((BlockSlot) this._sbat_blocks.get(whichBlock)).get(whichEntry);
    }
}
