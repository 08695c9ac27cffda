/*
 * Callable that performs one operation on a Conversation by passing a task object to the target's
 * M method, with the task chosen by opCode.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.transcription.Conversation;
import com.microsoft.cognitiveservices.speech.transcription.Participant;

import java.util.concurrent.Callable;

public final class ConversationOperation implements Callable {
    public final byte opCode;
    public final Conversation conversation;
    public final String sessionId;
    public final Conversation target;

    public ConversationOperation(Conversation conversation, String str, Conversation conversation2, byte b) {
        this.opCode = b;
        this.conversation = conversation;
        this.sessionId = str;
        this.target = conversation2;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // opCode 0, opCode 1 and any other value other than 2 pass TaskRunnable kinds 12, 13 and
        // 18 respectively and return null. Only opCode 2 returns a value.
        int i = this.opCode;
        Conversation conversation = this.target;
        switch (i) {
            case 0:
                conversation.M(new TaskRunnable((byte) 12, this));
                break;
            case 1:
                conversation.M(new TaskRunnable((byte) 13, this));
                break;
            case 2:
                // A one-slot array lets the task hand back a Participant. The result is null
                // unless the task has filled the slot by the time M returns.
                Participant[] participantArr = new Participant[1];
                conversation.M(new TaskRunnable2(this, false, participantArr, (byte) 7));
                return participantArr[0];
            default:
                conversation.M(new TaskRunnable((byte) 18, this));
                break;
        }
        return null;
    }
}
