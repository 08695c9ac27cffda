/*
 * Registers one event callback on a speech translation recognizer when run, with callbackType
 * choosing the event. Each branch first adds eventRecognizer to the static TranslationRecognizer.e
 * collection. It then obtains a value from eventRecognizer through a static accessor and passes it
 * to the recognizer's matching set-callback method. Contracts.throwIfFail turns a failing result
 * into an exception. All three fields are fixed in the constructor, so one instance always
 * registers the same event.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.translation.TranslationRecognizer;
import com.microsoft.cognitiveservices.speech.util.Contracts;

public final class CallbackRegistrar2 implements Runnable {
    /**
     * Selects the event: 0 speech start, 1 speech end, 2 recognizing, 3 recognized, 4 the branch
     * routed through TranslationRecognizer.d, 5 canceled, 6 session started; every other value
     * means session stopped.
     */
    public final byte callbackType;
    public final TranslationRecognizer recognizer;
    public final TranslationRecognizer eventRecognizer;

    public CallbackRegistrar2(TranslationRecognizer recognizer, TranslationRecognizer eventRecognizer, byte type) {
        this.callbackType = type;
        this.recognizer = recognizer;
        this.eventRecognizer = eventRecognizer;
    }

    @Override
    public final void run() {
        byte type = this.callbackType;
        TranslationRecognizer recognizerField = this.recognizer;
        TranslationRecognizer recognizerObj = this.eventRecognizer;
        switch (type) {
            case 0: {
                // The add runs before the set-callback call, so eventRecognizer is already in e
                // even if throwIfFail then throws.
                TranslationRecognizer.e.add(recognizerObj);
                Contracts.throwIfFail(recognizerField.speechStartDetectedSetCallback(TranslationRecognizer.q(recognizerObj).getValue()));
                break;
            }
            case 1: {
                TranslationRecognizer.e.add(recognizerObj);
                Contracts.throwIfFail(recognizerField.speechEndDetectedSetCallback(TranslationRecognizer.r(recognizerObj).getValue()));
                break;
            }
            case 2: {
                TranslationRecognizer.e.add(recognizerObj);
                Contracts.throwIfFail(recognizerField.recognizingSetCallback(TranslationRecognizer.w(recognizerObj).getValue()));
                break;
            }
            case 3: {
                TranslationRecognizer.e.add(recognizerObj);
                Contracts.throwIfFail(recognizerField.recognizedSetCallback(TranslationRecognizer.a(recognizerObj).getValue()));
                break;
            }
            case 4: {
                TranslationRecognizer.e.add(recognizerObj);
                Contracts.throwIfFail(TranslationRecognizer.d(recognizerField, TranslationRecognizer.c(recognizerObj).getValue()));
                break;
            }
            case 5: {
                TranslationRecognizer.e.add(recognizerObj);
                Contracts.throwIfFail(recognizerField.canceledSetCallback(TranslationRecognizer.f(recognizerObj).getValue()));
                break;
            }
            case 6: {
                TranslationRecognizer.e.add(recognizerObj);
                Contracts.throwIfFail(recognizerField.sessionStartedSetCallback(TranslationRecognizer.k(recognizerObj).getValue()));
                break;
            }
            // Catches every byte outside 0 to 6, so both 7 and -1 register the session-stopped
            // callback instead of failing.
            default: {
                TranslationRecognizer.e.add(recognizerObj);
                Contracts.throwIfFail(recognizerField.sessionStoppedSetCallback(TranslationRecognizer.n(recognizerObj).getValue()));
                break;
            }
        }

    }
}
