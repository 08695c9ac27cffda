package unnamed;

import com.rennovel.foundation.network.response.AsrModelType;

/**
 * Recognizer fed through ByteFeed, with controls for match range, retry and model switching.
 */
public interface SpeechRecognizer2 extends ByteFeed {
    String getModelName();

    StallStatus2 getStallStatus();

    void release();

    void reset();

    void retry();

    void setMatchRange(int min, int max);

    void setMatchStartIndex(int index);

    /**
     * Moves the match front to index and bounds the search to range (script indices, both ends
     * inclusive), e.g. seeking to 40 in a run ending at 95 searches 40..95.
     */
    default void seek(int index, kotlin.ranges.IntRange range) {
        setMatchStartIndex(index);
        setMatchRange(range.getFirst(), range.getLast());
    }

    void stop();

    void switchRecognitionModelType(AsrModelType modelType);
}
