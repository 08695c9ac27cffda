/*
 * Callable that, on each call, hands target.M a TaskRunnable wrapping this task and returns a
 * result chosen by mode.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.transcription.Conversation;
import com.microsoft.cognitiveservices.speech.transcription.User;

import java.util.concurrent.Callable;

public final class ConversationTask implements Callable {
    public final byte mode;
    public final Conversation conversation;
    public final User user;
    public final Conversation target;

    public ConversationTask(Conversation conversation, User user, Conversation target, byte mode) {
        this.mode = mode;
        this.conversation = conversation;
        this.user = user;
        this.target = target;
    }

    @Override
    public final Object call() {
        byte mode = this.mode;
        Conversation target = this.target;
        // Mode 0 passes tag 15 and returns user. Any other mode passes tag 16 and returns null, so
        // callers must accept a null result.
        switch (mode) {
            case 0:
                target.M(new TaskRunnable((byte) 15, this));
                return user;
            default:
                target.M(new TaskRunnable((byte) 16, this));
                return null;
        }
    }
}
