/*
 * Runs one keyword-recognizer step. Both modes first pass target to KeywordRecognizer.d.add, then
 * pass recognizer and target.a.getValue() to KeywordRecognizer.c (mode 0) or KeywordRecognizer.d
 * (any other mode). A failing returned status becomes an exception through Contracts.throwIfFail,
 * in the thread that runs the task.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.KeywordRecognizer;
import com.microsoft.cognitiveservices.speech.util.Contracts;

public final class KeywordTask implements Runnable {

    public final byte mode;
    public final KeywordRecognizer recognizer;
    public final KeywordRecognizer target;

    public KeywordTask(KeywordRecognizer recognizer, KeywordRecognizer target, byte mode) {
        this.mode = mode;
        this.recognizer = recognizer;
        this.target = target;
    }

    @Override
    public final void run() {
        KeywordRecognizer outerRecognizer = this.recognizer;
        KeywordRecognizer targetInstance = this.target;

        byte localMode = this.mode;
        if (localMode == 0) {
            KeywordRecognizer.d.add(targetInstance);

            Contracts.throwIfFail(KeywordRecognizer.c(outerRecognizer,
                    targetInstance.a.getValue()));
        } else {
            KeywordRecognizer.d.add(targetInstance);

            Contracts.throwIfFail(KeywordRecognizer.d(outerRecognizer,
                    targetInstance.a.getValue()));
        }
    }
}
