/*
 * Process-wide runtime reached through a lazily built component: initialize builds the component
 * once from the application context, and getInstance pulls the TransportRuntime from it.
 * newFactory turns a TransportEvent into a DelegatingHelper that carries the supported encodings
 * and a TransportContext. The extras of that context encode the event's name and key.
 */
package unnamed;

import android.content.Context;

import java.nio.charset.Charset;
import java.util.Collections;
import java.util.Set;
import java.util.concurrent.Executor;

public final class TransportRuntime {
   /**
    * volatile together with the synchronized second check in initialize ensures that one component
    * is built and then seen by all threads.
    */
   public static volatile SessionCloser instance;
   public final ClockInterface eventClock;
   public final ClockInterface uptimeClock;
   public final ExecutorBundle scheduler;
   public final SettingsBinding uploader;

   public TransportRuntime(ClockInterface eventClock, ClockInterface uptimeClock, ExecutorBundle scheduler, SettingsBinding uploader, AccessibilityPagerHelper initializer) {
      this.eventClock = eventClock;
      this.uptimeClock = uptimeClock;
      this.scheduler = scheduler;
      this.uploader = uploader;
      ((Executor) initializer.primary).execute(new TypedRunnable((byte) 4, initializer));
   }

   public static TransportRuntime getInstance() {
      SessionCloser component = instance;
      if (component != null) {
         return (TransportRuntime) component.executorSupplier.get();
      } else {
         Logger3.logWarning("Not initialized!");
         return null;
      }
   }

   public static void initialize(Context applicationContext) {
      if (instance == null) {
         synchronized (TransportRuntime.class) {
            if (instance == null) {
               TransportRuntimeBuilder builder = new TransportRuntimeBuilder();
               // Dereferences the context so that a null one fails with NullPointerException
               // before the builder is used.
               applicationContext.getClass();
               builder.context = applicationContext;
               instance = builder.build();
            }
         }
      }
   }

   public final DelegatingHelper newFactory(TransportEvent destination) {
      Set encodings;
      if (destination instanceof TransportEvent) {
         encodings = Collections.unmodifiableSet(TransportEvent.SUPPORTED_ENCODINGS);
      } else {
         encodings = Collections.singleton(new Encoding("proto"));
      }

      String endPoint = destination.eventName;
      String apiKey = destination.eventData;
      String extrasKey = apiKey;
      // A null key becomes an empty string, so the extras are still formed.
      if (apiKey == null) {
         extrasKey = "";
      }

      byte[] extras = CameraHelpers.concatFourStrings("1$", endPoint, "\\", extrasKey).getBytes(Charset.forName("UTF-8"));
      TransportContext context = new TransportContext("cct", extras, Priority.DEFAULT);
      return new DelegatingHelper(encodings, context, this, (byte) 29);
   }
}
