/*
 * A java.util.concurrent CancellationException subclass that only carries a message.
 */
package unnamed;

import java.util.concurrent.CancellationException;

public final class FlowCancellationException extends CancellationException {
   public FlowCancellationException(String message) {
      super(message);
   }
}
