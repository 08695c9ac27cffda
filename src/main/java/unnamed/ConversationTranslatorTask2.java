/*
 * Runs as a Callable that submits one TaskRunnable, built with this object, to translator.H, with
 * a tag chosen by mode: 0 gives 26, 1 gives 28 and any other value gives 29. call always returns
 * null. The constructor stores its first translator argument in secondTranslator and its second in
 * translator, which is the one call uses.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.transcription.ConversationTranslator;

import java.util.concurrent.Callable;

public final class ConversationTranslatorTask2 implements Callable {
    public final byte mode;
    public final ConversationTranslator secondTranslator;
    public final ConversationTranslator translator;

    public ConversationTranslatorTask2(ConversationTranslator conversationTranslator, ConversationTranslator conversationTranslator2, byte b) {
        this.mode = b;
        this.secondTranslator = conversationTranslator;
        this.translator = conversationTranslator2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        switch (this.mode) {
            case 0:
                this.translator.H(new TaskRunnable((byte) 26, this));
                return null;
            case 1:
                this.translator.H(new TaskRunnable((byte) 28, this));
                return null;
            default:
                this.translator.H(new TaskRunnable((byte) 29, this));
                return null;
        }
    }
}
