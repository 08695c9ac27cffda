/*
 * A Callable that runs one of two deferred actions, chosen by kind, which each constructor sets.
 * Kind 0 holds a target Connection, a request id, a string payload and an owning Connection. It
 * raises the owner's d counter under the lock on owner.c and stops with a closed report if owner.b
 * is set. Otherwise it calls Connection.a on the target and turns a failing result into an
 * exception through Contracts.throwIfFail, lowering d in a finally block. Kind 1 wraps the task in
 * a TaskRunnable and hands it to the translator held in payload. Every path that does not throw
 * returns null.
 */
package unnamed;

import com.microsoft.cognitiveservices.speech.Connection;
import com.microsoft.cognitiveservices.speech.transcription.Conversation;
import com.microsoft.cognitiveservices.speech.transcription.ConversationTranslator;
import com.microsoft.cognitiveservices.speech.util.Contracts;

import java.util.Set;
import java.util.concurrent.Callable;

public final class ConnectionTask implements Callable {
   /**
    * 0 comes from the Connection constructor and 1 from the translator constructor; call sends any
    * value other than 0 down the translator branch.
    */
   public final byte kind;
   public final AutoCloseable connection;
   public final String requestId;
   public final Object payload;
   public final AutoCloseable resource;

   public ConnectionTask(Connection connection, String requestId, String payload, Connection resource) {
      this.kind = 0;
      this.connection = connection;
      this.requestId = requestId;
      this.payload = payload;
      this.resource = resource;
   }

   public ConnectionTask(ConversationTranslator translator, ConversationTranslator target, Conversation conversation, String requestId) {
      this.kind = 1;
      this.connection = translator;
      this.payload = target;
      this.resource = conversation;
      this.requestId = requestId;
   }

   public final Object call() {
      switch (this.kind) {
         case 0:
            Connection owner = (Connection)this.resource;
            // Reads the static registry, which also initializes the class.
            Set connections = Connection.e;
            synchronized(owner.c) {
               ++owner.d;
            }

            if (owner.b) {
               Logger3.reportClosed(Connection.class.getName());
               return null;
            } else {
               try {
                  Connection target = (Connection)this.connection;
                  Contracts.throwIfFail(Connection.a(target, target.a, this.requestId, (String)this.payload));
               } finally {
                  synchronized(owner.c) {
                     --owner.d;
                  }
               }

               return null;
            }
         default:
            // Kind 1 does no work itself: the runnable, built with tag 24 around this task, is
            // passed to H on the translator stored in payload.
            TaskRunnable runnable = new TaskRunnable((byte)24, this);
            ConversationTranslator translator = (ConversationTranslator)this.payload;
            Set translators = ConversationTranslator.f;
            translator.H(runnable);
            return null;
      }
   }
}
