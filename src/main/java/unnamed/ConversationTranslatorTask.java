/*
 * A Runnable that runs one of eight static ConversationTranslator calls. kind picks the call. In
 * every branch the target is first added to ConversationTranslator.f, then the chosen method is
 * called with the translator and the target's a.getValue(), and its return value goes to
 * Contracts.throwIfFail, which throws when that status reports failure.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.transcription.ConversationTranslator;
import com.microsoft.cognitiveservices.speech.util.Contracts;

public final class ConversationTranslatorTask
implements Runnable {
    public final ConversationTranslator translator;
    public final ConversationTranslator target;
    /**
     * Values 0 to 6 each select their own method; any other value, such as 7 or -1, falls through
     * to default.
     */
    public final byte kind;

    public ConversationTranslatorTask(ConversationTranslator conversationTranslator, ConversationTranslator conversationTranslator2, byte kind) {
        this.kind = kind;
        this.translator = conversationTranslator;
        this.target = conversationTranslator2;
    }

    @Override
    public final void run() {
        ConversationTranslator conversationTranslator = this.translator;
        ConversationTranslator conversationTranslator2 = this.target;
        switch (this.kind) {
            case 0: {
                // The add comes before the call, and nothing here undoes it if throwIfFail throws.
                ConversationTranslator.f.add(conversationTranslator2);
                // The target's a value is read when run executes, not when the task is built.
                Contracts.throwIfFail(ConversationTranslator.d(conversationTranslator, conversationTranslator2.a.getValue()));
                return;
            }
            case 1: {
                ConversationTranslator.f.add(conversationTranslator2);
                Contracts.throwIfFail(ConversationTranslator.f(conversationTranslator, conversationTranslator2.a.getValue()));
                return;
            }
            case 2: {
                ConversationTranslator.f.add(conversationTranslator2);
                Contracts.throwIfFail(ConversationTranslator.k(conversationTranslator, conversationTranslator2.a.getValue()));
                return;
            }
            case 3: {
                ConversationTranslator.f.add(conversationTranslator2);
                Contracts.throwIfFail(ConversationTranslator.n(conversationTranslator, conversationTranslator2.a.getValue()));
                return;
            }
            case 4: {
                ConversationTranslator.f.add(conversationTranslator2);
                Contracts.throwIfFail(ConversationTranslator.o(conversationTranslator, conversationTranslator2.a.getValue()));
                return;
            }
            case 5: {
                ConversationTranslator.f.add(conversationTranslator2);
                Contracts.throwIfFail(ConversationTranslator.E(conversationTranslator, conversationTranslator2.a.getValue()));
                return;
            }
            case 6: {
                ConversationTranslator.f.add(conversationTranslator2);
                Contracts.throwIfFail(ConversationTranslator.F(conversationTranslator, conversationTranslator2.a.getValue()));
                return;
            }
            // Reached for every kind outside 0 to 6 and calls c.
            default: {
                ConversationTranslator.f.add(conversationTranslator2);
                Contracts.throwIfFail(ConversationTranslator.c(conversationTranslator, conversationTranslator2.a.getValue()));
                return;
            }
        }
    }
}
