/*
 * Holds one CollectorScope, set once in the constructor and final.
 */
package unnamed;

public final class ClientHolder {
   public final CollectorScope client;

   public ClientHolder(CollectorScope client) {
      this.client = client;
   }
}
