/*
 * Defines a message type that registers a shared default instance through ytf.h when the class
 * loads. It answers ytf requests through m, where each request selects a constant, a new instance,
 * a wrapper or the default.
 */
package unnamed;

public final class GeneratedProtoMessage extends ytf implements MessageFactory6 {
   private int bitField;
   private boolean enabled;
   private int enumValue;
   private ByteSequence payload;
   private float ratio;
   private BeautyConfigMessage subMessage;
   private static final GeneratedProtoMessage DEFAULT_INSTANCE = new GeneratedProtoMessage();

   static {
      ytf.h(GeneratedProtoMessage.class, DEFAULT_INSTANCE);
   }

   /**
    * New instances start with an empty payload, enumValue 1, ratio 0.75 and enabled true.
    */
   public GeneratedProtoMessage() {
      this.payload = ByteSequence.EMPTY;
      this.enumValue = 1;
      this.ratio = 0.75F;
      this.enabled = true;
   }

   @Override
   public final Object m(int method, ytf other) {
      Object result;
      // The request is shifted by one: method 1 returns byte 1, method 3 a syf built on the
      // default, 4 a fresh instance, 5 a TaskWrapper, 6 the default, and method 2 or any other
      // value returns null.
      switch (method - 1) {
         case 0:
            result = (Object)(byte)1;
            break;
         case 1:
         default:
            result = null;
            break;
         case 2:
            result = new syf(
               DEFAULT_INSTANCE,
               "",
               new Object[]{"", "", "", "", "", ""}
            );
            break;
         case 3:
            result = new GeneratedProtoMessage();
            break;
         case 4:
            result = new TaskWrapper(DEFAULT_INSTANCE);
            break;
         case 5:
            result = (Object)DEFAULT_INSTANCE;
      }

      return result;
   }
}
