/*
 * Callable that queues one of three recognition steps, picked by its kind byte. Each call hands a
 * new TaskRunnable wrapping this object to the recognizer's doAsyncRecognitionAction and returns
 * null, and the task later reads both transcriber fields back from it.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.transcription.ConversationTranscriber;

import java.util.concurrent.Callable;

public final class RecognitionCallable implements Callable {
    public final byte kind;

    public final ConversationTranscriber transcriber;

    public final ConversationTranscriber recognizer;

    public RecognitionCallable(ConversationTranscriber transcriber, ConversationTranscriber recognizer, byte kind) {
        this.kind = kind;
        this.transcriber = transcriber;
        this.recognizer = recognizer;
    }

    @Override
    public final Object call() {
        // Kind 0 becomes task kind 21 and 1 becomes 22; every other byte becomes 23. In
        // TaskRunnable, 22 starts continuous recognition and 23 stops it.
        switch (kind) {
            default: {
                recognizer.doAsyncRecognitionAction(new TaskRunnable((byte) 23, this));
                return null;
            }

            case 1: {
                recognizer.doAsyncRecognitionAction(new TaskRunnable((byte) 22, this));
                return null;
            }

            case 0: {
                recognizer.doAsyncRecognitionAction(new TaskRunnable((byte) 21, this));
                return null;
            }
        }
    }
}
