/*
 * Runs one of two Conversation operations as a Callable. call posts a TaskRunnable holding this
 * task, tagged 14 or 17 by kind, to targetConversation.M. Kind 0 returns the participant, and
 * every other kind returns null.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.transcription.Conversation;
import com.microsoft.cognitiveservices.speech.transcription.Participant;

import java.util.concurrent.Callable;

public final class ConversationTask2 implements Callable {
    public final byte kind;
    public final Conversation targetConversation;
    public final Conversation conversation;
    public final Participant participant;

    /**
     * The third argument becomes targetConversation, where call posts its work; the first is
     * stored as conversation.
     */
    public ConversationTask2(Conversation conversation, Participant participant, Conversation conversation2, byte kind) {
        this.kind = kind;
        this.conversation = conversation;
        this.participant = participant;
        this.targetConversation = conversation2;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        Conversation targetConversation = this.targetConversation;
        switch (kind) {
            case 0:
                targetConversation.M(new TaskRunnable((byte) 14, this));
                return this.participant;
            default:
                targetConversation.M(new TaskRunnable((byte) 17, this));
                return null;
        }
    }
}
