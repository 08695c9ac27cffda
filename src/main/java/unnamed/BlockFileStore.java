/*
 * Builds a block-structured compound file in memory. Each entry is copied in, padded to whole
 * units and recorded as a document entry in a property table under a single root. Blocks live in a
 * BitSetBlock buffer at offset (index + 1) × blockSize, and a list of allocation-table blocks maps
 * each block index to the next one in its chain, with -1 marking a free slot. Entries under 4096
 * bytes go through a MiniStore with 64-byte units, and larger ones through this store's own
 * blocks. The buffer exists only when the constructor gets cachedInMemory true, and every block
 * method reads it.
 */
package unnamed;

import java.io.BufferedInputStream;
import java.io.Closeable;
import java.io.IOException;
import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;

public final class BlockFileStore extends AbstractBlockStore implements Closeable {
    public static final ExtendedLogger LOG = (ExtendedLogger) LoggerFactory4.getLogger(BlockFileStore.class);

    public StoreConfig settings = CodeTables.smallCodeTable;
    public StoreHeader header;
    public PropertyTable tables;
    public MiniStore writer;
    /**
     * Extension blocks, in chain order, that hold further table-block indexes once the header's
     * list of 109 is full.
     */
    public final ArrayList<BlockSlot> spareBlocks;
    /**
     * Allocation-table blocks in order; table k covers block indexes from k × (blockSize / 4) up
     * to the next multiple.
     */
    public final ArrayList<BlockSlot> blocks;
    public DirectoryWriter cachedOutput;
    public BitSetBlock buffer;

    public BlockFileStore(boolean cachedInMemory) {
        StoreHeader storeHeader = new StoreHeader();
        this.header = storeHeader;
        PropertyTable propertyTable = this.tables = new PropertyTable(storeHeader);
        // The property table starts with the root entry at index 0; the MiniStore and getOutput
        // both take the root from that position.
        var rootEntry = (RootEntry) propertyTable.properties.get(0);
        this.writer = new MiniStore(this, rootEntry, new ArrayList<>(), storeHeader);
        this.spareBlocks = new ArrayList<>();
        this.blocks = new ArrayList<>();
        this.cachedOutput = null;
        if (cachedInMemory) {
            // The buffer starts with room for three blocks; multiplyExact throws
            // ArithmeticException instead of wrapping on overflow.
            long blocksAdded = Math.multiplyExact(settings.blockSize, 3L);
            byte[] initialBytes = ByteUtils.allocate(100000, blocksAdded);
            this.buffer = new BitSetBlock(initialBytes, initialBytes.length);
        }
    }

    /**
     * Copies all of input into a new chain, pads it and registers it under entryPath; this method
     * makes no check for a name that is already present.
     */
    public final void addEntry(EntryInputStream input, String entryPath) throws IOException {
        var output = getOutput();
        var outputStore = output.store;
        var entry = new LazyIterable();
        // The 4097-byte buffer keeps the 4096-byte mark valid while skipping ahead, so reset can
        // rewind to the start.
        var inputStream = new BufferedInputStream(input, 4097);
        inputStream.mark(4096);
        // The probe picks the store. A 1000-byte stream falls short of 4096 and goes to the mini
        // store with 64-byte units, while a stream of 4096 bytes or more uses this store's full
        // block size.
        if (ByteUtils.skipBytes(inputStream, 4096L) < 4096L) {
            MiniStore miniStore = outputStore.writer;
            entry.children = new PipeIterable(miniStore);
            miniStore.getClass();
            entry.flags = 64;
        } else {
            entry.children = new PipeIterable(outputStore);
            entry.flags = outputStore.settings.blockSize;
        }
        // Rewinds to the first byte so the copy does not lose the probed data.
        inputStream.reset();
        PipeIterable mainPipe = entry.children;
        var entryOutput = mainPipe.pipeState;
        if (entryOutput == null) {
            entryOutput = new BufferedPoolOutputStream(mainPipe);
            mainPipe.pipeState = entryOutput;
        }
        //write input to output
        long entryLength;
        try {
            entryLength = ByteUtils.copy(inputStream, entryOutput);
            short blockSize = entry.flags;
            // Pads the tail to a whole unit: with 64-byte units a 100-byte entry leaves remainder
            // 36, so 28 bytes are added to reach 128. An exact multiple adds nothing, and the
            // recorded size stays the unpadded length.
            int remainder = (int) (entryLength % blockSize);
            if (remainder != 0 && remainder != blockSize) {
                byte[] paddingData = ByteUtils.allocate(100000, blockSize - remainder);
                // pad up to a whole block with 0xFF bytes
                Arrays.fill(paddingData, (byte) -1);
                entryOutput.write(paddingData);
            }
        } catch (Throwable writerException) {
            try {
                throw writerException;
            } finally {
                try {
                    entryOutput.close();
                } catch (Throwable closeException) {
                    writerException.addSuppressed(closeException);
                }
            }
        }
        entryOutput.close();
        // Throws ArithmeticException for entries longer than Integer.MAX_VALUE bytes, since the
        // size field is an int.
        int contentSize = Math.toIntExact(entryLength);
        DocumentEntry deEntry = new DocumentEntry();
        deEntry.attachment = null;
        deEntry.setName(entryPath);
        deEntry.setSize(contentSize);
        ByteField typeField = deEntry.typeField;
        // Each field keeps its value and also writes it into the entry's byte image at the field's
        // offset, so both are set together: type 1 here and state 2 below.
        typeField.value = 1;
        byte typeOffset = typeField.offset;
        byte[] bytes = deEntry.bytes;
        bytes[typeOffset] = 1;
        ByteField stateField = deEntry.stateField;
        stateField.value = 2;
        bytes[stateField.offset] = 2;
        entry.parent = deEntry;
        // The start field takes the pipe's writeIndex, both as its value and as four bytes in the
        // byte image through IntReader.putInt.
        int writeIndex = entry.children.writeIndex;
        IntField startField = deEntry.startField;
        startField.value = writeIndex;
        IntReader.putInt(startField.offset, bytes, writeIndex);
        deEntry.attachment = entry;
        // The entry becomes visible in four places: the root directory's children, the store's
        // property table, the writer's entry list and its name map.
        DelegatedRenderer renderer = new DelegatedRenderer(deEntry, output);
        ((DirectoryEntry) output.directory).addChild(deEntry);
        // add to entry list
        outputStore.tables.properties.add(deEntry);
        output.entries.add(renderer);
        // map entry path to entry
        output.entriesByName.put(deEntry.name, renderer);
    }

    /**
     * Builds the writer over the root entry on first use and returns the same instance afterwards.
     */
    public final DirectoryWriter getOutput() {
        if (this.cachedOutput == null) {
            this.cachedOutput = new DirectoryWriter((RootEntry) tables.properties.get(0), this, null);
        }
        return this.cachedOutput;
    }

    @Override
    public final ByteBuffer getOrCreateBlock(int blockIdx) {
        // When the buffer does not yet cover the block, one zero-filled block is written at that
        // block's offset to extend it, and the read is retried.
        try {
            return this.getBlock(blockIdx);
        } catch (IndexOutOfBoundsException ex) {
            short blockSize = settings.blockSize;
            ByteBuffer buffer = ByteBuffer.allocate(blockSize);
            // Offsets skip one block: with blockSize 512, block 0 starts at byte 512 and block 3
            // at byte 2048.
            long blockPos = (blockIdx + 1L) * blockSize;
            this.buffer.writeBuffer(buffer, blockPos);
            return this.getBlock(blockIdx);
        }
    }

    @Override
    public final ByteBuffer getBlock(int blockIdx) {
        try {
            short payloadSize = settings.blockSize;
            long offset = (blockIdx + 1L) * payloadSize;
            try {
                // A slice past the end is rethrown as an IndexOutOfBoundsException that names the
                // block and keeps the original as its cause.
                return this.buffer.slice(payloadSize, offset);
            } catch (IndexOutOfBoundsException ex) {
                IndexOutOfBoundsException newEx =
                        new IndexOutOfBoundsException(Strings.wrap(blockIdx, "Block ", " not found"));
                newEx.initCause(ex);
                throw newEx;
            }
        } catch (Throwable thrown) {
            // Rethrows whatever was caught, including that wrapped exception, unchanged and
            // without a throws clause.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void close() {
        // Clears the buffer's extra reference and sets its bits to -1, which getDataSource reads
        // afterwards.
        BitSetBlock buffer = this.buffer;
        buffer.extra = null;
        buffer.bits = -1L;
    }

    @Override
    public final int getBlockSize() {
        return this.settings.blockSize;
    }

    @Override
    public final AvatarHolder getDataSource() {
        return new AvatarHolder(this, this.buffer.bits);
    }

    @Override
    public final int allocateBlock() {
        var headerCopy = this.header;
        // Each table block holds blockSize / 4 four-byte entries, for example 128 for 512-byte
        // blocks.
        int blockLength = settings.blockSize / 4;
        ArrayList<BlockSlot> blocks = this.blocks;
        int entryIdx = 0;
        int newBlockIdx = 0;
        // search empty block in chain
        for (BlockSlot block : blocks) {
            // Only tables flagged with free entries are scanned. The first -1 slot is returned as
            // a global index, so slot 5 of the second 128-entry table gives 133. When nothing is
            // free, newBlockIdx ends as the first index past all tables.
            if (block.hasFreeEntries) {
                for (int slotIdx = 0; slotIdx < blockLength; slotIdx++) {
                    if (block.getValue(slotIdx) == -1) {
                        return newBlockIdx + slotIdx;
                    }
                }
            }
            newBlockIdx += blockLength;
        }
        // The new table takes the first index it covers, and its own slot 0 is set to -3 so that
        // index is never handed out as free.
        BlockSlot newBlock = newBlock(newBlockIdx, true);
        newBlock.setValue(0, -3);
        blocks.add(newBlock);

        int tableCount = headerCopy.tableCount;
        // The header lists at most 109 table indexes; beyond that they are recorded in extension
        // blocks.
        if (tableCount >= 109) {
            // the header table is full, record the block in an extension block
            ArrayList<BlockSlot> spareBlocksCopy = this.spareBlocks;
            Iterator<BlockSlot> iterator = spareBlocksCopy.iterator();
            BlockSlot sparedBat;
            do {
                if (!iterator.hasNext()) {
                    sparedBat = null;
                    break;
                }
                sparedBat = iterator.next();
            } while (!sparedBat.hasFreeEntries);
            // When no extension block has room, a new one is placed at the next index. It records
            // the new table's index in its slot 0, and the table marks that block's slot as -4.
            if (sparedBat == null) {
                int sparedBatBlockIdx = newBlockIdx + 1;
                BlockSlot extensionBlock = newBlock(sparedBatBlockIdx, false);
                extensionBlock.setValue(0, newBlockIdx);

                newBlock.setValue(1, -4);

                // The first extension block goes into the header's extensionStart; each later one
                // is linked from the last slot of the previous extension block.
                if (spareBlocksCopy.isEmpty()) {
                    headerCopy.extensionStart = sparedBatBlockIdx;
                } else {
                    BlockSlot terminalBlock = (BlockSlot) Strings.getFromEnd(1, spareBlocksCopy);
                    terminalBlock.setValue(this.settings.blockSize / 4 - 1, sparedBatBlockIdx);
                }
                spareBlocksCopy.add(extensionBlock);
                headerCopy.extensionCount = spareBlocksCopy.size();

                // Moves past the extension block so the return skips both reserved slots: a table
                // at index 256 returns 258.
                newBlockIdx = sparedBatBlockIdx;
            } else {
                // The last slot of an extension block is kept for the chain link, so the scan
                // stops one short of blockSize / 4.
                for (; entryIdx < this.settings.blockSize / 4 - 1; entryIdx++) {
                    if (sparedBat.getValue(entryIdx) == -1) {
                        sparedBat.setValue(entryIdx, newBlockIdx);
                        break;
                    }
                }
            }
        } else {
            // Copies the header's index array into one that is one element longer and appends the
            // new table's index.
            int[] newTables = new int[tableCount + 1];
            System.arraycopy(headerCopy.getTableBlocks(), 0, newTables, 0, tableCount);
            newTables[tableCount] = newBlockIdx;
            headerCopy.setTableBlocks(newTables);
        }
        // Recounted from the table list, so it also counts tables recorded only in extension
        // blocks.
        headerCopy.tableCount = blocks.size();
        // Returns the first slot the new table leaves free, just after its own -3 slot; for a
        // table at index 128 that is 129.
        return newBlockIdx + 1;
    }

    @Override
    public final int getNextBlock(int entryIdx) {
        // With 512-byte blocks, entry 300 is slot 44 of table 2. The block size here comes from
        // header.config rather than settings, and an index past the last table throws
        // IndexOutOfBoundsException from the list.
        int blocksPerBat = ((StoreConfig) this.header.config).blockSize / 4;
        int batIndex = entryIdx / blocksPerBat;
        int entryAt = entryIdx % blocksPerBat;
        return blocks.get(batIndex).getValue(entryAt);
    }

    @Override
    public final void setNextBlock(int entryIdx, int value) {
        int blocksPerBat = ((StoreConfig) this.header.config).blockSize / 4;
        int batIndex = entryIdx / blocksPerBat;
        int entryAt = entryIdx % blocksPerBat;
        blocks.get(batIndex).setValue(entryAt, value);
    }

    public final BlockSlot newBlock(int idx, boolean isBat) {
        // isBat is passed inverted; a zero-filled block is then written at (idx + 1) × blockSize
        // so the buffer covers the new block.
        BlockSlot bat = BlockSlot.create(this.settings, !isBat);
        ByteBuffer payload = ByteBuffer.allocate(this.settings.blockSize);
        long offset = Math.multiplyExact(idx + 1L, (long) this.settings.blockSize);
        this.buffer.writeBuffer(payload, offset);
        return bat;
    }

    // rethrows a checked exception without declaring it
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable propagates as is; the
        // RuntimeException return type lets callers write throw sneakyThrow(...) so the compiler
        // treats the path as ending.
        throw (T) thrown;
    }
}
