/*
 * A TimerTask that runs one of two deferred jobs chosen by opCode. With opCode 0 it sends a
 * template click BI event built from two strings. Any other opCode clones an HTTP call and
 * attaches an event sink's listener as the callback. Each constructor fixes opCode and which
 * object goes into first and second.
 */
package unnamed;

import com.rennovel.vlogger.android.bi.TemplateClickEvent;

import java.util.TimerTask;

public final class DeferredTask extends TimerTask {
   public final Object first;
   public final Object second;
   public final byte opCode;

   /**
    * The view argument is not kept; only the two strings are stored, in argument order.
    */
   public DeferredTask(ProjectTemplateDetailView view, String first, String second) {
      this.opCode = 0;
      this.first = first;
      this.second = second;
   }

   /**
    * The fields are filled in the reverse of argument order: the call goes into first and the sink
    * into second. run reads them that way.
    */
   public DeferredTask(EventSink sink, HttpCall2 call) {
      this.opCode = 1;
      this.second = sink;
      this.first = call;
   }

   @Override
   public void run() {
      byte opCode = this.opCode;
      Object second = this.second;
      Object first = this.first;
      switch (opCode) {
         case 0: {
            String firstValue = (String)first;
            String secondValue = (String)second;
            TemplateClickEvent event = new TemplateClickEvent(firstValue, secondValue, true);
            BiEventReporter reporter = BiEventReporter.INSTANCE;
            BiEventReporter.sendEvent(event, TemplateClickEvent.class);
            return;
         }
         // Reached for any opCode other than 0. The stored call is cloned before the callback is
         // set, so the call object held here is not the one given the listener.
         default:
            ((HttpCall2)first).clone().setCallback(((EventSink)second).listener);
            return;
      }
   }
}
