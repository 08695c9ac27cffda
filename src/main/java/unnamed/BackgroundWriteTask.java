/*
 * Runs one deferred page write for its ArchiveWriter. execute asks the owner's writer to write the
 * page at the offset, and an IOException goes to logError instead of propagating.
 */
package unnamed;

import java.io.IOException;

public final class BackgroundWriteTask extends StreamTask {
    public final ArchiveWriter owner;
    public final int pageIndex;
    public final long offset;

    public BackgroundWriteTask(String name, ArchiveWriter owner, int pageIndex, long offset) {
        super(name, true);

        this.owner = owner;
        this.pageIndex = pageIndex;
        this.offset = offset;
    }

    @Override
    public final long execute() {
        ArchiveWriter archiveWriter = owner;
        try {
            archiveWriter.writer.writeAt(pageIndex, offset);
        } catch (IOException e) {
            archiveWriter.logError(2, 2, e);
        }
        // -1 is returned whether the write succeeded or failed.
        return -1L;
    }
}
