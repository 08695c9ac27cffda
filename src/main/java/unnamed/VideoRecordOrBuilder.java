/*
 * Adds a long duration and a RecordVideoInfo getter to FeedbackRemoteSource.
 */
package unnamed;

import com.rennovel.vlogger.android.entity.RecordVideoInfo;

public interface VideoRecordOrBuilder extends FeedbackRemoteSource {
    long getDuration();

    RecordVideoInfo getRecordVideoInfo();
}
