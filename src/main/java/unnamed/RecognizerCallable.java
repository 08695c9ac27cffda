/*
 * Callable that queues work on the secondary translation recognizer through
 * doAsyncRecognitionAction and then returns null. Mode 0 submits a TaggedRunnable tagged 29, and
 * any other mode submits a TypedRunnable tagged 0; each runnable is given this callable.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.translation.TranslationRecognizer;

import java.util.concurrent.Callable;

public final class RecognizerCallable implements Callable {
    public final byte mode;
    public final TranslationRecognizer primaryRecognizer;
    public final TranslationRecognizer secondaryRecognizer;

    public RecognizerCallable(TranslationRecognizer primary, TranslationRecognizer secondary, byte mode) {
        this.mode = mode;
        this.primaryRecognizer = primary;
        this.secondaryRecognizer = secondary;
    }

    @Override
    public Object call() {
        switch (this.mode) {
            case 0:
                this.secondaryRecognizer.doAsyncRecognitionAction(new TaggedRunnable((byte) 29, this));
                return null;
            default:
                this.secondaryRecognizer.doAsyncRecognitionAction(new TypedRunnable((byte) 0, this));
                return null;
        }
    }
}
