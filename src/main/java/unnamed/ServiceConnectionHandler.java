/*
 * Connection record that, on failure, forwards the ConnectionResult through client2.i.c. Its
 * isReady forwards ConnectionResult.e the same way and returns true.
 */
package unnamed;

import com.google.android.gms.common.ConnectionResult;

public final class ServiceConnectionHandler extends ClientConnectionRecord {
   public final com.google.android.gms.common.internal.a client2;

   public ServiceConnectionHandler(com.google.android.gms.common.internal.a client, int startId) {
      super(client, startId, null);
      // The client is also kept in this field, typed as the concrete client class that both
      // overrides use.
      this.client2 = client;
   }

   @Override
   public final void onFailure(ConnectionResult result) {
      this.client2.i.c(result);
      System.currentTimeMillis();
   }

   @Override
   public final boolean isReady() {
      this.client2.i.c(ConnectionResult.e);
      return true;
   }
}
