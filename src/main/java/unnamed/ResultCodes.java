/*
 * Maps a type number to four result codes and validates a file before it is written. checkAndWrite
 * first compares free space against the estimated size and reports noSpaceCode, then runs an MD5
 * check and reports checksumErrorCode. Only when both pass does it queue a WriteTask, built with
 * this instance, on ResManager's dispatcher.
 */
package unnamed;

import android.content.Context;
import android.os.StatFs;

import java.io.File;
import java.util.Map;

import kotlin.jvm.functions.Function1;

public final class ResultCodes {
    public final short noSpaceCode;
    public final short checksumErrorCode;
    public final short primaryCode;
    public final short secondaryCode;

    /**
     * Type 1 gives the 2001/2002/2004/2005 codes, type 2 gives 5001–5005, and any other value
     * gives 2101–2105.
     */
    public ResultCodes(int type) {
        if (type != 1) {
            if (type != 2) {
                this.noSpaceCode = 2104;
                this.checksumErrorCode = 2105;
                this.primaryCode = 2101;
                this.secondaryCode = 2102;
            } else {
                this.noSpaceCode = 5004;
                this.checksumErrorCode = 5005;
                this.primaryCode = 5001;
                this.secondaryCode = 5002;
            }
        } else {
            this.noSpaceCode = 2004;
            this.checksumErrorCode = 2005;
            this.primaryCode = 2001;
            this.secondaryCode = 2002;
        }
    }

    public final void checkAndWrite(ModerationActionStrings dto, String name, String content, long estimatedSize, Map headers, Function1 callback) {
        // -1 marks free space as unknown; any failure below leaves it there, and the space check
        // is then skipped.
        long availableBytes = -1;
        try {
            Context context = ResManager.getContext();
            if (context != null && context.getFilesDir() != null) {
                try {
                    File filesDir = context.getFilesDir();
                    File rootDir = filesDir.getParentFile();
                    if (rootDir != null && rootDir.exists()) {
                        try {
                            StatFs statFs = new StatFs(rootDir.getPath());
                            // Free bytes are block size times available blocks for the volume
                            // holding the parent of the files directory.
                            availableBytes = statFs.getBlockSizeLong() * statFs.getAvailableBlocksLong();
                        } catch (Throwable error) {
                            error.printStackTrace();
                        }
                    }
                } catch (Throwable error) {
                    error.printStackTrace();
                }
            }
        } catch (Exception ignored) {
            // free space stays unknown
        }

        // Requires 10240 bytes of headroom beyond the estimated size.
        if (estimatedSize > 0 && availableBytes >= 0 && estimatedSize + 10240 > availableBytes) {
            TaskResult taskResult = new TaskResult();
            taskResult.code = noSpaceCode;
            callback.invoke(taskResult);
            return;
        }

        Exception md5Exception = null;
        try {
            File contentFile = new File(content);
            // Locking on the class makes concurrent callers run their MD5 steps one at a time.
            synchronized (FileMd5Checker.class) {
                FileMd5Checker.computeMd5(contentFile);
                FileMd5Checker.checkMd5(content);
            }
        } catch (Exception e) {
            // Any exception from either MD5 step becomes a checksum failure, and the callback gets
            // a TaskResult carrying only that code.
            md5Exception = e;
        }

        if (md5Exception != null) {
            TaskResult taskResult2 = new TaskResult();
            taskResult2.code = checksumErrorCode;
            callback.invoke(taskResult2);
            return;
        }

        WriteTask writeTask = new WriteTask(this, dto, name, content, headers, callback);

        // Runs the write on the background dispatcher
        lpb dispatcher = ResManager.dispatcher;
        zmg.c(2);
        dispatcher.c(2, new SavedReportRunnable((byte) 1, writeTask));
    }
}
