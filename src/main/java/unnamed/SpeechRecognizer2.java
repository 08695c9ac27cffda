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

    void stop();

    void switchRecognitionModelType(AsrModelType modelType);
}
