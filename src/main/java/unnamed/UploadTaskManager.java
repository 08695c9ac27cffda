/*
 * Prepares uploading of stored entries. It picks a transport, records the config and a fixed BIZ
 * tag, and creates a single-thread executor. It then counts the rows in the biz table of the
 * config's database and queues one BackgroundTask per started block of 100 rows. The tasks run one
 * at a time on that executor, in the order they were queued.
 */
package unnamed;

import android.database.DatabaseUtils;
import android.database.sqlite.SQLiteDatabase;

import java.text.DecimalFormat;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class UploadTaskManager {
    public static final DecimalFormat DECIMAL_FORMAT;
    public final UploadTag channelType;
    public final UploadConfig config;
    public final ExecutorService executor;
    public ListConverter transport;

    static {
        // Shared pattern that always formats with exactly two decimal places; for example, 1.5
        // becomes 1.50.
        DECIMAL_FORMAT = new DecimalFormat("0.00");
    }

    public UploadTaskManager(final UploadConfig config) {
        final EmbededLoaderImpl embededLoaderImpl = new EmbededLoaderImpl();
        SpiderTrackerUploader2 spiderTrackerUploader2 = null;
        try {
            // Any Throwable from this constructor, errors included, leaves the variable null, and
            // the plain uploader is used instead.
            spiderTrackerUploader2 = new SpiderTrackerUploader2(embededLoaderImpl);
        } catch (Throwable t) {}
        this.transport = spiderTrackerUploader2;
        if (spiderTrackerUploader2 == null) {
            this.transport = new SpiderTrackerUploader();
            AppUtils.log("use OriginalHTTPTransport ");
        } else {
            AppUtils.log("use OKHTTPTransport ");
        }
        this.config = config;
        this.channelType = UploadTag.BIZ;
        this.executor = Executors.newSingleThreadExecutor(new TaggedThreadFactory((byte) 3));
        long index = 0L;
        long queryNumEntries = 0L;
        countEntries:
        {
            // A closed database, or a query that throws, leaves the count at 0, so no tasks are
            // queued.
            if (((CaptionTrackHost) config.host).isDatabaseOpen()) {
                try {
                    queryNumEntries = DatabaseUtils.queryNumEntries((SQLiteDatabase) ((CaptionTrackHost) config.host).secondary, "biz");
                    break countEntries;
                } catch (Exception ex) {
                    ex.printStackTrace();
                    break countEntries;
                }
            }
            queryNumEntries = 0L;
        }
        ((CaptionTrackHost) config.host).getClass();
        // One background task per started block of 100 stored entries.
        final long batches = (queryNumEntries + 99L) / 100L;
        // For example, 250 rows give (250 + 99) / 100 = 3 tasks, 100 rows give 1, and 0 rows give
        // none.
        while (index < batches) {
            this.executor.execute(new BackgroundTask((byte) 6, this));
            ++index;
        }
    }
}
