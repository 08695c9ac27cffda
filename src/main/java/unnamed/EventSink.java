/*
 * Base event receiver whose onEvent and onData do nothing by default. The int constructor ignores
 * its argument and sets priority 3, while the no-argument constructor sets 0.
 */
package unnamed;

public class EventSink {
   public static final LogCategory defaultType;
   public final MultiServiceAdapter listener = new MultiServiceAdapter(this);
   public int count;
   public final byte priority;

   static {
      defaultType = LogCategory.Network;
   }

   public EventSink() {
      this.priority = 0;
   }

   public EventSink(int priority) {
      this.priority = 3;
   }

   public void onEvent(NetworkError error) {
   }

   public void onData(Object data) {
   }
}
