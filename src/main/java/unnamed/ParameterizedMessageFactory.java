/*
 * Message factory whose every newMessage overload builds a ParameterizedMessage from the format
 * string and the given arguments. Overloads for one to ten fixed arguments let callers skip the
 * array that a varargs call creates. All are final, so subclasses cannot change the message type
 * produced.
 */
package unnamed;

public class ParameterizedMessageFactory extends AbstractMessageFactory {
   /**
    * Fixed so that Java serialization treats instances as compatible across builds of this class.
    */
   private static final long serialVersionUID = 3584821740584192453L;

   public ParameterizedMessageFactory() {
      super(0);
   }

   @Override
   public final LogMessage newMessage(String message, Object... params) {
      return new ParameterizedMessage(message, params);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0) {
      return new ParameterizedMessage(message, p0);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1) {
      return new ParameterizedMessage(message, p0, p1);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2) {
      return new ParameterizedMessage(message, p0, p1, p2);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3) {
      return new ParameterizedMessage(message, p0, p1, p2, p3);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3, Object p4) {
      return new ParameterizedMessage(message, p0, p1, p2, p3, p4);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
      return new ParameterizedMessage(message, p0, p1, p2, p3, p4, p5);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      return new ParameterizedMessage(message, p0, p1, p2, p3, p4, p5, p6);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
      return new ParameterizedMessage(message, p0, p1, p2, p3, p4, p5, p6, p7);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
      return new ParameterizedMessage(message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
      return new ParameterizedMessage(message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
   }
}
