/*
 * Builds log message objects from several kinds of input. A plain String or any CharSequence is
 * wrapped in a SimpleMessage, and any other object is wrapped in an ObjectMessage. Each overload
 * that takes a format string plus one to ten parameters passes them, unchanged and in the same
 * order, to createMessage. The message type for those calls is therefore decided by createMessage,
 * not by this class.
 */
package unnamed;

import java.io.Serializable;

public abstract class AbstractMessageFactory implements MessageFactory4, Serializable {
   /**
    * The serialVersionUID is fixed, so serialized factories stay readable after recompiles that
    * keep the class's serialized form compatible.
    */
   private static final long serialVersionUID = -1307891137684031187L;

   public AbstractMessageFactory() {
   }

   @Override
   public LogMessage newMessage(String msg, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6) {
      return this.createMessage(msg, p0, p1, p2, p3, p4, p5, p6);
   }

   @Override
   public LogMessage newMessage(String msg) {
      return new SimpleMessage(msg);
   }

   @Override
   public LogMessage newMessage(String msg, Object p0, Object p1, Object p2, Object p3, Object p4) {
      return this.createMessage(msg, p0, p1, p2, p3, p4);
   }

   @Override
   public final LogMessage newMessage(CharSequence charSequence) {
      return new SimpleMessage(charSequence);
   }

   @Override
   public LogMessage newMessage(String msg, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8, Object p9) {
      return this.createMessage(msg, p0, p1, p2, p3, p4, p5, p6, p7, p8, p9);
   }

   @Override
   public LogMessage newMessage(String msg, Object p0, Object p1) {
      return this.createMessage(msg, p0, p1);
   }

   @Override
   public final LogMessage newMessage(Object object) {
      return new ObjectMessage(object);
   }

   @Override
   public LogMessage newMessage(String msg, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7) {
      return this.createMessage(msg, p0, p1, p2, p3, p4, p5, p6, p7);
   }

   @Override
   public LogMessage newMessage(String msg, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5, Object p6, Object p7, Object p8) {
      return this.createMessage(msg, p0, p1, p2, p3, p4, p5, p6, p7, p8);
   }

   @Override
   public LogMessage newMessage(String msg, Object p0, Object p1, Object p2, Object p3) {
      return this.createMessage(msg, p0, p1, p2, p3);
   }

   @Override
   public LogMessage newMessage(String msg, Object p0) {
      return this.createMessage(msg, p0);
   }

   @Override
   public LogMessage newMessage(String msg, Object p0, Object p1, Object p2, Object p3, Object p4, Object p5) {
      return this.createMessage(msg, p0, p1, p2, p3, p4, p5);
   }

   @Override
   public LogMessage newMessage(String msg, Object p0, Object p1, Object p2) {
      return this.createMessage(msg, p0, p1, p2);
   }

   /**
    * The int argument is ignored, so this constructor builds the same object as the no-argument
    * one.
    */
   public AbstractMessageFactory(int i) {
   }
}
