/*
 * Four shared PendingActions constants, one for each mix of no SystemUtils or SystemUtils.LOCAL
 * with the flag false or true, all built once when the class loads.
 */
package unnamed;

public abstract class CacheOptionDefaults {
   public static final PendingActions defaultOff = new PendingActions((SystemUtils) null, false);
   public static final PendingActions defaultOn = new PendingActions((SystemUtils) null, true);
   public static final PendingActions localOff;
   public static final PendingActions localOn;

   static {
      SystemUtils local = SystemUtils.LOCAL;
      localOff = new PendingActions(local, false);
      localOn = new PendingActions(local, true);
   }
}
