/*
 * Fans one data callback out to every listener registered on a host, posting one task per listener
 * to the host's Handler so delivery happens later on that handler's thread. type decides whether
 * the host is treated as a CallbackRegistry or a SharedComponentHub.
 */
package unnamed;

import android.os.Handler;

import java.util.ArrayList;

public final class HandlerDataDispatcher implements ResultCallback5 {
   /**
    * 0 means CallbackRegistry and any other value means SharedComponentHub; target must be of the
    * matching class or the cast fails.
    */
   public final byte type;
   public final CallbackHost target;

   public HandlerDataDispatcher(CallbackHost target, byte type) {
      this.type = type;
      this.target = target;
   }

   @Override
   public final void onData(byte[] data, int offset, int length, String key, String extra) {
      switch (this.type) {
         case 0:
            // The listener list's monitor is held while iterating, but only the posting happens
            // under it; the callbacks run later.
            synchronized ((ArrayList) ((CallbackRegistry) this.target).listeners) {
               for (ResultCallback5 callback : (ArrayList<ResultCallback5>) ((CallbackRegistry) this.target).listeners) {
                  ((Handler) ((CallbackRegistry) this.target).handler)
                     .post(new CallbackDispatchTask(callback, key, extra, data, offset, length));
               }
            }
            return;
         default:
            // Same fan-out as above, except each task also receives this dispatcher.
            synchronized ((ArrayList) ((SharedComponentHub) this.target).listeners) {
               for (ResultCallback5 callback : (ArrayList<ResultCallback5>) ((SharedComponentHub) this.target).listeners) {
                  ((Handler) ((SharedComponentHub) this.target).handler)
                     .post(new HubCallbackDispatchTask(this, callback, key, extra, data, offset, length));
               }
            }
            return;
      }
   }
}
