/*
 * Returns the CustomerServiceBubbleClickSerializer singleton as its th7 serializer.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.CustomerServiceBubbleClickSerializer;

public final class VlogSerializers {
   public final th7 serializer() {
      return CustomerServiceBubbleClickSerializer.INSTANCE;
   }
}
