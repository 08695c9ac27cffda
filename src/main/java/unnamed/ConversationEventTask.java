/*
 * Callable that forwards itself to the target conversation's M method, wrapped in a TaskRunnable
 * whose byte code is picked from kind. Its call method returns null on every path.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.transcription.Conversation;

import java.util.concurrent.Callable;

/**
 * Hands itself, tagged by kind, to the target conversation.
 */
public final class ConversationEventTask implements Callable {
    public final Conversation source;
    public final Conversation target;
    public final byte kind;

    public ConversationEventTask(Conversation source,
                                 Conversation target, byte type) {
        this.kind = type;
        this.source = source;
        this.target = target;
    }

    @Override
    public final Object call() {
        byte kind = this.kind;
        Conversation target = this.target;
        // Kinds 0 to 5 map to codes 6 to 11 by adding 6; for example, kind 3 gives 9. Any other
        // kind gives 19.
        switch (kind) {
            case 0:
                target.M(new TaskRunnable((byte) 6, this));
                break;
            case 1:
                target.M(new TaskRunnable((byte) 7, this));
                break;
            case 2:
                target.M(new TaskRunnable((byte) 8, this));
                break;
            case 3:
                target.M(new TaskRunnable((byte) 9, this));
                break;
            case 4:
                target.M(new TaskRunnable((byte) 10, this));
                break;
            case 5:
                target.M(new TaskRunnable((byte) 11, this));
                break;
            default:
                target.M(new TaskRunnable((byte) 19, this));
                break;
        }
        return null;
    }
}
