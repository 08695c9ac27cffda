/*
 * A checked IOException subclass that carries only a message string.
 */
package unnamed;

import java.io.IOException;

public final class DecodeException2 extends IOException {
   public DecodeException2(String message) {
       super(message);
   }
}
