/*
 * Binds to a service, reads the device OAID once through IdSupplierBinder when it connects, and
 * reports either the id or the failure to OaidFetcher. After the read, success or not, it unbinds.
 * The stored context is always an application context, so binding and unbinding go through the
 * same context.
 */
package unnamed;

import android.app.Application;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import java.util.Objects;

public final class OaidServiceConnection implements ServiceConnection {
   public final OaidFetcher callback;
   public final Context context;
   public final IdSupplierBinder oaidProvider;

   public static void bindOaidService(Context context, Intent intent, OaidFetcher callback, IdSupplierBinder oaidProvider) {
      OaidServiceConnection connection = new OaidServiceConnection(context, callback, oaidProvider);
      try {
         // Flag 1 is Context.BIND_AUTO_CREATE. When bindService returns false, the ConfigException
         // is caught below and reported through onOaidError.
         if (!connection.context.bindService(intent, connection, 1)) {
            throw new ConfigException("Service binding failed");
         }

         Objects.toString(intent);
      } catch (Exception e) {
         // Any exception from binding, including one thrown by bindService itself, goes to the
         // callback rather than the caller.
         connection.callback.onOaidError(e);
      }
   }

   @Override
   public final void onServiceConnected(ComponentName name, IBinder binder) {
      OaidFetcher callback = this.callback;
      Context context = this.context;
      name.getClassName();

      try {
         try {
            String id = this.oaidProvider.getDeviceId(binder);
            // A null or empty id is reported as an error rather than passed on.
            if (id == null || id.length() == 0) {
               throw new ConfigException("OAID/AAID acquire failed");
            }

            callback.onOaidComplete(id);
         } catch (Exception e) {
            callback.onOaidError(e);
         }
      } finally {
         // the service is only needed to read the id once
         try {
            // Runs in finally, so the service is unbound after both success and failure; any
            // exception from unbinding is swallowed.
            context.unbindService(this);
            name.getClassName();
         } catch (Exception ignored) {
         }
      }

   }

   @Override
   public final void onServiceDisconnected(ComponentName name) {
      name.getClassName();
   }

   public OaidServiceConnection(Context context, OaidFetcher callback, IdSupplierBinder oaidProvider) {
      // An Application is kept as is; any other context is replaced by its application context.
      if (context instanceof Application) {
         this.context = context;
      } else {
         this.context = context.getApplicationContext();
      }

      this.callback = callback;
      this.oaidProvider = oaidProvider;
   }
}
