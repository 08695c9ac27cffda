/*
 * Registers one event callback on a ConversationTranscriber when run, and the kind byte chooses
 * which one: 0 speech start detected, 1 speech end detected, 2 recognizing, 3 recognized, 4
 * canceled, 5 session started, any other value session stopped. Every branch first adds
 * transcriber to the static ConversationTranscriber.d. It then passes getValue() of the matching
 * ConversationTranscriber accessor to the setter on recognizer.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.Recognizer;
import com.microsoft.cognitiveservices.speech.transcription.ConversationTranscriber;
import com.microsoft.cognitiveservices.speech.util.Contracts;

public final class ConversationTranscriberRunnable implements Runnable {
    public final byte kind;
    public final ConversationTranscriber recognizer;
    public final ConversationTranscriber transcriber;

    /**
     * recognizer and transcriber are separate arguments: run() calls the setter on the first and
     * adds the second and reads its callback value.
     */
    public ConversationTranscriberRunnable(ConversationTranscriber recognizer, ConversationTranscriber transcriber, byte kind) {
        this.kind = kind;
        this.recognizer = recognizer;
        this.transcriber = transcriber;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        Recognizer recognizer = this.recognizer;
        ConversationTranscriber conversationTranscriber = this.transcriber;
        // Bytes outside 0 to 5, such as 6 or -1, all fall to the default branch and register the
        // session-stopped callback.
        switch (kind) {
            case 0:
                ConversationTranscriber.d.add(conversationTranscriber);
                // Contracts.throwIfFail throws when the setter returns a failing result, so the
                // error comes out of run() after the add has already taken place.
                Contracts.throwIfFail(recognizer.speechStartDetectedSetCallback(ConversationTranscriber.q(conversationTranscriber).getValue()));
                return;
            case 1:
                ConversationTranscriber.d.add(conversationTranscriber);
                Contracts.throwIfFail(recognizer.speechEndDetectedSetCallback(ConversationTranscriber.r(conversationTranscriber).getValue()));
                return;
            case 2:
                ConversationTranscriber.d.add(conversationTranscriber);
                Contracts.throwIfFail(recognizer.recognizingSetCallback(ConversationTranscriber.d(conversationTranscriber).getValue()));
                return;
            case 3:
                ConversationTranscriber.d.add(conversationTranscriber);
                Contracts.throwIfFail(recognizer.recognizedSetCallback(ConversationTranscriber.f(conversationTranscriber).getValue()));
                return;
            case 4:
                ConversationTranscriber.d.add(conversationTranscriber);
                Contracts.throwIfFail(recognizer.canceledSetCallback(ConversationTranscriber.k(conversationTranscriber).getValue()));
                return;
            case 5:
                ConversationTranscriber.d.add(conversationTranscriber);
                Contracts.throwIfFail(recognizer.sessionStartedSetCallback(ConversationTranscriber.n(conversationTranscriber).getValue()));
                return;
            default:
                ConversationTranscriber.d.add(conversationTranscriber);
                Contracts.throwIfFail(recognizer.sessionStoppedSetCallback(ConversationTranscriber.o(conversationTranscriber).getValue()));
                return;
        }
    }
}
