/*
 * Builds log messages by wrapping a message string and its parameters in ArgsLogMessage.
 * Fixed-arity overloads cover one to ten parameters, and a varargs overload takes any count. Each
 * overload forwards its arguments in order without formatting or inspecting them.
 */
package unnamed;

public final class LogMessageFactory extends BaseLogMessageFactory {
   /**
    * This matters only if instances are serialized: changing the value makes previously written
    * instances fail to deserialize.
    */
   private static final long serialVersionUID = -8970940216592525651L;
   /**
    * Shared instance built through the int constructor. It behaves like the no-argument
    * constructor, since both call super(0).
    */
   public static final LogMessageFactory INSTANCE = new LogMessageFactory(0);

   public LogMessageFactory() {
      super(0);
   }

   @Override
   public final LogMessage newMessage(String message, Object... params) {
      // Chosen when the caller passes an array or a count with no fixed overload, such as eleven
      // parameters.
      return new ArgsLogMessage(message, params);
   }

   @Override
   public final LogMessage newMessage(
         String message,
         Object p0,
         Object p1,
         Object p2,
         Object p3,
         Object p4,
         Object p5,
         Object p6
   ) {
      return new ArgsLogMessage(message, p0, p1, p2, p3, p4, p5, p6);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3, Object p4) {
      return new ArgsLogMessage(message, p0, p1, p2, p3, p4);
   }

   @Override
   public final LogMessage newMessage(
         String message,
         Object p0,
         Object p1,
         Object p2,
         Object p3,
         Object p4,
         Object p5,
         Object p6,
         Object p7,
         Object p8,
         Object p9
   ) {
      return new ArgsLogMessage(message, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1) {
      return new ArgsLogMessage(message, p0, p1);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
      return new ArgsLogMessage(message, p0, p1, p2, p3, p4, p5, p6, p7);
   }

   @Override
   public final LogMessage newMessage(
         String message,
         Object p0,
         Object p1,
         Object p2,
         Object p3,
         Object p4,
         Object p5,
         Object p6,
         Object p7,
         Object p8
   ) {
      return new ArgsLogMessage(message, p0, p1, p2, p3, p4, p5, p6, p7, p8);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3) {
      return new ArgsLogMessage(message, p0, p1, p2, p3);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0) {
      return new ArgsLogMessage(message, p0);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
      return new ArgsLogMessage(message, p0, p1, p2, p3, p4, p5);
   }

   @Override
   public final LogMessage newMessage(String message, Object p0, Object p1, Object p2) {
      return new ArgsLogMessage(message, p0, p1, p2);
   }

   /**
    * The int argument is ignored; every instance passes 0 to the base class.
    */
   public LogMessageFactory(int ignored) {
      super(0);
   }
}
