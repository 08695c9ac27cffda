/*
 * Returns the shared AccountBetaEntryClickSerializer singleton as this holder's value serializer.
 */
package unnamed;

public final class AccountBetaEntryClickHolder {
   public final ValueSerializer serializer() {
      return AccountBetaEntryClickSerializer.INSTANCE;
   }
}
